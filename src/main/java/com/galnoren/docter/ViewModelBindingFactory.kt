package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.RepositoryComponents
import unnamed.ScopedBinding
import unnamed.TypeTokenWrapper

/** Factory method for creating binding of repositories for view models */
fun DI.Builder.viewModelDeps(): DIBinding<*, *, RepositoryComponents> = Provider(
    contextType = this.contextType,
    createdType = TypeTokenWrapper(typeToken(RepositoryComponentsTypeKey().superType), RepositoryComponents::class.java),
    creator = ViewModelDependencyProvider
)
