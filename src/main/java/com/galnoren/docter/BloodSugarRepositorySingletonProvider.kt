package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.BloodSugarRepository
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

class BloodSugarRepositorySingletonProvider(private val definition: Definitions.ScopedDefinition) :
    TypeInput<BeanDefinition<*, *, BloodSugarRepository>>(0),
    ValueProvider2<BeanDefinition<*, *, BloodSugarRepository>> {
    /**
     * Scoped definition. Scope, qualifier and kind pass through unchanged, with the same fixed
     * null and true as the BloodPressureRepository provider.
     */
    override fun provide(): BeanDefinition<*, *, BloodSugarRepository> {
        return ScopedInstanceFactory(
            definition.scope,
            definition.qualifier,
            definition.kind,
            TypeTokenWrapper(TypeTokenFactory.createType(BloodSugarRepositorySingletonTypeToken().superType), BloodSugarRepository::class.java),
            null,
            true,
            BloodSugarRepositoryCreator
        )
    }

    /**
     * Fixes BloodSugarRepository as the type argument, and the class object passed beside it names
     * the same type.
     */
    internal class BloodSugarRepositorySingletonTypeToken : BaseCollection<BloodSugarRepository>()

    internal object BloodSugarRepositoryCreator : TypeInput<BloodSugarRepository>(1), SuspendFunction<Scope<*>, BloodSugarRepository> {
        override fun provide(scope: Scope<*>): BloodSugarRepository {
            // Positional arguments follow the constructor: ResourceHelper, PreferenceStore,
            // AppDatabase, ApiService. These are the same four types in the same order as
            // BloodPressureRepositoryCreator.
            return BloodSugarRepository(scope.registry.resolve(
                TypeTokenWrapper(TypeTokenFactory.createType(ResourceHelperSingletonTypeToken().superType), ResourceHelper::class.java),
                null
            ),
                scope.registry.resolve(
                    TypeTokenWrapper(TypeTokenFactory.createType(PreferenceStoreSingletonTypeToken().superType), PreferenceStore::class.java),
                    null
                ),
            scope.registry.resolve(
                TypeTokenWrapper(TypeTokenFactory.createType(AppDatabaseSingletonTypeToken().superType), AppDatabase::class.java),
                null
            ),
            scope.registry.resolve(
                TypeTokenWrapper(TypeTokenFactory.createType(ApiServiceSingletonTypeToken().superType), ApiService::class.java),
                null
            )
            )
        }

        /**
         * Duplicates of the BloodPressureRepositoryCreator tokens under Singleton names, with
         * identical type arguments.
         */
        internal class ResourceHelperSingletonTypeToken : BaseCollection<ResourceHelper>()

        internal class PreferenceStoreSingletonTypeToken : BaseCollection<PreferenceStore>()

        internal class AppDatabaseSingletonTypeToken : BaseCollection<AppDatabase>()

        internal class ApiServiceSingletonTypeToken : BaseCollection<ApiService>()
    }
}
