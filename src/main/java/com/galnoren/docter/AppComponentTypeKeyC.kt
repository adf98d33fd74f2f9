/*
 * Type key supplying the AppDatabase token for AppComponentBindingInitializer's third argument.
 */
package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.AbstractTypeToken

class AppComponentTypeKeyC : AbstractTypeToken<AppDatabase>()
