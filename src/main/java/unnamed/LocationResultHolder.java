/*
 * Carries one LocationResult in a final field set once by the constructor.
 */
package unnamed;

import com.google.android.gms.location.LocationResult;

/**
 * Holder for {@link LocationResult}.
 */
public final class LocationResultHolder {
    public final LocationResult result;

    public LocationResultHolder(StatusCode status, LocationResult result) {
        this.result = result;
    }
}
