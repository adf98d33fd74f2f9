/*
 * Runs one update-info request. It gets the connected service from the owner and calls
 * requestUpdateInfo with the package name, the request data built for requestKey, and a new
 * UpdateInfoCallback. A RemoteException is logged with the key and handed to callback as a
 * failure.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public final class UpdateInfoTask extends RemoteTask {

  public final UpdateServiceClient owner;

  public final String requestKey;

  public final TaskSource callback;

  public UpdateInfoTask(
      UpdateServiceClient owner, TaskSource taskSource, String requestKey, TaskSource callback) {
    super(taskSource);
    this.owner = owner;
    this.requestKey = requestKey;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    try {
      IInterface updateService = this.owner.connection.getService();
      ((UpdateService) updateService).requestUpdateInfo(
          UpdateServiceClient.getPackageName(owner),
          UpdateServiceClient.buildRequestData(owner, requestKey),
          new UpdateInfoCallback(this.owner, callback, requestKey));
    } catch (RemoteException ex) {
      UpdateServiceClient.getLogger().error(ex, "requestUpdateInfo(%s)", requestKey);
      callback.trySetException(new RuntimeException(ex));
    }
  }
}
