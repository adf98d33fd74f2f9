/*
 * Fixes CholesterolRepository as type argument, keying CholesterolRepositoryBinding's singleton.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.CholesterolRepository

class CholesterolRepositoryTypeToken : BaseCollection<CholesterolRepository>()
