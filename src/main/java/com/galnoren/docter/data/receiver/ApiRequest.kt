/*
 * Gives SafeApiRequest a concrete subclass built from a ResourceHelper, adding nothing.
 */
package com.galnoren.docter.data.receiver

import unnamed.ResourceHelper
import unnamed.SafeApiRequest

class ApiRequest(resourceHelper: ResourceHelper) : SafeApiRequest(resourceHelper)
