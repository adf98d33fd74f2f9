/*
 * Builds an unscoped SymptomModule binding from SymptomModuleTypeToken's key, the builder's
 * context type and SymptomModuleInitializer, which resolves the module's SymptomRepository.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.SymptomModule
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

class UnscopedSymptomModuleProvider(
    private val definition: DI.Builder
) : TypeInput<DIBinding<*, *, SymptomModule>>(0), Function0<DIBinding<*, *, SymptomModule>> {

    /**
     * Nothing is cached here: every invoke builds a fresh key and binding.
     */
    override fun invoke(): DIBinding<*, *, SymptomModule> {
        val typeToken = TypeTokenWrapper(
            typeToken(SymptomModuleTypeToken().superType),
            SymptomModule::class.java
        )

        return UnscopedBinding(
            definition.contextType,
            typeToken,
            SymptomModuleInitializer
        )
    }
}
