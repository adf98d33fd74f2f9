package unnamed

/** A binding that builds its instance once. */
typealias en3<C, T> = org.kodein.di.bindings.Singleton<C, T>
