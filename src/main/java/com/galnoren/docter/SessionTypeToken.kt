/*
 * Fixes MicrolifeSync as type argument for SessionDefinition's singleton binding key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MicrolifeSync

class SessionTypeToken : BaseCollection<MicrolifeSync>()
