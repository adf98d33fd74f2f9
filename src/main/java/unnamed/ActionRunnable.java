/*
 * Adapts a SyncManager to Runnable so it can run on a thread or executor, calling
 * SyncManager.execute with the stored manager and 0.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    /**
     * The manager handed to SyncManager.execute each time run is called.
     */
    public final SyncManager task;

    public ActionRunnable(SyncManager syncManager) {
        this.task = syncManager;
    }

    @Override 
    public final void run() {
        SyncManager.execute(this.task, 0);
    }
}
