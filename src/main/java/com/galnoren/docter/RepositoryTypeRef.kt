/*
 * Captures Repository as generic argument, read through superType for its token.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.Repository

class RepositoryTypeRef : BaseCollection<Repository>()
