package unnamed

/** A Kodein binding. */
typealias i30<C, A, T> = org.kodein.di.bindings.DIBinding<C, A, T>
