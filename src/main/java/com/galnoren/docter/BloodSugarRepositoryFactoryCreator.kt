/*
 * Builds a BloodSugarRepositoryFactory by resolving a BloodSugarRepository from the scope and
 * wrapping it. The lookup is keyed by the token's supertype and class.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.BloodSugarRepository
import unnamed.BloodSugarRepositoryFactory
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public object BloodSugarRepositoryFactoryCreator : TypeInput<BloodSugarRepositoryFactory>(1), Function1<Scope<*>, BloodSugarRepositoryFactory> {
    override fun invoke(scope: Scope<*>): BloodSugarRepositoryFactory {
        // A new token instance is made on every invoke call.
        return BloodSugarRepositoryFactory(scope.Instance(TypeTokenWrapper(typeToken(BloodSugarRepositoryTypeToken().superType), BloodSugarRepository::class.java), null))
    }
}
