package com.galnoren.docter

import android.content.Context
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.AnalysisService
import unnamed.BleDataReceiver
import unnamed.BleDataSender
import unnamed.BleDataUtils
import unnamed.DIContext
import unnamed.PreferenceStore
import unnamed.Repository
import unnamed.ResourceHelper
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/**
 * Builds BleDataUtils from nine dependencies. Each is resolved through its own type token paired
 * with the raw class.
 */
object BleDataUtilsCreator : (DIContext<*>) -> BleDataUtils {

    /**
     * Named arguments run in the order written, so context is looked up first and bleDataReceiver
     * last. If any lookup throws, the later lookups are skipped and the constructor never runs.
     */
    override fun invoke(provider: DIContext<*>): BleDataUtils {
        // Every instance call here passes null as its second argument. Only the token and the
        // class differ between the lookups.
        return BleDataUtils(
            context = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(ContextTypeToken().type()),
                    Context::class.java
                ),
                null
            ),
            resourceHelper = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(ResourceHelperTypeToken().type()),
                    ResourceHelper::class.java
                ),
                null
            ),
            prefs = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(PreferenceStoreTypeToken().type()),
                    PreferenceStore::class.java
                ),
                null
            ),
            database = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(AppDatabaseTypeToken().type()),
                    AppDatabase::class.java
                ),
                null
            ),
            apiService = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(ApiServiceTypeToken().type()),
                    ApiService::class.java
                ),
                null
            ),
            analysisService = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(AnalysisServiceTypeToken().type()),
                    AnalysisService::class.java
                ),
                null
            ),
            repository = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(RepositoryTypeToken().type()),
                    Repository::class.java
                ),
                null
            ),
            bleDataSender = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(BleDataSenderTypeToken().type()),
                    BleDataSender::class.java
                ),
                null
            ),
            bleDataReceiver = provider.di().instance(
                TypeTokenWrapper(
                    TypeTokenFactory.of(BleDataReceiverTypeToken().type()),
                    BleDataReceiver::class.java
                ),
                null
            )
        )
    }
}
