/*
 * Holds an Annotation2 value. getType2 returns that value's type and ignores the module passed in.
 */
package unnamed

internal class TypeConstant(value: Annotation2) : TypeHolder<Annotation2>(value) {
    override fun getType2(module: Descriptor): ItemDetails = value.type
}
