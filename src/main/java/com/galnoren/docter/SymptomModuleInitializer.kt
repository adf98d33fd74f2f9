/*
 * Builds a SymptomModule from a scope by resolving its sole SymptomRepository. The key is made
 * from SymptomModuleSymptomRepositoryTypeToken's superType and SymptomRepository::class.java.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.Scope
import unnamed.SymptomModule
import unnamed.SymptomRepository
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

object SymptomModuleInitializer : TypeInput<SymptomModule>(1), Function1<Scope<out Any>, SymptomModule> {

    /**
     * The scope is used only for that one lookup.
     */
    override fun invoke(scope: Scope<out Any>): SymptomModule {
        return SymptomModule(
            scope.Instance(TypeTokenWrapper(
                typeToken(SymptomModuleSymptomRepositoryTypeToken().superType),
                SymptomRepository::class.java
            ), null)
        )
    }
}
