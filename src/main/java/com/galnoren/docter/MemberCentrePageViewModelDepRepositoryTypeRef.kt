/*
 * Captures MemberCentreRepository, the one dependency MemberCentrePageViewModelFactory looks up.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreRepository

class MemberCentrePageViewModelDepRepositoryTypeRef : BaseCollection<MemberCentreRepository>()
