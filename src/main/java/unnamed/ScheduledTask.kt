/*
 * Runnable base that carries a submission time and a task context.
 */
package unnamed

abstract class ScheduledTask(

    /** 任务提交时间 */
    @JvmField var submissionTime: Long = 0L,

    /** 任务上下文 */
    @JvmField var taskContext: TaskContext = ZeroCallbackCounter

) : Runnable
