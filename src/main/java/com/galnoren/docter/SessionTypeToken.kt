package com.galnoren.docter

import unnamed.MicrolifeSync
import unnamed.pa4

/**
 * Keys the MicrolifeSync binding in SessionDefinition, paired with MicrolifeSync::class.java.
 */
class SessionTypeToken : pa4<MicrolifeSync>()
