/*
 * Carries PersonInfoRepository; both ProviderTen and ProviderSix resolve that repository through
 * it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PersonInfoRepository

class ProviderTypeTokenTen : BaseCollection<PersonInfoRepository>()
