/*
 * Supplies the AppDatabase type key that repository providers resolve from scope.
 */
package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.AbstractTypeToken

internal class AppDatabaseTypeKey : AbstractTypeToken<AppDatabase>()
