/*
 * Groups the shared components, a type-parameter resolver and lazily computed default type
 * qualifiers used while resolving Java declarations.
 */
package unnamed

class JavaResolverContext(
    val components: JavaComponents,
    val typeParameterResolver: TypeParameterResolver,
    val delegateForDefaultTypeQualifiers: Lazy<DefaultTypeQualifiers?>,
) {
    val typeParameterContext = TypeParameterContext(this, typeParameterResolver)

    /**
     * The first read evaluates the lazy delegate, and the result may be null.
     */
    val defaultTypeQualifiers get() = delegateForDefaultTypeQualifiers.value

    val module: ModuleDescriptor
        get() = components.module

    val storageManager get() = components.storageManager
}
