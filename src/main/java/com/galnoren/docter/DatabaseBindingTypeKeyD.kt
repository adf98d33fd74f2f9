/*
 * Type key supplying the ApiService token for DatabaseBindingInitializer's fourth argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ApiService

class DatabaseBindingTypeKeyD : AbstractTypeToken<ApiService>()
