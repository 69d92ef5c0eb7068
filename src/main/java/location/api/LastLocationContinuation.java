/*
 * Copies the outcome of a location task into a separate TaskCompletionSource and returns that
 * source's task, so callers can chain on it.
 */
package location.api;

import android.location.Location;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationContinuation implements Continuation {

    public final TaskCompletionSource taskSource;

    public LastLocationContinuation(TaskCompletionSource c) {
        this.taskSource = c;
    }

    @Override
    public final Object then (Task task) {
        TaskCompletionSource source = this.taskSource;
        if(task.isSuccessful()) {
            source.trySetResult((Location)task.getResult());
        }
        else if(task.getException() != null) {
            source.setException(task.getException());
        }
        return source.getTask();
    }
}
