/*
 * Fixes MemberCentreViewModelFactory as type argument for UserRepositoryDefinition's Provider
 * binding key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreViewModelFactory

class UserRepositoryTypeToken : BaseCollection<MemberCentreViewModelFactory>()
