/*
 * Declares how the container builds BloodPressureRepository. invoke returns a
 * ScopedInstanceFactory that takes the scope, context type and explicit-context setting from the
 * DI builder, together with a type token for the repository and BloodPressureRepositoryCreator as
 * the construction function. The creator looks up four dependencies from the Scope it is given.
 * Each lookup uses a type token paired with its Java class and a null second argument, and the
 * results are passed to the constructor by position.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import com.galnoren.docter.data.db.AppDatabase
import unnamed.ApiService
import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.BloodPressureRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.Scope
import unnamed.ScopedInstanceFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class BloodPressureRepositorySingletonProvider(private val definition: DI.Builder) :
    TypeInput<BeanDefinition<*, *, BloodPressureRepository>>(0),
    Function0<BeanDefinition<*, *, BloodPressureRepository>> {
    override fun invoke(): BeanDefinition<*, *, BloodPressureRepository> {
        return ScopedInstanceFactory(
            definition.scope,
            definition.contextType,
            definition.explicitContext,
            TypeTokenWrapper(typeToken(BloodPressureRepositoryScopedTypeToken().superType), BloodPressureRepository::class.java),
            null,
            true,
            BloodPressureRepositoryCreator
        )
    }

    internal class BloodPressureRepositoryScopedTypeToken : BaseCollection<BloodPressureRepository>()

    internal object BloodPressureRepositoryCreator : TypeInput<BloodPressureRepository>(1), Function1<Scope<*>, BloodPressureRepository> {
        override fun invoke(scope: Scope<*>): BloodPressureRepository {
            // Arguments are resolved in the order ResourceHelper, PreferenceStore, AppDatabase,
            // ApiService, which matches the constructor's parameter order.
            return BloodPressureRepository(scope.Instance(
                TypeTokenWrapper(typeToken(ResourceHelperTypeToken().superType), ResourceHelper::class.java),
                null
            ),
                scope.Instance(
                    TypeTokenWrapper(typeToken(PreferenceStoreTypeToken().superType), PreferenceStore::class.java),
                    null
                ),
            scope.Instance(
                TypeTokenWrapper(typeToken(AppDatabaseTypeToken().superType), AppDatabase::class.java),
                null
            ),
            scope.Instance(
                TypeTokenWrapper(typeToken(ApiServiceTypeToken().superType), ApiService::class.java),
                null
            )
            )
        }

        /**
         * Each nested subclass only fixes BaseCollection's type argument, so that typeToken can
         * read the type from superType.
         */
        internal class ResourceHelperTypeToken : BaseCollection<ResourceHelper>()

        internal class PreferenceStoreTypeToken : BaseCollection<PreferenceStore>()

        internal class AppDatabaseTypeToken : BaseCollection<AppDatabase>()

        internal class ApiServiceTypeToken : BaseCollection<ApiService>()
    }
}
