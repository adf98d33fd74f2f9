/*
 * Type key for MemberCentreRepository. NetworkBindingTypeKeyE and ServiceTypeKeyI capture the same
 * type.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.MemberCentreRepository

class RepositoryBindingTypeKey : AbstractTypeToken<MemberCentreRepository>()
