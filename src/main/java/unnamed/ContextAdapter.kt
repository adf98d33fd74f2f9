package unnamed

import org.kodein.di.bindings.ScopeRegistry

/**
 * Each implementation fixes C; adapt maps one such context to ScopeRegistry.
 */
interface ContextAdapter<C> {
    fun adapt(context: C): ScopeRegistry
}
