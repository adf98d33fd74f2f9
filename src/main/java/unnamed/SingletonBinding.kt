package unnamed

/** A binding that builds its instance once. */
typealias SingletonBinding<C, T> = org.kodein.di.bindings.Singleton<C, T>
