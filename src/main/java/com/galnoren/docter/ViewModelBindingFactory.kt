package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDsl
import unnamed.RepositoryComponents
import unnamed.ScopedBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/** Factory method for creating binding of repositories for view models */
fun BindingDsl.Full.viewModelDeps(): Binding<*, *, RepositoryComponents> = ScopedBinding(
    scopeName = this.scopeName(),
    typeTokenWrapper = TypeTokenWrapper(TypeTokenFactory.typeToken(RepositoryComponentsTypeKey().genericType()), RepositoryComponents::class.java),
    dependencyProvider = ViewModelDependencyProvider
)
