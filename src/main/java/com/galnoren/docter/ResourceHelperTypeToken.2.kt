package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.ResourceHelper

/**
 * Its instance supplies capturedType() for ActiveRepositoryCreator's ResourceHelper key.
 */
public class ResourceHelperTypeToken : BaseCollection<ResourceHelper>()
