/*
 * Creates the BloodSugarBleClient for AuthDefinition's singleton binding by resolving five
 * dependencies from the container, each through its own token class, and passing them to the
 * constructor in that order. Every lookup uses a null tag, so only untagged bindings match, and a
 * lookup that fails throws before the client is built.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BloodSugarBleClient
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingDI
import unnamed.TypeTokenWrapper

object AuthProvider : Lambda<BloodSugarBleClient>(1), (NoArgBindingDI<out Any>) -> BloodSugarBleClient {
    override fun invoke(provider: NoArgBindingDI<out Any>): BloodSugarBleClient {
        // AuthContextToken supplies the generic type and Context::class.java the raw class of the
        // same lookup key.
        val context: Context =
            provider.Instance(TypeTokenWrapper(typeToken(AuthContextToken().superType), Context::class.java), null)
        val resourceHelper: ResourceHelper =
            provider.Instance(TypeTokenWrapper(typeToken(AuthPrefsToken().superType), ResourceHelper::class.java), null)
        val preferenceStore: PreferenceStore =
            provider.Instance(TypeTokenWrapper(typeToken(AuthNetworkToken().superType), PreferenceStore::class.java), null)
        val database: AppDatabase =
            provider.Instance(TypeTokenWrapper(typeToken(AuthDatabaseToken().superType), AppDatabase::class.java), null)
        val apiService: ApiService =
            provider.Instance(TypeTokenWrapper(typeToken(AuthDaoToken().superType), ApiService::class.java), null)

        return BloodSugarBleClient(
            context,
            resourceHelper,
            preferenceStore,
            database,
            apiService
        )
    }
}
