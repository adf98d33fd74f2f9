/*
 * Keys the singleton binding that fatigueRepoDep creates for FatigueRepository.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.FatigueRepository

internal class FatigueRepositoryTypeKey : AbstractTypeToken<FatigueRepository>()
