package unnamed

/** The receiver of a binding's creator: resolves the instances it needs. */
typealias DependencyScope<C> = org.kodein.di.bindings.NoArgBindingDI<C>
