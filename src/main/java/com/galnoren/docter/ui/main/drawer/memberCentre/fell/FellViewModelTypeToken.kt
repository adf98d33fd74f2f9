package com.galnoren.docter.ui.main.drawer.memberCentre.fell

import unnamed.AbstractTypeToken
import unnamed.FellViewModelFactory

/**
 * This concrete subclass keeps FellViewModelFactory in its generic supertype past erasure, for the
 * DI lookup.
 */
internal class FellViewModelTypeToken: AbstractTypeToken<FellViewModelFactory>()
