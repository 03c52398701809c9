// Stand-in for kotlinx.coroutines' CancellableContinuation: resumes a suspended coroutine once, with a value, a failure or a cancellation.
package coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class SuspendedContinuation implements Continuation<Object> {
    public final Continuation<Object> delegate;
    private final AtomicBoolean resumed = new AtomicBoolean();
    public volatile boolean cancelled;

    public SuspendedContinuation(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    /** Value, or a failure made by ResultKt.createFailure. Later calls are ignored. */
    @Override
    public void resumeWith(Object result) {
        if (resumed.compareAndSet(false, true)) {
            delegate.resumeWith(result);
        }
    }

    /** Resumes with a CancellationException (cause attached); false if already resumed. */
    public boolean cancel(Throwable cause) {
        if (!resumed.compareAndSet(false, true)) {
            return false;
        }
        cancelled = true;
        CancellationException exception = new CancellationException("Continuation cancelled");
        if (cause != null) {
            exception.initCause(cause);
        }
        delegate.resumeWith(ResultKt.createFailure(exception));
        return true;
    }
}
