package unnamed

/** The registry that holds a scope's instances. */
typealias wh3 = org.kodein.di.bindings.ScopeRegistry
