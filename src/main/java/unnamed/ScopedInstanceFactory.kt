package unnamed

/** A binding that builds its instance once. */
typealias ScopedInstanceFactory<C, T> = org.kodein.di.bindings.Singleton<C, T>
