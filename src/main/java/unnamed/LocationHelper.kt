/*
 * Resolves the device's current street address and reports it, with coordinates, through a
 * callback. When both location permissions are granted, it asks the fused client for the last
 * known location and geocodes it. If that task fails, or resolving its result throws, it falls
 * back to network-provider updates, geocodes the first fix and unregisters the listener. Without
 * the permissions it reports denial instead. The fused client and the geocoder are created lazily
 * from the application context, and the geocoder uses the Taiwan locale.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Context.LOCATION_SERVICE
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat.checkSelfPermission
import com.google.android.gms.location.LocationServices
import java.util.Locale

class LocationHelper(context: Context) {
    /**
     * Keeping the application context rather than the given one stops the helper from holding on
     * to an activity.
     */
    private val context: Context = context.applicationContext
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(context.applicationContext) }
    private val geocoder: Geocoder by lazy { Geocoder(context.applicationContext, Locale.TAIWAN) }

    fun requestCurrentAddress(locationCallback: LocationCallback) {
        // If the location service can't be obtained as a LocationManager, the request ends
        // silently and neither callback is invoked.
        val locationManager =
            runCatching { context.getSystemService(LOCATION_SERVICE) as LocationManager }.getOrNull() ?: return
        if (checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                   runCatching {
                        // A null last location or a null geocoder result makes the non-null
                        // assertion throw, which routes to the network fallback below instead of
                        // crashing.
                        task.result!!.let {
                            val addresses = geocoder.getFromLocation(it.latitude, it.longitude, 1)!!
                            // An empty match list or a null first address line gives an empty
                            // address, but the callback still receives the coordinates.
                            val streetAddress = if (addresses.size > 0) {
                                addresses[0]?.getAddressLine(0) ?: ""
                            } else {
                                ""
                            }
                            locationCallback.onAddressFound(streetAddress, it.latitude, it.longitude)
                        }
                    }.onFailure {
                       // Fall back to network location updates when the last location can't be resolved
                       it.printStackTrace()
                       // A minimum time of zero and a minimum distance of zero ask for a fix as
                       // soon as the provider has one.
                       locationManager.requestLocationUpdates(
                           LocationManager.NETWORK_PROVIDER,
                           0, 0f,
                           object : LocationListener {
                               override fun onLocationChanged(location: Location) {
                                   // A geocoder failure counts as no address match.
                                   val addresses = runCatching { geocoder.getFromLocation(location.latitude,location.longitude, 1) }.getOrNull() ?: emptyList()
                                   val streetAddress = if (addresses.size > 0) {
                                       addresses[0]?.getAddressLine(0) ?: ""
                                   } else {
                                       ""
                                   }
                                   locationCallback.onAddressFound(streetAddress, location.latitude, location.longitude)
                                   // Removing the listener after the first fix makes this a
                                   // one-shot request, so the callback fires once per fallback.
                                   locationManager.removeUpdates(this)
                               }

                           }
                       )
                   }
                } else {
                    // A failed last-location task takes the same network fallback, differing only
                    // in that no error is printed.
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        0, 0f,
                        object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                val addresses = runCatching { geocoder.getFromLocation(location.latitude,location.longitude, 1) }.getOrNull() ?: emptyList()
                                val streetAddress = if (addresses.size > 0) {
                                    addresses[0]?.getAddressLine(0) ?: ""
                                } else {
                                    ""
                                }
                                locationCallback.onAddressFound(streetAddress, location.latitude, location.longitude)
                                locationManager.removeUpdates(this)
                            }

                        }
                    )

                }
            }
        } else locationCallback.onPermissionDenied()
    }
}
