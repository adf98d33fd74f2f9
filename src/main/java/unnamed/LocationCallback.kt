package unnamed

/**
 * What LocationHelper reports: the street address found for the current position with its
 * coordinates, or that location permission is missing.
 */
interface LocationCallback {
    fun onAddressFound(address: String, latitude: Double, longitude: Double)
    fun onPermissionDenied()
}
