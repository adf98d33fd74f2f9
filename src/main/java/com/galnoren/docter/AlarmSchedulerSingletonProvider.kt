/*
 * Builds the container definition for AlarmScheduler: invoke wraps the DI builder's scope, context
 * type and explicit-context setting, a type token for AlarmScheduler and the AlarmSchedulerCreator
 * object in a ScopedInstanceFactory. When invoked with a Scope, AlarmSchedulerCreator resolves a
 * Context from it and passes that Context to the AlarmScheduler constructor.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.type.typeToken
import android.content.Context
import unnamed.AlarmScheduler
import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.Scope
import unnamed.ScopedInstanceFactory
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

/**
 * The number passed to TypeInput matches the arity of the Function interface implemented: 0 here
 * for Function0, and 1 on the creator for Function1.
 */
class AlarmSchedulerSingletonProvider(private val definition: DI.Builder) :
    TypeInput<BeanDefinition<*, *, AlarmScheduler>>(0),
    Function0<BeanDefinition<*, *, AlarmScheduler>> {
    /**
     * Reads scope, contextType and explicitContext from definition on each call.
     */
    override fun invoke(): BeanDefinition<*, *, AlarmScheduler> {
        return ScopedInstanceFactory(
            definition.scope,
            definition.contextType,
            definition.explicitContext,
            TypeTokenWrapper(typeToken(AlarmSchedulerTypeToken().superType), AlarmScheduler::class.java),
            null,
            true,
            AlarmSchedulerCreator
        )
    }

    internal class AlarmSchedulerTypeToken : BaseCollection<AlarmScheduler>()

    internal object AlarmSchedulerCreator : TypeInput<AlarmScheduler>(1), Function1<Scope<*>, AlarmScheduler> {
        override fun invoke(scope: Scope<*>): AlarmScheduler {
            return AlarmScheduler(scope.Instance(
                TypeTokenWrapper(typeToken(ContextTypeToken().superType), Context::class.java),
                null
            )
            )
        }

        internal class ContextTypeToken : BaseCollection<Context>()
    }
}
