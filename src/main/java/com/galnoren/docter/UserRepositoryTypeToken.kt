package com.galnoren.docter

import unnamed.MemberCentreViewModelFactory
import unnamed.pa4

/**
 * Keys the MemberCentreViewModelFactory binding in UserRepositoryDefinition.
 */
class UserRepositoryTypeToken : pa4<MemberCentreViewModelFactory>()
