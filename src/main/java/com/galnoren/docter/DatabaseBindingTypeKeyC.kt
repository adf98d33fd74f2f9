/*
 * Type key supplying the AppDatabase token for DatabaseBindingInitializer's third argument.
 */
package com.galnoren.docter

import com.galnoren.docter.data.db.AppDatabase
import unnamed.AbstractTypeToken

class DatabaseBindingTypeKeyC : AbstractTypeToken<AppDatabase>()
