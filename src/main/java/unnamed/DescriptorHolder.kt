package unnamed

/**
 * Holds a reference to a [ModuleDescriptor].
 */
interface DescriptorHolder : Declaration {
    /**
     * Read-only property; implementers may store or compute it.
     */
    val descriptor : ModuleDescriptor
}
