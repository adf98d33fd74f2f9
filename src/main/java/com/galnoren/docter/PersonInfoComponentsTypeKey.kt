/*
 * Keys the Provider binding that personInfoDeps registers for PersonInfoComponents.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.PersonInfoComponents

internal class PersonInfoComponentsTypeKey : AbstractTypeToken<PersonInfoComponents>()
