/*
 * Declares one operation that takes TelemetryData and returns a PendingTask<Void> for its result.
 */
package unnamed;

import com.google.android.gms.common.internal.TelemetryData;

public interface TelemetryUploader {

    PendingTask<Void> upload(TelemetryData telemetryData);

}
