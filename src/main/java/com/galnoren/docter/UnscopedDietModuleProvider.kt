/*
 * Returns an unscoped binding for DietModule, keyed by DietModuleTypeToken's superType and created
 * by DietModuleInitializer.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.typeToken
import unnamed.DietModule
import unnamed.TypeInput
import unnamed.TypeTokenWrapper
import unnamed.UnscopedBinding

class UnscopedDietModuleProvider(
    private val definition: DI.Builder
) : TypeInput<DIBinding<*, *, DietModule>>(0), Function0<DIBinding<*, *, DietModule>> {

    /**
     * A new TypeTokenWrapper and binding are made on each call, and only contextType comes from
     * definition.
     */
    override fun invoke(): DIBinding<*, *, DietModule> {
        val typeToken = TypeTokenWrapper(
            typeToken(DietModuleTypeToken().superType),
            DietModule::class.java
        )

        return UnscopedBinding(
            definition.contextType,
            typeToken,
            DietModuleInitializer
        )
    }
}
