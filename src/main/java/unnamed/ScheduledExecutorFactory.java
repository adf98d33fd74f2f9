/*
 * Creates a one-thread scheduled executor after ExecutorSupport.prepare, wrapped by
 * unconfigurableScheduledExecutorService so callers cannot cast it back and reconfigure the pool.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements ScheduledExecutors.ExecutorFactory {
   @Override
   public final ScheduledExecutorService createScheduledExecutor() {
      ExecutorSupport.prepare();
      return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
   }
}
