/*
 * Captures MemberCentreViewModel as generic argument; its binding reads it through superType.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreViewModel

class MemberCentreViewModelTypeRef : BaseCollection<MemberCentreViewModel>()
