package unnamed

/** A binding that builds a new instance on each retrieval. */
typealias FactoryBeanFactory<C, T> = org.kodein.di.bindings.Provider<C, T>
