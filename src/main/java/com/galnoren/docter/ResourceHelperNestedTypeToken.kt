/*
 * Records ResourceHelper in its generic supertype, and SleepRepositoryCreator keys its lookup with
 * it.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

public class ResourceHelperNestedTypeToken : BaseCollection<ResourceHelper>()
