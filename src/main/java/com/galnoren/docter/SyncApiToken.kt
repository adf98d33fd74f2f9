package com.galnoren.docter

import unnamed.MemberCentreRepository
import unnamed.pa4

/**
 * Keys the MemberCentreRepository lookup in SyncRepositoryProvider, which becomes the second
 * constructor argument.
 */
class SyncApiToken : pa4<MemberCentreRepository>()
