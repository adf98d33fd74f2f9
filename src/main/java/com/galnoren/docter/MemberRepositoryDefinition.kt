package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.Binding
import unnamed.BindingDsl
import unnamed.Definition
import unnamed.MemberCentreRepository
import unnamed.MemberRepository
import unnamed.TypeInput
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper
import unnamed.ValueProvider

class MemberRepositoryDefinition(
  val source: BindingDsl.Scoped,
) : TypeInput(0),
  ValueProvider<Definition<*, *, MemberRepository>> {
  /**
   * Unlike the Singleton definitions, this passes only origin and type, with no scope, explicit
   * context or sync flag.
   */
  override fun provide(): Definition<*, *, MemberRepository> =
    Binding(
      origin = source.contextType(),
      type = TypeTokenWrapper(TypeTokenFactory.create(MemberRepositoryTypeToken().superType()), MemberRepository::class.java)
    ) {
      MemberRepository(
        memberCentreRepository = direct().instance(
          type = TypeTokenWrapper(TypeTokenFactory.create(MemberCentreTypeToken().superType()), MemberCentreRepository::class.java),
          tag = null
        )
      )
    }
  
  class MemberRepositoryTypeToken : BaseCollection<MemberRepository>()
  
  /**
   * Names MemberCentreRepository for the untagged lookup, the type
   * MemberCentreRepositoryDefinition provides as a Singleton.
   */
  class MemberCentreTypeToken : BaseCollection<MemberCentreRepository>()
}
