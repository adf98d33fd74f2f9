package com.galnoren.docter

import unnamed.PersonInfoRepository
import unnamed.pa4

/**
 * Subclassed to keep PersonInfoRepository as a superclass type argument that erasure would drop.
 */
class ProviderTypeTokenTen : pa4<PersonInfoRepository>()
