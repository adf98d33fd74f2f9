/*
 * Builds DI factories from keys; createProvider turns a factory for a Unit argument into a
 * no-argument function that calls it with Unit each time.
 */
package unnamed

import org.kodein.di.DI

interface ProviderFactory {
    fun <C : Any, T : Any> createProvider(key: DI.Key<in C, in Unit, out T>, context: C, overrideLevel: Int = 0): () -> T {
        val k = createFactory(key, context, overrideLevel)
        return { k(Unit) }
    }

    fun <C : Any, A, T : Any> createFactory(key: DI.Key<in C, in A, out T>, context: C, overrideLevel: Int = 0): (A) -> T

    interface ProviderScope
}
