/*
 * Type key that captures SleepRepository for building a lookup token.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.SleepRepository

class ServiceTypeKeyJ : AbstractTypeToken<SleepRepository>()
