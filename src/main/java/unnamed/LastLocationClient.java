/*
 * Location API client with one call: getLastLocation builds a RemoteCall whose executor asks the
 * connected client for its last location under getContextTag() and sets that as the Task result,
 * with 2414 as the call's minimum version.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;

public class LastLocationClient extends ApiClient<ClientApi.Options.NoOptions> {

    /**
     * Constructs a LastLocationClient.
     *
     * @param context A Context for the client.
     */
    public LastLocationClient(Context context) {
        super(context, LocationApi.API, ClientApi.Options.NO_OPTIONS, new ExceptionMapper());
    }

    public Task<Location> getLastLocation() {
        return execute(RemoteCall.<ClientApi.AnyClient, Location>builder().setExecutor((client, taskSource) -> taskSource.setResult(client.getLastLocation(getContextTag()))).setMinVersion(2414).build());
    }
}
