/*
 * Supplies executors that each run tasks on a single thread, wrapped so callers cannot reconfigure
 * the underlying pool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory implements ExecutorProvider {
    @Override
    public final ScheduledExecutorService createScheduledExecutor(int threadCount, ThreadFactory threadFactory, int priority) {
        // Always builds a one-thread scheduled pool from the given ThreadFactory.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }

    @Override
    public final ExecutorService createExecutor(ThreadFactory threadFactory, int priority) {
        // Core and maximum sizes are both 1 and the queue is unbounded, so tasks run one at a time
        // in submission order.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets the lone thread exit after 60 seconds idle. The next submitted task creates a new
        // one.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
