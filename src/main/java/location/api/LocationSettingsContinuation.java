/*
 * Continuation that forwards a failed task into a TaskCompletionSource and returns that source's
 * task. It also keeps a second task, whose exception is the one passed on.
 */
package location.api;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsContinuation implements Continuation {

    public final TaskCompletionSource taskSource;

    public final Task task;

    public LocationSettingsContinuation(TaskCompletionSource taskSource, Task task) {
        this.taskSource = taskSource;
        this.task = task;
    }

    @Override
    public final Object then (Task task) {
        TaskCompletionSource taskSource = this.taskSource;
        Task superTask = this.task;
        // On failure, forward the captured task's error, or complete with null when there is none.
        if(!task.isSuccessful()) {
            if(task.getException() != null) {
                taskSource.setException(superTask.getException());
            }
            else {
                taskSource.trySetResult(null);
            }
        }
        // On success nothing is set here, so the returned task completes only if other code
        // completes the source.
        return taskSource.getTask();
    }
}
