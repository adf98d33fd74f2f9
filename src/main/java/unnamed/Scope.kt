package unnamed

/** The receiver of a binding's creator: resolves the instances it needs. */
typealias Scope<C> = org.kodein.di.bindings.NoArgBindingDI<C>
