package unnamed

import java.io.IOException

/**
 * A request that reached no usable answer, or one the server refused, carrying the message to show.
 */
class ApiException(message: String) : IOException(message)
