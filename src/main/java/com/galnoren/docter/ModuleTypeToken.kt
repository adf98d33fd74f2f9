/*
 * ViewModelDefinition passes its superType to typeToken to describe RepositoryModule.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.RepositoryModule

class ModuleTypeToken: AbstractTypeToken<RepositoryModule>()
{
}
