package unnamed

/** Kotlin's lambda base, under another name. */
typealias TypeInput<R> = kotlin.jvm.internal.Lambda<R>
