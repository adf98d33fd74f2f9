/*
 * Splits a type's flat argument list into one chunk per class, from the innermost class out
 * through its enclosing inner classes. The result is a chain of PossiblyInnerType.
 * buildPossiblyInnerType starts at index 0, and buildInnerTypeArguments recurses outward.
 * allTypeParameters joins a class's declared type parameters with wrapped ones from the callables
 * around it and from the nearest enclosing class, using the three filter objects.
 */
package unnamed

fun buildInnerTypeArguments(type: ItemDetails, classifier: InnerClassDescriptor?, index: Int): PossiblyInnerType? {
    if (classifier == null || ErrorUtils.isError(classifier)) return null

    // Worked example: with 2 declared parameters at index 0, toIndex is 2, so the enclosing class
    // reads its arguments from index 2.
    val toIndex = classifier.declaredTypeParameters.size + index

    if (!classifier.isInner) {
        // It's package-level class, or nested inside an object or class:
        if (toIndex != type.arguments.size) {
            // A non-inner class must take all remaining arguments. On a mismatch it is reported,
            // but the remaining arguments are still used.
            InnerTypeChecks.reportInconsistency(classifier)
        }
        return PossiblyInnerType(classifier, type.arguments.subList(index, type.arguments.size), null)
    }

    val list = type.arguments.subList(index, toIndex)
    val container = classifier.containingDeclaration as? InnerClassDescriptor
    // Worked example: Outer<A>.Inner<B> with arguments [B, A]. Inner takes [B], and Outer (not
    // inner) takes [A] from index 1. The chain ends when the container is not an
    // InnerClassDescriptor.
    return  PossiblyInnerType(classifier, list, buildInnerTypeArguments(type, container, toIndex))
}

val InnerClassDescriptor.allTypeParameters: List<TypeParameterDescriptor> get() {
    val list = declaredTypeParameters
    // Enclosing parameters are gathered only for inner classes or classes declared directly inside
    // a callable.
    if (isInner || containingDeclaration is CallableDescriptor) {
        // Note that filtering only CallableDescriptors isn't enough, because type parameters of
        // constructor's class would be omitted then.
        val callableParameters =
            DescriptorUtils.parents(this)
                .takeWhile(IsCallableFilter)
                .filter(IsNotPackageFilter)
                .flatMap(TypeParametersMapper)
                .toList()

        // Only the nearest enclosing ClassDescriptor is used. A null typeConstructor gives an
        // empty list.
        val classParameters = DescriptorUtils.parents(this).firstOrNull { it is ClassDescriptor }
            ?.let { (it as ClassDescriptor).typeConstructor?.parameters }
            ?: emptyList()

        return if (callableParameters.isEmpty() && classParameters.isEmpty()) {
            declaredTypeParameters
        } else {
            // The extra parameters come after the declared ones, and each wrapper gets the
            // declared count. Worked example: 1 declared and 2 extra give 3 parameters, with each
            // wrapper receiving 1.
            list + (callableParameters + classParameters).map {
                wrapTypeParameter(it, this, list.size)
            }
        }
    }
    return list;
}

fun buildPossiblyInnerType(type: ItemDetails): PossiblyInnerType? {
    val descriptor = type.constructor.declarationDescriptor;
    return buildInnerTypeArguments(type, descriptor as? InnerClassDescriptor, 0)
}

fun wrapTypeParameter(typeParameter: TypeParameterDescriptor, container: DeclarationDescriptor, declaredCount: Int): TypeParameterWrapper {
    return TypeParameterWrapper(typeParameter, container, declaredCount)
}
