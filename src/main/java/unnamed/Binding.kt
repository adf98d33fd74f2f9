package unnamed

interface Binding<C, A, T> : Bindable<C, A, T> {
    val tag: String
        get() {
            // The argument part is left out when the argument type is AnyType, so a binding reads
            // "Name { Value }" instead of "Name { Arg -> Value }".
            val argument = if (argumentType != TypeToken.AnyType) {
                "${argumentType.fullName} -> "
            } else {
                ""
            }

            // A NoScope scope is left out of the description
            val prefix = scope.takeUnless { it is NoScope }?.let { "scoped(${TypeTokenFactory.of(it).fullName})." }
                ?: if (contextType != TypeToken.NothingType) "contexted<${contextType.fullName}>()."
                else ""

            return "$prefix$fullName { $argument${valueType.fullName} }"
        }
    val contextType: TypeToken<in C>
    /**
     * Defaults to null, so the description then falls back to the context type.
     */
    val scope: ContextAdapter<C>?
        get() = null
    val argumentType: TypeToken<in A>
    val simpleTypeName: String
        get() = fullName
    val debugName: String
        get() {
            val argument = if (argumentType != TypeToken.AnyType) {
                "${argumentType.simpleName} -> "
            } else {
                ""
            }

            val prefix = scope.takeUnless { it is NoScope }?.let { "scoped(${TypeTokenFactory.of(it).simpleName})." }
                ?: if (contextType != TypeToken.NothingType) "contexted<${contextType.simpleName}>()."
                else ""

            return "$prefix$simpleTypeName { $argument${valueType.simpleName} }"
        }
    val isInline: Boolean
        get() = false
    val fullName: String
    val valueType: TypeToken<out T>

    interface Factory<out C, out A, out T> {
        companion object {
            fun <C, A, T> create(f: ModuleScope.ProviderScope.() -> Binding<C, A, T>) = object : Factory<C, A, T> {}
        }
    }
}
