/*
 * Fixes MemberCentreRepository as BaseCollection's type argument, in a Spo2-prefixed subclass.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.MemberCentreRepository

class Spo2MemberCentreRepositoryTypeToken : BaseCollection<MemberCentreRepository>()
