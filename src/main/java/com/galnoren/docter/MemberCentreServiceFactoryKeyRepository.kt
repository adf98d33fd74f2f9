/*
 * Supplies, through its superType, the MemberCentreRepository lookup key for
 * MemberCentreServiceProviderFactory.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreRepository

class MemberCentreServiceFactoryKeyRepository : BaseCollection<MemberCentreRepository>()
