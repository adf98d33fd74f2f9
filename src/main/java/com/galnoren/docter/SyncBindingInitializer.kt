/*
 * Wraps the container's HeartHealthRepository in a HeartHealthHolder. The lookup token is built
 * from SyncBindingTypeKey when SyncBindingProvider's entry invokes this factory.
 */
package com.galnoren.docter

import kotlin.jvm.internal.Lambda
import org.kodein.type.typeToken
import unnamed.BindingContext
import unnamed.HeartHealthHolder
import unnamed.HeartHealthRepository
import unnamed.TypeTokenWrapper

class SyncBindingInitializer : Lambda<HeartHealthHolder>(1), Function1<BindingContext<*>, HeartHealthHolder> {
    override fun invoke(bindingContext: BindingContext<*>): HeartHealthHolder = HeartHealthHolder(
        bindingContext.Instance(TypeTokenWrapper(typeToken(SyncBindingTypeKey().superType), HeartHealthRepository::class.java), null)
    )

    /**
     * One fieldless, statically exposed instance shared by every entry that SyncBindingProvider
     * builds.
     */
    companion object {
        @JvmField
        val INSTANCE = SyncBindingInitializer()
    }
}
