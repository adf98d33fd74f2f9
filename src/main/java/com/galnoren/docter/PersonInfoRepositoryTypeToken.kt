/*
 * Carries PersonInfoRepository as a supertype argument, for ScopedPersonInfoRepositoryProvider's
 * binding key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.PersonInfoRepository

class PersonInfoRepositoryTypeToken : BaseCollection<PersonInfoRepository>()
