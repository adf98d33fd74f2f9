/*
 * Reflection element whose descriptor is ReflectionFactory's Kotlin class for the wrapped Java
 * class.
 */
package unnamed

internal class ReflectKClass(name: Name?, private val klass: Class<*>) : ReflectJavaElement(
    name), ValueHolder {
    override fun  getDescriptor(): DeclarationDescriptor {
        val kclass = ReflectionFactory.getOrCreateKotlinClass(klass)
        return kclass
    }
}
