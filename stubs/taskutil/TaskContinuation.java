// Stand-in for a Tasks continuation lambda; kind 19 (the only one used) runs the wrapped Callable once the previous task ends.
package taskutil;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public class TaskContinuation implements Continuation {
    public final Object target;

    public TaskContinuation(Object target, int type) {
        this.target = target;
    }

    @Override
    public Object then(Task previous) throws Exception {
        return ((Callable) target).call();
    }
}
