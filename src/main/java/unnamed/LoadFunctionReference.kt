/*
 * Acts as a two-argument function reference that delegates to FunctionProto.loadFunction. It also
 * reports the name, owner and signature that reflection reads.
 */
package unnamed

class LoadFunctionReference : FunctionReference(2), Function2<FunctionProto, ProtoClass, MemberDescriptor?> {
    override fun getName(): String {
        return "loadFunction"
    }

    /**
     * Owner is looked up through FactoryHolder each time it is read.
     */
    override fun getOwner(): SchemaImpl = FactoryHolder.getFieldFactory(FunctionProto::class.java)

    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    /**
     * p1 is passed as the context argument, and the result may be null.
     */
    override operator fun invoke(p0: FunctionProto, p1: ProtoClass): MemberDescriptor? {
        return p0.loadFunction(p1)
    }

    /**
     * Callers share this one stateless instance instead of creating new references.
     */
    companion object {
        val instance: LoadFunctionReference = LoadFunctionReference()
    }
}
