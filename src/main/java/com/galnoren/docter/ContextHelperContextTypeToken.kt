/*
 * Fixes Context as the type argument for ContextHelperCreator's context lookup.
 */
package com.galnoren.docter

import android.content.Context
import unnamed.BaseCollection

class ContextHelperContextTypeToken : BaseCollection<Context>()
