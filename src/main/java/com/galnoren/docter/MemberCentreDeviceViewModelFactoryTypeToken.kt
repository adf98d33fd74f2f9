/*
 * Fixes MemberCentreDeviceViewModelFactory as the type argument for its binding's key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreDeviceViewModelFactory

class MemberCentreDeviceViewModelFactoryTypeToken : BaseCollection<MemberCentreDeviceViewModelFactory>()
