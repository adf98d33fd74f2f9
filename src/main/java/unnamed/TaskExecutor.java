package unnamed;

/**
 * Runs work on the disk thread or the main thread; subclasses choose the actual threads.
 */
public abstract class TaskExecutor {

    /**
     * Executes the given `Runnable` on the disk thread.
     * @param runnable The `Runnable` to be executed
     */
    public abstract void executeOnDisk(Runnable runnable);

    /**
     * Posts the given `Runnable` to the main thread.
     * @param runnable The `Runnable` to be executed on the main thread
     */
    public abstract void postToMainThread(Runnable runnable);

    /**
     * @return `true` if running on the main thread, `false` otherwise
     */
    public abstract boolean isMainThread();
}
