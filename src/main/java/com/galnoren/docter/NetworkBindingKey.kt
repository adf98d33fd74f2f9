/*
 * Type key for RepositoryBundle. RepositoryBundleProvider registers under it.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.RepositoryBundle

class NetworkBindingKey : AbstractTypeToken<RepositoryBundle>()
