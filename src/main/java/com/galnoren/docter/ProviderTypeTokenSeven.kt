package com.galnoren.docter

import unnamed.ActiveKcalRepository
import unnamed.pa4

/**
 * Same type as TypeTokenFive. It is a separate class, but both yield the ActiveKcalRepository key.
 */
class ProviderTypeTokenSeven : pa4<ActiveKcalRepository>()
