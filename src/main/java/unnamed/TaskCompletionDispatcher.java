/*
 * Hands each dispatched Task to its Executor, wrapped in a DispatchRunnable built with this
 * dispatcher, so the executor decides where and when it runs. The listener and taskSource given at
 * construction are exposed through static getters that take the dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionDispatcher implements TaskDispatcher {
    public final Executor executor;
    public final ResultListener listener;
    public final TaskImpl taskSource;

    public TaskCompletionDispatcher(Executor executor, ResultListener listener, TaskImpl taskSource) {
        this.executor = executor;
        this.listener = listener;
        this.taskSource = taskSource;
    }

    @Override
    public final void dispatch(Task task) {
        executor.execute(new DispatchRunnable(this, task));
    }

    public static ResultListener getListener(TaskCompletionDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static TaskImpl getTaskSource(TaskCompletionDispatcher dispatcher) {
        return dispatcher.taskSource;
    }
}
