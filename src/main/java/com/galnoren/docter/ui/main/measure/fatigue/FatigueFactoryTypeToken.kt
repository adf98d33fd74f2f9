package com.galnoren.docter.ui.main.measure.fatigue

import unnamed.BaseCollection

/**
 * Its superType carries FatigueViewModelFactory as a type argument for the DI lookup.
 */
class FatigueFactoryTypeToken: BaseCollection<FatigueViewModelFactory>()
