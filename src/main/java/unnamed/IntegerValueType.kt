/*
 * Type constructor for an integer constant value. refine returns the same object, the type is not
 * denotable, and it has no parameters or declaration. Supertypes and built-ins come from fields
 * that are set after construction.
 */
package unnamed

class IntegerValueType(): TypeConstructor {
    /**
     * Set this and module before supertypes or builtIns is read, or the access throws.
     */
    lateinit var supertypesList: ArrayList<KotlinType>
    lateinit var module:ModuleDescriptor
    public var value: Long = 0
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeConstructor {
        return this
    }

    override val supertypes: Collection<KotlinType>
        get() = supertypesList

    override val parameters: List<TypeParameterDescriptor>
        get() = emptyList()

    override fun isDenotable(): Boolean {
        return false
    }

    override val declarationDescriptor: Nothing?
        get() = null
    override val builtIns: KotlinBuiltIns
        get() = module.builtIns

    override fun toString(): String {
        // For example, a value of 5 prints as "IntegerValueType(5)".
        return "IntegerValueType($value)"
    }
}
