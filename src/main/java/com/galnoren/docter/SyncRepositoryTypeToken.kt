package com.galnoren.docter

import unnamed.SyncRepository
import unnamed.pa4

/**
 * Keys the SyncRepository binding in SyncRepositoryDefinition.
 */
class SyncRepositoryTypeToken : pa4<SyncRepository>()
