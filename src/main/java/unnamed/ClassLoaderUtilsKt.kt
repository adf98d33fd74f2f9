/*
 * Looks a class up by name through the receiving loader without initializing it, or returns null
 * when the class is not found.
 */
package unnamed

fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? =
    try {
        Class.forName(fqName, false, this)
    } catch (ex: ClassNotFoundException) {
        null
    }
