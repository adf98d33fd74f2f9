/*
 * Contract that maps a possibly null JavaClass to a ClassDescriptor, and may return null.
 */
package unnamed

interface ClassResolver {
    fun resolveClass(javaClass: JavaClass?): ClassDescriptor?
}
