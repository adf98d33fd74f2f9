/*
 * Declares a top-level FqName for the experimental coroutines Continuation path.
 */
package unnamed

val continuationClassName = FqName("kotlin.coroutines.experimental.Continuation")
