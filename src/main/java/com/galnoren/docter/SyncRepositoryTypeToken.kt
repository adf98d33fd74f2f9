/*
 * Fixes SyncRepository as type argument for SyncRepositoryDefinition's Provider binding key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.SyncRepository

class SyncRepositoryTypeToken : BaseCollection<SyncRepository>()
