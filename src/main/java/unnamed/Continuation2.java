/*
 * Turns one task's result into another pending task, so steps can be chained.
 */
package unnamed;

public abstract interface Continuation2<TTaskResult, TContinuationResult>
{
  public abstract PendingTask<TContinuationResult> then(TTaskResult result);
}
