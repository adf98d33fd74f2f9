package unnamed

/**
 * Descriptor that exposes its container, which may be null.
 */
interface ParentAwareDescriptor : DeclarationDescriptor {
  /**
   * Descriptor of the containing declaration.
   *
   * @see [isMember]
   */
  val containingDescriptor: DeclarationDescriptor?

  /**
   * Indicates whether the declared descriptor is a member descriptor.
   */
  val isMember: Boolean
}
