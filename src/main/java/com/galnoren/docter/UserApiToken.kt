/*
 * Fixes MemberCentreRepository as type argument for UserRepositoryProvider's
 * MemberCentreRepository lookup key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreRepository

class UserApiToken : BaseCollection<MemberCentreRepository>()
