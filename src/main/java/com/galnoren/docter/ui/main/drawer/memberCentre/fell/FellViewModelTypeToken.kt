package com.galnoren.docter.ui.main.drawer.memberCentre.fell

import unnamed.AbstractTypeToken
import unnamed.MemberCentreFactory

/**
 * This concrete subclass keeps MemberCentreFactory in its generic supertype past erasure, for the
 * DI lookup.
 */
internal class FellViewModelTypeToken: AbstractTypeToken<MemberCentreFactory>()
