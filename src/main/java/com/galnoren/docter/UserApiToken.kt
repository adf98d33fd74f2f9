package com.galnoren.docter

import unnamed.MemberCentreRepository
import unnamed.pa4

/**
 * Keys the MemberCentreRepository lookup whose result UserRepositoryProvider passes to
 * MemberCentreViewModelFactory.
 */
class UserApiToken : pa4<MemberCentreRepository>()
