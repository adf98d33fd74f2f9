package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

/**
 * Its instance supplies capturedType() for ActiveRepositoryCreator's ApiService key.
 */
public class ApiServiceTypeToken : BaseCollection<ApiService>()
