/*
 * Type key for HeartHealthHolder, the token SyncBindingProvider registers under.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.HeartHealthHolder

class SyncBindingKey : AbstractTypeToken<HeartHealthHolder>()
