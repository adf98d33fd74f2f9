/*
 * Carries SymptomRepository as its supertype argument, keying the repository lookup in
 * ProviderThree.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SymptomRepository

class ProviderTypeTokenThree : BaseCollection<SymptomRepository>()
