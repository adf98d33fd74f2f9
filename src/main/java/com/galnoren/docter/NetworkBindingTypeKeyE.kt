/*
 * Type key for MemberCentreRepository, the fifth RepositoryBundle argument.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.MemberCentreRepository

class NetworkBindingTypeKeyE : AbstractTypeToken<MemberCentreRepository>()
