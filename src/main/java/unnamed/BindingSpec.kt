package unnamed

/** A Kodein binding. */
typealias BindingSpec<C, A, T> = org.kodein.di.bindings.DIBinding<C, A, T>
