/*
 * Completes a task with a null result when run as a cleanup callback. trySetResult leaves an
 * already completed task unchanged instead of throwing.
 */
package location.api;

import tasks.TaskCompletionSource;

public final class CompletionCallback implements GeofencingClient.CleanupCallback {

    public final TaskCompletionSource taskSource;

    public CompletionCallback(TaskCompletionSource completion) {
        this.taskSource = completion;
    }

    @Override
    public final void run() {
        this.taskSource.trySetResult(null);
    }
}
