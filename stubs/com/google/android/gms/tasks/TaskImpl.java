// Stand-in for Google Play services' Task implementation: completes once, then runs its listeners on their executors.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class TaskImpl<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        flush();
        return true;
    }

    boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    private void flush() {
        List<Runnable> toRun;
        synchronized (lock) {
            toRun = new ArrayList<>(pending);
            pending.clear();
            lock.notifyAll();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    /** Runs r once the task is complete (now, if it already is). */
    private void whenComplete(Runnable r) {
        synchronized (lock) {
            if (!complete) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }

    /** Blocks until complete or until timeoutMs passes; returns whether it completed. */
    boolean awaitCompletion(long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (lock) {
            while (!complete) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                lock.wait(left);
            }
            return true;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenComplete(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    @Override
    public <C> Task<C> continueWithTask(Executor executor, Continuation<TResult, Task<C>> continuation) {
        TaskImpl<C> next = new TaskImpl<>();
        whenComplete(() -> executor.execute(() -> {
            Task<C> inner;
            try {
                inner = continuation.then(this);
            } catch (RuntimeExecutionException e) {
                // When the thrown RuntimeExecutionException has no Exception as its cause (none at
                // all, or an Error), fail wraps that cause in a new RuntimeException; Play
                // services instead stores the RuntimeExecutionException itself as the next task's
                // exception.
                fail(next, e.getCause());
                return;
            } catch (Exception e) {
                fail(next, e);
                return;
            }
            follow(inner, next);
        }));
        return next;
    }

    private static void fail(TaskImpl<?> next, Throwable cause) {
        next.trySetException(cause instanceof Exception ? (Exception) cause : new RuntimeException(cause));
    }

    /** Completes next the way inner completes. */
    private static <C> void follow(Task<C> inner, TaskImpl<C> next) {
        if (inner == null) {
            next.trySetException(new NullPointerException("Continuation returned null"));
            return;
        }
        inner.addOnCompleteListener(Runnable::run, t -> {
            if (t.isCanceled()) {
                next.trySetCanceled();
            } else if (t.isSuccessful()) {
                next.trySetResult(t.getResult());
            } else {
                next.trySetException(t.getException());
            }
        });
    }
}
