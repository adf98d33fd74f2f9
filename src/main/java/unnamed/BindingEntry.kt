package unnamed

/** A Kodein binding. */
typealias BindingEntry<C, A, T> = org.kodein.di.bindings.DIBinding<C, A, T>
