/*
 * Supplies, through its superType, the MemberCentreService key that MemberCentreServiceProvider
 * binds under.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreService

class MemberCentreServiceProviderKey : BaseCollection<MemberCentreService>()
