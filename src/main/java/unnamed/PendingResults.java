package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Creates instances of {@link PendingResult} from an existing result.
 */
public final class PendingResults {

  /**
   * Returns a {@link PendingResult} that is already complete with the provided
   * {@link Result} object.
   */
  public static <R extends Result> PendingResult<R> createPendingResult(R result,
      ApiClient client) {
    Preconditions2.checkNotNull(result, "Result must not be null");
    // Only results with a non-success status are accepted here.
    Preconditions2.checkArgument(!result.getStatus().isSuccess(),
        "Status code must not be SUCCESS");
    BasePendingResult<R> pendingResult = new CompletedPendingResult<>(client, result);
    // The result is set at once, so the returned result is already complete.
    pendingResult.setResult(result);
    return pendingResult;
  }

  /**
   * Returns a {@link PendingResult} that is already complete with the provided
   * {@link Status} object.
   */
  public static PendingResult<Status> createStatusPendingResult(Status status,
      ApiClient client) {
    // Unlike createPendingResult, any status is accepted, including success.
    Preconditions2.checkNotNull(status, "Result must not be null");
    BasePendingResult<Status> pendingResult = new StatusPendingResult(client);
    pendingResult.setResult(status);
    return pendingResult;
  }
}
