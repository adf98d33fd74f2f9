/*
 * Type key for StressRepository, the token AppComponentBindingProvider registers under.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.StressRepository

class AppComponentKey : AbstractTypeToken<StressRepository>()
