/*
 * Creates a fresh Spo2Module from a resolved SPO2Repository; DoctorDefinition's Provider binding
 * calls it on every request.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.Spo2Module
import unnamed.SPO2Repository
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import unnamed.TypeTokenWrapper

object RepositoryProvider : Lambda<Spo2Module>(1), (NoArgBindingDI<out Any>) -> Spo2Module {
    override fun invoke(provider: NoArgBindingDI<out Any>): Spo2Module {
        // Only the module is new on each call; the repository comes from whatever binding matches
        // Spo2RepositoryTypeToken.
        val repository: SPO2Repository =
            provider.Instance(TypeTokenWrapper(typeToken(Spo2RepositoryTypeToken().superType), SPO2Repository::class.java), null)

        return Spo2Module(repository)
    }
}
