/*
 * Exposes a result code and optional Bundle arguments for a returned result.
 */
package unnamed

import android.os.Bundle

interface ResultProvider {
    val resultCode: Int
    val arguments: Bundle?
}
