/*
 * Type key for MemberCentreHolder, the token RepositoryBindingProvider registers under.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.MemberCentreHolder

class RepositoryBindingKey : AbstractTypeToken<MemberCentreHolder>()
