/*
 * Type key PersonInfoDependencyProvider uses to look up PersonInfoRepository in the scope.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.PersonInfoRepository

internal class PersonInfoRepositoryTypeKey : AbstractTypeToken<PersonInfoRepository>()
