package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ViewModelType

/**
 * Keeps ViewModelType as the captured type argument of ViewModelBindingProvider's key.
 */
class ViewModelBindingKey : AbstractTypeToken<ViewModelType>()
