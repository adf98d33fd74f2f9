/*
 * Type key for ContextHolder, the token ContextBindingProvider registers its binding under.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.ContextHolder

class ContextBindingKey : AbstractTypeToken<ContextHolder>()
