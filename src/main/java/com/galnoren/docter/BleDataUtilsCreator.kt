/*
 * Resolves the nine constructor dependencies of BleDataUtils from the DI provider and builds it.
 * Each lookup creates a token subclass, converts its superType with Kodein's typeToken, pairs that
 * with the raw Java class in a TypeTokenWrapper, and passes the wrapper to provider.Instance.
 * BleDataUtilsBinding hands this object to its ProviderBinding.
 */
package com.galnoren.docter

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.typeToken
import android.content.Context
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.AnalysisService
import unnamed.BleDataReceive
import unnamed.BleDataSender
import unnamed.BleDataUtils
import unnamed.PreferenceStore
import unnamed.Repository
import unnamed.ResourceHelper
import unnamed.TypeTokenWrapper

object BleDataUtilsCreator : (NoArgBindingDI<*>) -> BleDataUtils {

    /**
     * Named arguments are evaluated in the order written, so resolution runs Context,
     * ResourceHelper, PreferenceStore, AppDatabase, ApiService, AnalysisService, Repository,
     * BleDataSender, then BleDataReceive, and the constructor runs only after all nine succeed.
     * For example, if the fifth lookup (ApiService) throws, four instances were already resolved,
     * the last four are never requested and no BleDataUtils is returned.
     */
    override fun invoke(provider: NoArgBindingDI<*>): BleDataUtils {
        // The BleDataReceive instance goes to the parameter named bleDataReceiver; arguments are
        // matched by name, so every name here must match a BleDataUtils constructor parameter.
        return BleDataUtils(
            context = provider.Instance(
                TypeTokenWrapper(
                    typeToken(ContextTypeToken().superType),
                    Context::class.java
                ),
                null
            ),
            resourceHelper = provider.Instance(
                TypeTokenWrapper(
                    typeToken(ResourceHelperTypeToken().superType),
                    ResourceHelper::class.java
                ),
                null
            ),
            prefs = provider.Instance(
                TypeTokenWrapper(
                    typeToken(PreferenceStoreTypeToken().superType),
                    PreferenceStore::class.java
                ),
                null
            ),
            database = provider.Instance(
                TypeTokenWrapper(
                    typeToken(AppDatabaseTypeToken().superType),
                    AppDatabase::class.java
                ),
                null
            ),
            apiService = provider.Instance(
                TypeTokenWrapper(
                    typeToken(ApiServiceTypeToken().superType),
                    ApiService::class.java
                ),
                null
            ),
            analysisService = provider.Instance(
                TypeTokenWrapper(
                    typeToken(AnalysisServiceTypeToken().superType),
                    AnalysisService::class.java
                ),
                null
            ),
            repository = provider.Instance(
                TypeTokenWrapper(
                    typeToken(RepositoryTypeToken().superType),
                    Repository::class.java
                ),
                null
            ),
            bleDataSender = provider.Instance(
                TypeTokenWrapper(
                    typeToken(BleDataSenderTypeToken().superType),
                    BleDataSender::class.java
                ),
                null
            ),
            bleDataReceiver = provider.Instance(
                TypeTokenWrapper(
                    typeToken(BleDataReceiverTypeToken().superType),
                    BleDataReceive::class.java
                ),
                null
            )
        )
    }
}
