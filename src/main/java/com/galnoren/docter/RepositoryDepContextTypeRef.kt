/*
 * Captures Android's Context, the single dependency RepositoryFactory looks up.
 */
package com.galnoren.docter

import android.content.Context
import unnamed.BaseCollection

class RepositoryDepContextTypeRef : BaseCollection<Context>()
