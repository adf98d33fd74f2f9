/*
 * Assembles a RepositoryBundle from eight repositories resolved through the container: main, home,
 * person info, device, member centre, Mio, VIP and medication. Each lookup builds a token from a
 * NetworkBindingTypeKey (A to H) plus the raw class. RepositoryBundleProvider registers this
 * factory under the NetworkBindingKey token.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.type.typeToken
import unnamed.BindingContext
import unnamed.DeviceRepository
import unnamed.HomeRepository
import unnamed.MainRepository
import unnamed.MedicationRepository
import unnamed.MemberCentreRepository
import unnamed.MioRepository
import unnamed.PersonInfoRepository
import unnamed.RepositoryBundle
import unnamed.TypeTokenWrapper
import unnamed.VIPRepository

class NetworkBindingInitializer : Lambda<RepositoryBundle>(1), Function1<BindingContext<*>, RepositoryBundle> {
    /**
     * Keys map to constructor positions in letter order. For example, key E, the fifth argument,
     * yields MemberCentreRepository. Swapping two keys would look up a different repository for
     * those slots.
     */
    override fun invoke(bindingContext: BindingContext<*>): RepositoryBundle = RepositoryBundle(
        bindingContext.Instance(TypeTokenWrapper(typeToken(NetworkBindingTypeKeyA().superType), MainRepository::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(NetworkBindingTypeKeyB().superType), HomeRepository::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(NetworkBindingTypeKeyC().superType), PersonInfoRepository::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(NetworkBindingTypeKeyD().superType), DeviceRepository::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(NetworkBindingTypeKeyE().superType), MemberCentreRepository::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(NetworkBindingTypeKeyF().superType), MioRepository::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(NetworkBindingTypeKeyG().superType), VIPRepository::class.java), null),
        bindingContext.Instance(TypeTokenWrapper(typeToken(NetworkBindingTypeKeyH().superType), MedicationRepository::class.java), null)
    )

    /**
     * Shared static instance. The class holds no fields, so one object serves every bundle built.
     */
    companion object {
        @JvmField
        val INSTANCE = NetworkBindingInitializer()
    }
}
