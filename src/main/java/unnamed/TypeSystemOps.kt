/*
 * Interface of type-system queries over type constructors and types, with a default makeNullable
 * built from asFlexibility and withNullability.
 */
package unnamed

interface TypeSystemOps : TypeSystemBase {
    fun isSingleClassifier(typeConstructor: TypeConstructor): Boolean
    fun getArgumentsOf(typeConstructor: TypeConstructor): TypeArgs?
    fun normalizeType(type: KotlinType): KotlinType
    fun expandType(type: KotlinType): KotlinType
    fun resolveCaptured(ref: CapturedTypeRef): KotlinType
    fun getBoundsOf(typeConstructor: TypeConstructor): TypeBounds?
    fun findArgumentsOf(typeConstructor: TypeConstructor): TypeArgs?
    fun hasAnnotation(type: KotlinType, fqName: FqName): Boolean
    fun isSpecialConstructor(typeConstructor: TypeConstructor): Boolean

    fun makeNullable(receiver: KotlinType): KotlinType {
        // If asFlexibility gives null, or the rebuilt type is null, the receiver is returned
        // unchanged.
        val flexibility = asFlexibility(receiver)
        return flexibility?.let { withNullability(it, true) } ?: receiver
    }
}
