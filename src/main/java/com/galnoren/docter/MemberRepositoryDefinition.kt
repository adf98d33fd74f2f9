/*
 * Binds MemberRepository as an unscoped Provider. Every retrieval builds a new instance that wraps
 * the MemberCentreRepository resolved through the container at that moment.
 */
package com.galnoren.docter

import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Provider
import org.kodein.type.typeToken
import unnamed.BaseCollection
import unnamed.Definition
import unnamed.MemberCentreRepository
import unnamed.MemberRepository
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

class MemberRepositoryDefinition(
  val source: DI.Builder,
) : TypeInput<Definition<*, *, MemberRepository>>(0),
  Function0<Definition<*, *, MemberRepository>> {
  override fun invoke(): Definition<*, *, MemberRepository> =
    Provider(
      contextType = source.contextType,
      createdType = TypeTokenWrapper(typeToken(MemberRepositoryTypeToken().superType), MemberRepository::class.java)
    ) {
      // Whether the wrapped MemberCentreRepository is shared depends on its own binding. With its
      // singleton definition, every MemberRepository in a scope context gets the same one.
      MemberRepository(
        memberCentreRepository = Instance(
          type = TypeTokenWrapper(typeToken(MemberCentreTypeToken().superType), MemberCentreRepository::class.java),
          tag = null
        )
      )
    }
  
  class MemberRepositoryTypeToken : BaseCollection<MemberRepository>()
  
  class MemberCentreTypeToken : BaseCollection<MemberCentreRepository>()
}
