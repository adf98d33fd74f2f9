package unnamed

/** A Kodein binding. */
typealias BeanFactory<C, A, T> = org.kodein.di.bindings.DIBinding<C, A, T>
