/*
 * Looks up setRemoveOnCancelPolicy on ScheduledThreadPoolExecutor once by reflection, then uses it
 * to turn on removal of cancelled tasks and reports success as a Boolean.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

object ExecutorCancelPolicy {
    @JvmField
    val removeOnCancelMethod: Method? = try {
        // 查找 ScheduledThreadPoolExecutor 的 setRemoveOnCancelPolicy 方法
        ScheduledThreadPoolExecutor::class.java.getMethod(
            "setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType
        )
    } catch (e: Throwable) {
        // A failed lookup leaves the field null, and tryEnableRemoveOnCancel then returns false.
        null
    }

    /**
     * 尝试启用取消后立即移除的策略。
     * 只有当执行器为 ScheduledThreadPoolExecutor 时才通过反射调用该方法。
     *
     * @param executor 要配置的执行器
     * @return 是否成功启用了取消后立即移除的策略
     */
    @JvmStatic
    fun tryEnableRemoveOnCancel(executor: Executor): Boolean {
        // Any exception thrown by the reflective call is swallowed and reported as false.
        return try {
            // 1. 检查传入的执行器是否为 ScheduledThreadPoolExecutor
            val scheduledExecutor = executor as? ScheduledThreadPoolExecutor ?: return false

            // 2. 检查是否成功获取到了目标方法
            val method = removeOnCancelMethod ?: return false

            // 3. 反射调用 setRemoveOnCancelPolicy(true)
            method.invoke(scheduledExecutor, true)
            true
        } catch (e: Throwable) {
            false
        }
    }
}
