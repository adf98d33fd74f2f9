/*
 * Fixes MemberCentreRepository as type argument for SyncRepositoryProvider's
 * MemberCentreRepository lookup key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreRepository

class SyncApiToken : BaseCollection<MemberCentreRepository>()
