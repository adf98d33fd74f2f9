package unnamed

/** Kotlin's lambda base, under another name. */
typealias qv1<R> = kotlin.jvm.internal.Lambda<R>
