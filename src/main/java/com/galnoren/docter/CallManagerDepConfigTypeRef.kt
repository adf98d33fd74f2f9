package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.NetworkConnectionInterceptor

/**
 * Type reference for the NetworkConnectionInterceptor handed to CallManager.create.
 */
class CallManagerDepConfigTypeRef : BaseCollection<NetworkConnectionInterceptor>()
