/*
 * Fixes ResourceHelper as the type argument for CholesterolRepositoryCreator's resource lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

class CholesterolResourceHelperTypeToken : BaseCollection<ResourceHelper>()
