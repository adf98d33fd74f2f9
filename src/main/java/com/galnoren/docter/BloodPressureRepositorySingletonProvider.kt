package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.BloodPressureRepository
import unnamed.Definitions
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.ScopedInstanceFactory
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

class BloodPressureRepositorySingletonProvider(private val definition: Definitions.ScopedDefinition) :
    TypeInput<BeanDefinition<*, *, BloodPressureRepository>>(0),
    ValueProvider2<BeanDefinition<*, *, BloodPressureRepository>> {
    /**
     * Uses the scoped factory and passes scope, qualifier and kind through.
     * BloodSugarRepositorySingletonProvider builds its definition the same way.
     */
    override fun provide(): BeanDefinition<*, *, BloodPressureRepository> {
        return ScopedInstanceFactory(
            definition.scope,
            definition.qualifier,
            definition.kind,
            TypeTokenWrapper(TypeTokenFactory.createType(BloodPressureRepositoryScopedTypeToken().superType), BloodPressureRepository::class.java),
            null,
            true,
            BloodPressureRepositoryCreator
        )
    }

    /**
     * Fixes BloodPressureRepository as the type argument that the definition's type is built from.
     */
    internal class BloodPressureRepositoryScopedTypeToken : BaseCollection<BloodPressureRepository>()

    internal object BloodPressureRepositoryCreator : TypeInput<BloodPressureRepository>(1), SuspendFunction<Scope<*>, BloodPressureRepository> {
        override fun provide(scope: Scope<*>): BloodPressureRepository {
            // Arguments are positional and must stay in constructor order: ResourceHelper,
            // PreferenceStore, AppDatabase, ApiService. Each is resolved with null as the second
            // argument.
            return BloodPressureRepository(scope.registry.resolve(
                TypeTokenWrapper(TypeTokenFactory.createType(ResourceHelperTypeToken().superType), ResourceHelper::class.java),
                null
            ),
                scope.registry.resolve(
                    TypeTokenWrapper(TypeTokenFactory.createType(PreferenceStoreTypeToken().superType), PreferenceStore::class.java),
                    null
                ),
            scope.registry.resolve(
                TypeTokenWrapper(TypeTokenFactory.createType(AppDatabaseTypeToken().superType), AppDatabase::class.java),
                null
            ),
            scope.registry.resolve(
                TypeTokenWrapper(TypeTokenFactory.createType(ApiServiceTypeToken().superType), ApiService::class.java),
                null
            )
            )
        }

        /**
         * These tokens mirror the ones in BloodSugarRepositoryCreator, and each creator keeps its
         * own copies.
         */
        internal class ResourceHelperTypeToken : BaseCollection<ResourceHelper>()

        internal class PreferenceStoreTypeToken : BaseCollection<PreferenceStore>()

        internal class AppDatabaseTypeToken : BaseCollection<AppDatabase>()

        internal class ApiServiceTypeToken : BaseCollection<ApiService>()
    }
}
