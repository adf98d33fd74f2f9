/*
 * Captures MemberCentreRepository, the one dependency MemberCentreViewModelFactory looks up.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreRepository

class MemberCentreViewModelDepRepositoryTypeRef : BaseCollection<MemberCentreRepository>()
