/*
 * ErrorReporter singleton that throws IllegalStateException for each reported problem, so
 * incomplete hierarchies and visibility failures stop the caller instead of being recorded. The
 * hierarchy message lists the unresolved class names.
 */
package unnamed

object ThrowingErrorReporter : ErrorReporter {
    override fun reportIncompleteHierarchy(descriptor: ClassDescriptor, unresolvedSuperClasses: List<String>) {
        throw IllegalStateException("Incomplete hierarchy for class ${descriptor.name}, unresolved classes $unresolvedSuperClasses")
    }

    override fun reportVisibilityError(descriptor: DeclarationDescriptor) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }
}
