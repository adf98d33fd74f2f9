/*
 * Wraps a reflected Method as an ao in two forms. One takes the receiver as the first call
 * argument. The other holds a fixed receiver. Both pass the arguments to e before invoking, report
 * the method's return type from h, and return null from a.
 */
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Type

sealed class MethodInvoker(
  private val unboxMethod: Method,
  private val parameterTypes: List<Type>
) : ao<Method?> {

  private val returnType: Type = unboxMethod.returnType

  final override fun d(): List<Type> = parameterTypes

  final override fun a(): Method? = null

  final override fun h(): Type = returnType

  fun invokeMethod(instance: Any?, args: Array<out Any?>): Any? {
    return unboxMethod.invoke(instance, *args)
  }

  class StaticMethodInvoker(unboxMethod: Method) : MethodInvoker(
    unboxMethod,
    listOf<Type>(unboxMethod.declaringClass)
  ) {
    /**
     * With args [recv, x, y], the method runs on recv with [x, y]. A one-element array passes no
     * arguments.
     */
    override fun c(args: Array<out Any?>): Any? {
      e(args)
      // 第一个参数是接收者，其余参数传给方法
      return invokeMethod(args[0], if (args.size <= 1) emptyArray() else args.copyOfRange(1, args.size))
    }
  }

  class BoundMethodInvoker(unboxMethod: Method, private val boundReceiver: Any?) : MethodInvoker(
    unboxMethod,
    emptyList()
  ), mk {
    override fun c(args: Array<out Any?>): Any? {
      e(args)
      return invokeMethod(boundReceiver, args)
    }
  }
}
