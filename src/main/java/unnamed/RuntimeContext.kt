/*
 * Builds a runtime module from a class loader and pairs its module descriptor with a resolver;
 * create is the entry point, and rootDescriptor reads the descriptor from the stored module on
 * each access.
 */
package unnamed

class RuntimeContext(val moduleDescriptor: PartConsumer, val resolver: ResolverContext) {
    val rootDescriptor: Descriptor get() = moduleDescriptor.descriptor

    companion object {
        fun create(classLoader: ClassLoader): RuntimeContext {
            val javaClassFinder = ClassLoaderClassFinder(classLoader)
            val (components, packageProvider) = RuntimeModuleData.Factory.create(
                    javaClassFinder,
                    ClassLoaderClassFinder(Unit.javaClass.classLoader),
                    ClassLoaderResourceReader(classLoader),
                    "runtime module for $classLoader",
                    ThrowingErrorReporter,
                    JavaSourceElementFactory
            )
            val moduleDescriptor = components.moduleDescriptor
            val resolver = ResolverContext(packageProvider, javaClassFinder)
            return RuntimeContext(moduleDescriptor, resolver)
        }
    }
}
