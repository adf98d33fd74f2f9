/*
 * Empty subclass that fixes BaseCollection's type argument to android Context.
 */
package com.galnoren.docter

import android.content.Context
import unnamed.BaseCollection

internal class ContextSingletonTypeToken : BaseCollection<Context>()
