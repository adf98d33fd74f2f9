package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.Definitions
import unnamed.PersonInfoRepository
import unnamed.Scope
import unnamed.SingleInstanceFactory
import unnamed.StartRepository
import unnamed.StartViewModelFactory2
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

class StartViewModelFactory2Provider(private val definition: Definitions.ScopedDefinition) :
    TypeInput<BeanDefinition<*, *, StartViewModelFactory2>>(0),
    ValueProvider2<BeanDefinition<*, *, StartViewModelFactory2>> {
    /**
     * Single-instance definition carrying only the given qualifier. Scope and kind are not
     * forwarded.
     */
    override fun provide(): BeanDefinition<*, *, StartViewModelFactory2> {
        return SingleInstanceFactory(
            definition.qualifier,
            TypeTokenWrapper(TypeTokenFactory.createType(StartViewModelFactory2TypeToken().superType), StartViewModelFactory2::class.java),
            StartViewModelFactory2Creator
        )
    }

    internal class StartViewModelFactory2TypeToken : BaseCollection<StartViewModelFactory2>()

    /**
     * Stateless object reused by every definition this provider returns.
     */
    internal object StartViewModelFactory2Creator : TypeInput<StartViewModelFactory2>(1), SuspendFunction<Scope<*>, StartViewModelFactory2> {
        override fun provide(scope: Scope<*>): StartViewModelFactory2 {
            // Two dependencies are resolved in constructor order, StartRepository first and then
            // PersonInfoRepository. Both use null as the second argument.
            return StartViewModelFactory2(
                scope.registry.resolve(
                    TypeTokenWrapper(TypeTokenFactory.createType(StartRepositoryTypeToken().superType), StartRepository::class.java),
                    null
                ),
                scope.registry.resolve(
                    TypeTokenWrapper(TypeTokenFactory.createType(PersonInfoRepositoryTypeToken().superType), PersonInfoRepository::class.java),
                    null
                )
            )
        }

        /**
         * There is one token per dependency type, and each fixes the type argument its lookup is
         * built from.
         */
        internal class StartRepositoryTypeToken : BaseCollection<StartRepository>()

        internal class PersonInfoRepositoryTypeToken : BaseCollection<PersonInfoRepository>()
    }
}
