/*
 * Holds two shared executors, a ParallelExecutor and a SerialExecutor, named for network and disk
 * work.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor networkExecutor = new ParallelExecutor();
    public static final Executor diskExecutor = new SerialExecutor();
}
