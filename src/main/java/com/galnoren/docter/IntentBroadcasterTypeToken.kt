/*
 * Records IntentBroadcaster in its generic supertype and keys ScopedIntentBroadcasterProvider's
 * singleton binding.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.IntentBroadcaster

public class IntentBroadcasterTypeToken : BaseCollection<IntentBroadcaster>()
