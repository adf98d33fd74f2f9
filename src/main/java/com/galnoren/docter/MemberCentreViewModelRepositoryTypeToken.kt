/*
 * Fixes MemberCentreRepository as type argument for the device-factory creator's lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreRepository

class MemberCentreViewModelRepositoryTypeToken : BaseCollection<MemberCentreRepository>()
