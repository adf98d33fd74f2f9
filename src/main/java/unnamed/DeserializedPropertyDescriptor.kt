/*
 * A property descriptor read from a ProtoProperty, carrying the name resolver, type table and
 * version requirement table needed to decode it. The declaration data goes to
 * PropertyDescriptorImpl, and a missing source becomes SourceElement.NO_SOURCE. newCopy builds a
 * new instance with the same proto and tables under a new owner, then initializes it from
 * getOriginal().
 */
package unnamed

class DeserializedPropertyDescriptor(
    containingDeclaration: ClassDescriptor,
    original: PackageDescriptor?,
    annotations: AnnotationsContainer,
    isVar: Boolean,
    kind: CallableMemberDescriptor.Kind,
    override val proto: ProtoProperty,
    override val nameResolver: NameResolver,
    override val typeTable: TypeTable,
    val versionRequirementTable: VersionRequirementTable,
    override val containerSource: Labeled?,
    source: SourceElement? = null
) : PropertyDescriptorImpl(
    containingDeclaration,
    original,
    annotations,
    isVar,
    kind,
    source ?: SourceElement.NO_SOURCE
),
    DeserializedPropertyInterface
{
    // These four flags are fixed at false whatever the proto holds.
    override val isExpect get() = false
    override val isExternal get() = false
    override val isInline get() = false
    override val isSuspend get() = false

    override fun newCopy(
        newOwner: DeclarationDescriptor,
        original: FunctionDescriptor?,
        kind: CallableMemberDescriptor.Kind,
        name: Name?,
        annotations: AnnotationsContainer,
        source: SourceElement
    ): DeserializedPropertyDescriptor {
        // newOwner is cast with `as`, so it must be a ClassDescriptor or the cast throws.
        val result = DeserializedPropertyDescriptor(
            newOwner as ClassDescriptor,
            original as PackageDescriptor?,
            annotations,
            isVar,
            kind,
            proto,
            nameResolver,
            typeTable,
            versionRequirementTable,
            containerSource,
            source,
        )
        // The copy is initialized from this descriptor's getOriginal(), not from the `original`
        // argument.
        result.initialize(getOriginal())
        return result
    }
}
