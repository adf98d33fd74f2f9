/*
 * Captures a target and a flag in a Runnable. Running it calls ToggleTarget.apply with both, at
 * whatever time the executor chooses.
 */
package unnamed;

public final class ForwardingRunnable implements Runnable
{
  public final ToggleTarget target;
  public final boolean enabled;

  public ForwardingRunnable(ToggleTarget to, boolean arg)
  {
    this.target = to;
    this.enabled = arg;
  }

  /**
   * Each call builds a new instance; nothing is shared or cached.
   */
  public static Runnable create(ToggleTarget to, boolean arg)
  {
    return new ForwardingRunnable(to, arg);
  }

  @Override
  public void run()
  {
    ToggleTarget.apply(this.target, this.enabled);
  }
}
