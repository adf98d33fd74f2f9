/*
 * Builds a HomeRepository by resolving ResourceHelper, PreferenceStore and ApiService from the
 * binding scope and passing them positionally to its constructor.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.ApiService
import unnamed.BindingScope
import unnamed.HomeRepository
import unnamed.PreferenceStore
import unnamed.ResourceHelper
import unnamed.TypeTokenWrapper

// Builds the HomeRepository singleton from its resolved dependencies.
object HomeRepositoryFactory : Function1<BindingScope<out Any>, HomeRepository> {
    /**
     * Lookups stay in HomeRepository's parameter order, so reordering its constructor parameters
     * means moving these blocks. Each call builds fresh TypeRef instances and passes null as the
     * second Instance argument.
     */
    override fun invoke(scope: BindingScope<out Any>): HomeRepository =
        HomeRepository(
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(HomeRepositoryDepResourceHelperTypeRef().superType),
                    ResourceHelper::class.java
                ),
                null),
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(HomeRepositoryDepPreferenceStoreTypeRef().superType),
                    PreferenceStore::class.java
                ),
                null),
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(HomeRepositoryDepApiServiceTypeRef().superType),
                    ApiService::class.java
                ),
                null)
        )
}
