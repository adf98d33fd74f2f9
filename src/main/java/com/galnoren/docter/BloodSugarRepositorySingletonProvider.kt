/*
 * Supplies the container's definition of BloodSugarRepository. invoke wraps the DI builder's
 * scope, context type and explicit-context setting, a type token for the repository and
 * BloodSugarRepositoryCreator in a ScopedInstanceFactory. The creator builds the repository from
 * four instances taken from the Scope it is called with, following the same pattern as the
 * blood-pressure repository provider.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.BloodSugarRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.ScopedInstanceFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class BloodSugarRepositorySingletonProvider(private val definition: DI.Builder) :
    TypeInput<BeanDefinition<*, *, BloodSugarRepository>>(0),
    Function0<BeanDefinition<*, *, BloodSugarRepository>> {
    override fun invoke(): BeanDefinition<*, *, BloodSugarRepository> {
        return ScopedInstanceFactory(
            definition.scope,
            definition.contextType,
            definition.explicitContext,
            TypeTokenWrapper(typeToken(BloodSugarRepositorySingletonTypeToken().superType), BloodSugarRepository::class.java),
            null,
            true,
            BloodSugarRepositoryCreator
        )
    }

    internal class BloodSugarRepositorySingletonTypeToken : BaseCollection<BloodSugarRepository>()

    internal object BloodSugarRepositoryCreator : TypeInput<BloodSugarRepository>(1), Function1<Scope<*>, BloodSugarRepository> {
        override fun invoke(scope: Scope<*>): BloodSugarRepository {
            // Each lookup pairs a type token with the matching Java class and passes null as the
            // second argument. The four results go to the constructor in the order ResourceHelper,
            // PreferenceStore, AppDatabase, ApiService.
            return BloodSugarRepository(scope.Instance(
                TypeTokenWrapper(typeToken(ResourceHelperSingletonTypeToken().superType), ResourceHelper::class.java),
                null
            ),
                scope.Instance(
                    TypeTokenWrapper(typeToken(PreferenceStoreSingletonTypeToken().superType), PreferenceStore::class.java),
                    null
                ),
            scope.Instance(
                TypeTokenWrapper(typeToken(AppDatabaseSingletonTypeToken().superType), AppDatabase::class.java),
                null
            ),
            scope.Instance(
                TypeTokenWrapper(typeToken(ApiServiceSingletonTypeToken().superType), ApiService::class.java),
                null
            )
            )
        }

        /**
         * Type-fixing subclasses, one per dependency; a new instance is created on each lookup
         * only to read its superType.
         */
        internal class ResourceHelperSingletonTypeToken : BaseCollection<ResourceHelper>()

        internal class PreferenceStoreSingletonTypeToken : BaseCollection<PreferenceStore>()

        internal class AppDatabaseSingletonTypeToken : BaseCollection<AppDatabase>()

        internal class ApiServiceSingletonTypeToken : BaseCollection<ApiService>()
    }
}
