/*
 * Keys the Provider binding that viewModelDeps registers for RepositoryComponents.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.RepositoryComponents

internal class RepositoryComponentsTypeKey : AbstractTypeToken<RepositoryComponents>()
