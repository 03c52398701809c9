/*
 * Supplies executors for background work: a new bounded pool or scheduled executor on each call,
 * and one cached pool that every caller shares.
 */
package com.appsflyer.internal

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.TimeUnit

// Pool of one to four threads; idle threads, including the core one, end after 30 seconds.
fun newBoundedExecutor(): ExecutorService = BoundedThreadPoolExecutor(
    corePoolSize = 1,
    maximumPoolSize = 4,
    keepAliveTime = 30L,
    unit = TimeUnit.SECONDS,
    workQueue = SynchronousQueue(),
).apply {
    // Without this call, the single core thread would stay alive for the pool's whole lifetime
    // instead of ending when idle.
    allowCoreThreadTimeOut(true)
}


/**
 * The default lazy delegate is thread-safe, so the pool is created once, on first access.
 */
private val sharedExecutorInstance by lazy {
    Executors.newCachedThreadPool()
}

fun getSharedExecutor(): ExecutorService = sharedExecutorInstance


fun newScheduledExecutor(): ScheduledExecutorService {
    val corePoolSize = 1
    return Executors.newScheduledThreadPool(corePoolSize)
}


/**
 * Unlike newScheduledExecutor's pool, this executor can't be cast back and reconfigured to use
 * more threads.
 */
fun newSingleScheduledExecutor(): ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
