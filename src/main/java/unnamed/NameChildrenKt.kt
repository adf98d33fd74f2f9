/*
 * Appends one identifier segment to a name, converting the unsafe form into a safe one.
 */
package unnamed

fun FqName.childOfClass(name: String): FqName = child(Name.identifier(name))
fun FqNameUnsafe.childOfPackage(name: String): FqName = child(Name.identifier(name)).toSafe()
