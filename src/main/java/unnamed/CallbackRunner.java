package unnamed;

/** Invokes the owner's callback, if any, while holding the owner's lock. */
public final class CallbackRunner implements Runnable {

  public final CallbackHolder owner;

  public CallbackRunner(CallbackHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {

    // Holding the lock keeps the null check and the call together for any code that synchronizes
    // on the same lock.
    synchronized (CallbackHolder.getLock(owner)) {
      if (CallbackHolder.getCallback(owner) != null) {
        CallbackHolder.getCallback(owner).invoke();
      }
    }
  }
}
