/*
 * Type key supplying the HeartHealthRepository token that SyncBindingInitializer looks up.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.HeartHealthRepository

class SyncBindingTypeKey : AbstractTypeToken<HeartHealthRepository>()
