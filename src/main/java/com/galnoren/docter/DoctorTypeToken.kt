/*
 * Fixes Spo2Module as type argument for DoctorDefinition's Provider binding key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.Spo2Module

class DoctorTypeToken : BaseCollection<Spo2Module>()
