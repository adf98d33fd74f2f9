/*
 * Builds a dotted name from h() and i().b(), with b()'s dots changed to '$'.
 */
package unnamed

internal fun toJvmClassName(signatureLevelName: dt): String {
    val dropPackage = signatureLevelName.i().b().replace('.', '$')
    return if (!signatureLevelName.h().d()) {
        "${signatureLevelName.h()}.$dropPackage"
    } else {
        dropPackage
    }
}

internal fun dt.classNameOf(): String {
    return toJvmClassName(this)
}
