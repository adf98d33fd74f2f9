/*
 * Fixes ContextHelper as type argument, keying ContextHelperBinding's singleton registration.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ContextHelper

class ContextHelperTypeToken : BaseCollection<ContextHelper>()
