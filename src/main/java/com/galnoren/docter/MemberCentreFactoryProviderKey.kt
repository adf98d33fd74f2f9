/*
 * Supplies, through its superType, the MemberCentreFactory key that MemberCentreFactoryProvider
 * binds under.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreFactory

class MemberCentreFactoryProviderKey : BaseCollection<MemberCentreFactory>()
