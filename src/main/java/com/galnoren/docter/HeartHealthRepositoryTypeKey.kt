/*
 * Keys the singleton binding heartHealthRepoDep registers for HeartHealthRepository.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.HeartHealthRepository

internal class HeartHealthRepositoryTypeKey : AbstractTypeToken<HeartHealthRepository>()
