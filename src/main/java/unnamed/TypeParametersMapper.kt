package unnamed

/**
 * Maps a descriptor to a sequence of its type parameters. It casts to CallableDescriptor, so it
 * must only receive callables.
 */
object TypeParametersMapper : (DeclarationDescriptor) -> Sequence<TypeParameterDescriptor> {
    override fun invoke(it: DeclarationDescriptor): Sequence<TypeParameterDescriptor> {
        return (it as CallableDescriptor).typeParameters.asSequence()
    }
}
