/*
 * Builds the container definition for StartViewModelFactory2 as a SingleInstanceFactory, using the
 * DI builder's context type, a type token for the factory and StartViewModelFactory2Creator. When
 * that creator is invoked with a Scope, it resolves a StartRepository and a PersonInfoRepository
 * from it and passes them, in that order, to the factory's constructor.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.PersonInfoRepository
import unnamed.Scope
import unnamed.SingleInstanceFactory
import unnamed.StartRepository
import unnamed.StartViewModelFactory2
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class StartViewModelFactory2Provider(private val definition: DI.Builder) :
    TypeInput<BeanDefinition<*, *, StartViewModelFactory2>>(0),
    Function0<BeanDefinition<*, *, StartViewModelFactory2>> {
    override fun invoke(): BeanDefinition<*, *, StartViewModelFactory2> {
        return SingleInstanceFactory(
            definition.contextType,
            TypeTokenWrapper(typeToken(StartViewModelFactory2TypeToken().superType), StartViewModelFactory2::class.java),
            StartViewModelFactory2Creator
        )
    }

    internal class StartViewModelFactory2TypeToken : BaseCollection<StartViewModelFactory2>()

    internal object StartViewModelFactory2Creator : TypeInput<StartViewModelFactory2>(1), Function1<Scope<*>, StartViewModelFactory2> {
        override fun invoke(scope: Scope<*>): StartViewModelFactory2 {
            // Each dependency is fetched separately from scope by its type token, its Java class
            // and a null second argument.
            return StartViewModelFactory2(
                scope.Instance(
                    TypeTokenWrapper(typeToken(StartRepositoryTypeToken().superType), StartRepository::class.java),
                    null
                ),
                scope.Instance(
                    TypeTokenWrapper(typeToken(PersonInfoRepositoryTypeToken().superType), PersonInfoRepository::class.java),
                    null
                )
            )
        }

        /**
         * Type-fixing subclasses for the two dependencies; a fresh instance is created on each
         * lookup just to read its superType.
         */
        internal class StartRepositoryTypeToken : BaseCollection<StartRepository>()

        internal class PersonInfoRepositoryTypeToken : BaseCollection<PersonInfoRepository>()
    }
}
