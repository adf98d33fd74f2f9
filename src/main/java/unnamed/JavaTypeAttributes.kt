/*
 * Holds immutable attributes for how a Java type is used; each with-method returns a modified
 * copy.
 */
package unnamed

internal data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    val defaultType: ErrorSimpleType? = null
) {
    fun withFlexibility(flexibility: JavaTypeFlexibility) =
        copy(flexibility = flexibility)

    /**
     * A null set means nothing has been visited yet. Adding a parameter builds a new set, so the
     * original attributes keep their own set.
     */
    fun withTypeParameter(typeParameter: TypeParameterDescriptor) =
        copy(visitedTypeParameters = visitedTypeParameters?.let { it + typeParameter } ?: setOf(typeParameter))

    fun withDefaultType(defaultType: ErrorSimpleType?) =
        copy(defaultType = defaultType)
}
