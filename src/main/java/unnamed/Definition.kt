package unnamed

/** A Kodein binding. */
typealias Definition<C, A, T> = org.kodein.di.bindings.DIBinding<C, A, T>
