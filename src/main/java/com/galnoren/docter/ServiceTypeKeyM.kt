/*
 * Type key for HeartHealthRepository, the same type as SyncBindingTypeKey.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.HeartHealthRepository

class ServiceTypeKeyM : AbstractTypeToken<HeartHealthRepository>()
