/*
 * Type key supplying the MedicationRepository token for the eighth bundle argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.MedicationRepository

class NetworkBindingTypeKeyH : AbstractTypeToken<MedicationRepository>()
