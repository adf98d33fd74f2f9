/*
 * Creates the MicrolifeSync for SessionDefinition's singleton binding by resolving a Context,
 * ResourceHelper, PreferenceStore, AppDatabase and ApiService from the container and passing them
 * to the constructor in that order. It resolves the same five types as AuthProvider, each through
 * its own Session token class. Every lookup has a null tag, so only untagged bindings match.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.MicrolifeSync
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import unnamed.TypeTokenWrapper

object SessionModuleProvider : Lambda<MicrolifeSync>(1), (NoArgBindingDI<out Any>) -> MicrolifeSync {
    override fun invoke(provider: NoArgBindingDI<out Any>): MicrolifeSync {
        val context: Context =
            provider.Instance(TypeTokenWrapper(typeToken(SessionContextToken().superType), Context::class.java), null)
        val resourceHelper: ResourceHelper =
            provider.Instance(TypeTokenWrapper(typeToken(SessionPrefsToken().superType), ResourceHelper::class.java), null)
        val preferenceStore: PreferenceStore =
            provider.Instance(TypeTokenWrapper(typeToken(SessionNetworkToken().superType), PreferenceStore::class.java), null)
        val database: AppDatabase =
            provider.Instance(TypeTokenWrapper(typeToken(SessionDatabaseToken().superType), AppDatabase::class.java), null)
        val apiService: ApiService =
            provider.Instance(TypeTokenWrapper(typeToken(SessionDaoToken().superType), ApiService::class.java), null)

        // If any lookup above throws, MicrolifeSync is never constructed.
        return MicrolifeSync(
            context,
            resourceHelper,
            preferenceStore,
            database,
            apiService
        )
    }
}
