package com.galnoren.docter

import unnamed.Binding
import unnamed.BindingDsl
import unnamed.PersonInfoComponents
import unnamed.ScopedBinding
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

/** Factory method for creating binding of repositories for PersonInfo */
fun BindingDsl.Full.personInfoDeps(): Binding<*, *, PersonInfoComponents> = ScopedBinding(
    scopeName = this.scopeName(),
    typeTokenWrapper = TypeTokenWrapper(TypeTokenFactory.typeToken(PersonInfoComponentsTypeKey().genericType()), PersonInfoComponents::class.java),
    dependencyProvider = PersonInfoDependencyProvider
)
