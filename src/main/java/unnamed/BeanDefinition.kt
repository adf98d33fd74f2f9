package unnamed

/** A Kodein binding. */
typealias BeanDefinition<C, A, T> = org.kodein.di.bindings.DIBinding<C, A, T>
