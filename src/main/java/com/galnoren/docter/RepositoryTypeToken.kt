/*
 * Fixes Repository as BaseCollection's type argument, so it can be read at runtime for a binding
 * key.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.Repository

class RepositoryTypeToken : BaseCollection<Repository>()
