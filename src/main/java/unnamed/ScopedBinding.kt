package unnamed

/** A binding that builds its instance once. */
typealias ScopedBinding<C, T> = org.kodein.di.bindings.Singleton<C, T>
