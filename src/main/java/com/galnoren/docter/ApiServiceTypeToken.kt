package com.galnoren.docter

import unnamed.ApiService
import unnamed.BaseCollection

/**
 * Its instance supplies capturedType() for ActiveRepositoryCreator's ApiService key.
 * Concrete subclass that keeps ApiService as its generic supertype argument at runtime.
 */
public class ApiServiceTypeToken : BaseCollection<ApiService>()
