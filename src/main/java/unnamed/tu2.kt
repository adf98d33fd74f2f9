package unnamed

/** A binding that builds a new instance on each retrieval. */
typealias tu2<C, T> = org.kodein.di.bindings.Provider<C, T>
