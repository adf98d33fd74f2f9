package com.galnoren.docter

import unnamed.Spo2Module
import unnamed.pa4

/**
 * Keys the Spo2Module binding in DoctorDefinition, paired with Spo2Module::class.java.
 */
class DoctorTypeToken : pa4<Spo2Module>()
