/*
 * Queues task dispatchers and runs them against one task, with one drainer at a time. The lock
 * guards both the queue and the draining flag, and dispatch runs outside the lock so a dispatcher
 * may enqueue more.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class CallbackQueue {
   public final Object lock = new Object();

   @GuardedBy("mLock")
   public Queue pending;
   @GuardedBy("mLock")
   public boolean draining;

   public final void enqueue(final TaskDispatcher dispatcher) {
      synchronized (lock) {
         if (pending == null) {
            pending = new ArrayDeque();
         }

         pending.add(dispatcher);
      }
   }

   public final void drain(final Task task) {
      synchronized (lock) {
         // While draining is set, any second drain returns at once, including a nested call from a
         // dispatcher.
         if (pending != null && !draining) {
            draining = true;
         } else {
            return;
         }
      }

      while(true) {
         TaskDispatcher dispatcher;
         synchronized (lock) {
            dispatcher = (TaskDispatcher) pending.poll();
            if (dispatcher == null) {
               draining = false;
               return;
            }
         }

         dispatcher.dispatch(task);
      }
   }

}
