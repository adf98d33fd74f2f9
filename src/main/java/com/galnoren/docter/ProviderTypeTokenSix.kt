/*
 * Carries StartRepository, keying the first repository lookup in ProviderSix.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.StartRepository

class ProviderTypeTokenSix : BaseCollection<StartRepository>()
