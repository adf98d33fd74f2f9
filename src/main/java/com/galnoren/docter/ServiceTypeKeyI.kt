/*
 * Type key for MemberCentreRepository, the same type as RepositoryBindingTypeKey.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.MemberCentreRepository

class ServiceTypeKeyI : AbstractTypeToken<MemberCentreRepository>()
