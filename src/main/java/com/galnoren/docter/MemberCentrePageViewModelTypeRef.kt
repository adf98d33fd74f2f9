/*
 * Captures MemberCentrePageViewModel as generic argument; its binding reads it through superType.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentrePageViewModel

class MemberCentrePageViewModelTypeRef : BaseCollection<MemberCentrePageViewModel>()
