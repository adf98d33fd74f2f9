/*
 * Fixes Context as the type argument for PhotoHelperCreator's context lookup.
 */
package com.galnoren.docter

import android.content.Context
import unnamed.BaseCollection

class PhotoHelperContextTypeToken : BaseCollection<Context>()
