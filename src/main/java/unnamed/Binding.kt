/*
 * Extends Kodein's Binding with two readable descriptions built from its scope, context, argument
 * and value types. Both tag and debugName follow the same layout: an optional prefix, then a name,
 * then a braced argument-to-value part. tag uses qualified type names and fullName, while
 * debugName uses simple type names and simpleTypeName.
 */
package unnamed

import org.kodein.di.DIContainer
import org.kodein.di.bindings.NoScope
import org.kodein.type.TypeToken
import org.kodein.type.erasedOf
import org.kodein.di.bindings.Binding as Bindable

interface Binding<C : Any, A, T : Any> : Bindable<C, A, T> {
    val tag: String
        get() {
            // An argument type of Any counts as no argument, so the "X -> " part is left out.
            val argument = if (argumentType != TypeToken.Any) {
                "${argumentType.qualifiedDispString()} -> "
            } else {
                ""
            }

            // A NoScope scope is left out of the description
            val prefix = scope.takeUnless { it is NoScope }?.let { "scoped(${erasedOf(it).qualifiedDispString()})." }
                ?: if (contextType != TypeToken.Any) "contexted<${contextType.qualifiedDispString()}>()."
                else ""

            // For example, a null scope, a context type Ctx and an Int argument give
            // contexted<Ctx>().name { Int -> Value }.
            return "$prefix$fullName { $argument${valueType.qualifiedDispString()} }"
        }
    val contextType: TypeToken<in C>
    /**
     * Defaults to null, which makes the prefix depend only on the context type.
     */
    val scope: ContextAdapter<C>?
        get() = null
    val argumentType: TypeToken<in A>
    /**
     * Defaults to fullName, so unless this is overridden, debugName differs from tag only in how
     * types are rendered.
     */
    val simpleTypeName: String
        get() = fullName
    val debugName: String
        get() {
            val argument = if (argumentType != TypeToken.Any) {
                "${argumentType.simpleDispString()} -> "
            } else {
                ""
            }

            // A real scope takes precedence over the context, so contexted<> appears only when the
            // scope is null or NoScope.
            val prefix = scope.takeUnless { it is NoScope }?.let { "scoped(${erasedOf(it).simpleDispString()})." }
                ?: if (contextType != TypeToken.Any) "contexted<${contextType.simpleDispString()}>()."
                else ""

            return "$prefix$simpleTypeName { $argument${valueType.simpleDispString()} }"
        }
    val isInline: Boolean
        get() = false
    val fullName: String
    val valueType: TypeToken<out T>

    interface Factory<out C, out A, out T> {
        companion object {
            fun <C : Any, A, T : Any> create(f: DIContainer.Builder.() -> Binding<C, A, T>) = object : Factory<C, A, T> {}
        }
    }
}
