/*
 * Keys the Provider binding that sugarDeviceDeps registers for SugarDeviceComponents.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.SugarDeviceComponents

internal class SugarDeviceComponentsTypeKey : AbstractTypeToken<SugarDeviceComponents>()
