/*
 * Type key supplying the ApiService token for AppComponentBindingInitializer's fourth argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ApiService

class AppComponentTypeKeyD : AbstractTypeToken<ApiService>()
