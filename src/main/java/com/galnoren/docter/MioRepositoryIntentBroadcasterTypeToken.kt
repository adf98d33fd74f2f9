/*
 * Carries IntentBroadcaster as a supertype argument, for MioRepositoryInitializer's broadcaster
 * lookup.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.IntentBroadcaster

class MioRepositoryIntentBroadcasterTypeToken : BaseCollection<IntentBroadcaster>()
