/*
 * Checks the settings of the executors that ExecutorFactoryKt builds. These are a bounded pool,
 * one shared pool returned on every call, a new scheduled pool per call, and the executor from
 * newSingleScheduledExecutor running a delayed task.
 */
package com.appsflyer.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ExecutorFactoryTest {
    @Test
    public void poolsHaveTheirSettings() throws Exception {
        // The bounded pool has one core thread that may time out after 30 seconds and a maximum of
        // 4 threads. Its SynchronousQueue holds no tasks, so a fifth task submitted while four are
        // running has no queue slot to wait in.
        ThreadPoolExecutor bounded = (ThreadPoolExecutor) ExecutorFactoryKt.newBoundedExecutor();
        assertEquals(1, bounded.getCorePoolSize());
        assertEquals(4, bounded.getMaximumPoolSize());
        assertEquals(30L, bounded.getKeepAliveTime(TimeUnit.SECONDS));
        assertTrue(bounded.allowsCoreThreadTimeOut());
        assertTrue(bounded.getQueue() instanceof SynchronousQueue);
        bounded.shutdown();

        ThreadPoolExecutor shared = (ThreadPoolExecutor) ExecutorFactoryKt.getSharedExecutor();
        // The same instance comes back each time, so it is not shut down here, since other callers
        // may still hold it.
        assertSame(shared, ExecutorFactoryKt.getSharedExecutor());
        assertEquals(Integer.MAX_VALUE, shared.getMaximumPoolSize());
        assertEquals(60L, shared.getKeepAliveTime(TimeUnit.SECONDS));

        ScheduledThreadPoolExecutor scheduled = (ScheduledThreadPoolExecutor) ExecutorFactoryKt.newScheduledExecutor();
        ScheduledExecutorService other = ExecutorFactoryKt.newScheduledExecutor();
        assertNotSame(scheduled, other);
        assertEquals(1, scheduled.getCorePoolSize());
        scheduled.shutdown();
        other.shutdown();

        ScheduledExecutorService single = ExecutorFactoryKt.newSingleScheduledExecutor();
        // The 5-second bound on get keeps a scheduler that never runs the task from hanging the
        // test.
        assertEquals("ran", single.schedule(() -> "ran", 10, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
        single.shutdown();
    }
}
