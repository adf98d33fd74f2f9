package com.galnoren.docter

import unnamed.ActiveRepository
import unnamed.ActiveRepositoryFactory
import unnamed.Scope
import unnamed.SuspendFunction
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

public object ActiveRepositoryFactoryCreator : TypeInput<ActiveRepositoryFactory>(1), SuspendFunction<Scope<*>, ActiveRepositoryFactory> {
    override fun invoke(scope: Scope<*>): ActiveRepositoryFactory {
        // Looks up ActiveRepository through the nested token, not the one
        // ScopedActiveRepositoryProvider registers with, though both capture ActiveRepository.
        return ActiveRepositoryFactory(scope.container().resolve(TypeTokenWrapper(TypeTokenFactory.fromType(ActiveRepositoryNestedTypeToken().capturedType()), ActiveRepository::class.java), null))
    }
}
