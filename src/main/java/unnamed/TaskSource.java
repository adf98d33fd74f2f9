/*
 * Owns one TaskImpl and exposes it as a Task through getTask, while the setters complete it.
 * setResult and setException return nothing; the trySet variants return the boolean that TaskImpl
 * reports.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public class TaskSource<TResult> {
    public final TaskImpl<TResult> taskSource = new TaskImpl<>();

    public Task<TResult> getTask() {
        return taskSource;
    }

    public void setException(Exception exception) {
        taskSource.setException(exception);
    }

    public void setResult(TResult result) {
        taskSource.setResult(result);
    }

    public boolean trySetException(Exception exception) {
        return taskSource.trySetException(exception);
    }

    public boolean trySetResult(TResult result) {
        return taskSource.trySetResult(result);
    }
}
