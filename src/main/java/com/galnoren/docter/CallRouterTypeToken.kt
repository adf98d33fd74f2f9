/*
 * Carries CallRouter as a supertype argument, and UnscopedCallRouterProvider keys its binding with
 * it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.CallRouter

class CallRouterTypeToken : BaseCollection<CallRouter>()
