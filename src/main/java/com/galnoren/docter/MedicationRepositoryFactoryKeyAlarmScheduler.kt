/*
 * Supplies, through its superType, the AlarmScheduler lookup key for
 * MedicationRepositoryProviderFactory.
 */
package com.galnoren.docter

import unnamed.AlarmScheduler
import unnamed.BaseCollection

class MedicationRepositoryFactoryKeyAlarmScheduler : BaseCollection<AlarmScheduler>()
