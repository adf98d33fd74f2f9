package com.galnoren.docter

import android.content.Context
import unnamed.AlarmScheduler
import unnamed.BaseCollection
import unnamed.BeanDefinition
import unnamed.Definitions
import unnamed.Scope
import unnamed.ScopedInstanceFactory
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider2

class AlarmSchedulerSingletonProvider(private val definition: Definitions.ScopedDefinition) :
    TypeInput<BeanDefinition<*, *, AlarmScheduler>>(0),
    ValueProvider2<BeanDefinition<*, *, AlarmScheduler>> {
    /**
     * Scoped definition. Scope, qualifier and kind all come from the given definition, and the
     * null and true arguments are the same on every call.
     */
    override fun provide(): BeanDefinition<*, *, AlarmScheduler> {
        return ScopedInstanceFactory(
            definition.scope,
            definition.qualifier,
            definition.kind,
            TypeTokenWrapper(TypeTokenFactory.createType(AlarmSchedulerTypeToken().superType), AlarmScheduler::class.java),
            null,
            true,
            AlarmSchedulerCreator
        )
    }

    internal class AlarmSchedulerTypeToken : BaseCollection<AlarmScheduler>()

    internal object AlarmSchedulerCreator : TypeInput<AlarmScheduler>(1), SuspendFunction<Scope<*>, AlarmScheduler> {
        override fun provide(scope: Scope<*>): AlarmScheduler {
            // The Context comes from the scope's registry, looked up with null as the second
            // argument, each time this creator runs.
            return AlarmScheduler(scope.registry.resolve(
                TypeTokenWrapper(TypeTokenFactory.createType(ContextTypeToken().superType), Context::class.java),
                null
            )
            )
        }

        internal class ContextTypeToken : BaseCollection<Context>()
    }
}
