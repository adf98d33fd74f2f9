/*
 * Immutable holder exposing one Location; the constructor keeps only that Location.
 */
package unnamed;

import android.location.Location;

public final class LocationHolder {
    public final Location location;

    public LocationHolder(LocationSource locationSource, Location location) {
        this.location = location;
    }
}
