/*
 * Rebuilds a descriptor for a function object's class from its Kotlin @Metadata annotation and
 * wraps it in a MessageFactory.
 */
package unnamed

import kotlin.Metadata

object ReflectDescriptorLoader {

    @JvmStatic
    fun <R> toDescriptor(factory: Function<R>): MessageFactory<R>? {
        val metadata = factory::class.java.getAnnotation(Metadata::class.java)
            ?: return null

        // A class without metadata, or with empty d1 data, yields null rather than an error.
        if (metadata.d1.isEmpty()) return null

        val (names, proto) = ProtoDecoder.decodeNames(
            metadata.d1,
            metadata.d2
        )

        // The flag is true only when bit value 8 is set in xi. For example, xi = 10 gives true and
        // xi = 2 gives false.
        val version = MetadataVersion(
            metadata.mv,
            (metadata.xi and 8) != 0
        )

        val typeTable = TypeDeserializer(proto.typeTable)

        // LoadFunctionReference.instance is passed as the loader that turns each function proto
        // into a descriptor.
        val descriptor = MemberDeserializer.loadMembers(
            factory::class.java,
            proto,
            names,
            typeTable,
            version,
            LoadFunctionReference.instance
        )

        // The cast to MessageFactory<R> is unchecked, so R is not verified against the descriptor.
        @Suppress("UNCHECKED_CAST")
        return MessageFactoryImpl(
            DescriptorContextHolder.moduleDescriptor,
            descriptor
        ) as MessageFactory<R>
    }
}
