/*
 * Gives each new worker its own ThreadWorker built on this scheduler's thread factory. By default
 * that is one shared PriorityThreadFactory with the prefix RxNewThreadScheduler.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends TaskScheduler {

    public static final PriorityThreadFactory THREAD_FACTORY;
    public final ThreadFactory threadFactory;

    static {
        // The rx3.newthread-priority property is clamped to the range 1 to 10. For example, 15
        // gives 10, and an unset property gives 5.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx3.newthread-priority", Thread.NORM_PRIORITY)));
        THREAD_FACTORY = new PriorityThreadFactory("RxNewThreadScheduler", priority);
    }

    public NewThreadScheduler() {
        this(THREAD_FACTORY);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public TaskScheduler.Worker createWorker() {
        return new ThreadWorker(threadFactory);
    }

}
