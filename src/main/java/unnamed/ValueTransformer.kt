/*
 * Abstract hook that maps a KotlinType to another type, or to null.
 */
package unnamed

abstract class ValueTransformer {
    abstract fun transform(type: KotlinType): KotlinType?
}
