package unnamed

import java.lang.reflect.Type

/**
 * Caller for a declaration that cannot be called; its return type is `void`.
 */
object VoidReturnCallable : ReflectionCaller {
    /**
     * Always throws, whatever the arguments.
     */
    override fun call(args: Array<Any?>): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    override fun getParameterTypes(): List<Type> =
        emptyList();

    override fun getReturnType(): Type =
        Void.TYPE;

    /**
     * null is the only value a Void can hold.
     */
    override fun defaultValue(): Void? = null;
}
