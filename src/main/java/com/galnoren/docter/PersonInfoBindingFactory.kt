package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.PersonInfoComponents
import unnamed.ScopedBinding
import unnamed.TypeTokenWrapper

/** Factory method for creating binding of repositories for PersonInfo */
fun DI.Builder.personInfoDeps(): DIBinding<*, *, PersonInfoComponents> = Provider(
    contextType = this.contextType,
    createdType = TypeTokenWrapper(typeToken(PersonInfoComponentsTypeKey().superType), PersonInfoComponents::class.java),
    creator = PersonInfoDependencyProvider
)
