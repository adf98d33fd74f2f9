/*
 * Supplies, through its superType, the MemberCentreRepository lookup key for
 * MemberCentreFactoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreRepository

class MemberCentreFactoryProviderFactoryKey : BaseCollection<MemberCentreRepository>()
