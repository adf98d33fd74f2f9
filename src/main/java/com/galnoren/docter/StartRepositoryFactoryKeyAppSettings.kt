package com.galnoren.docter

import unnamed.PermissionChecker
import unnamed.BaseCollection

/**
 * Created only so that captureType() can build the StartRepository PermissionChecker lookup key.
 */
class StartRepositoryFactoryKeyAppSettings : BaseCollection<PermissionChecker>()
