package com.galnoren.docter

import unnamed.BindingScope
import unnamed.CallConfig
import unnamed.CallManager
import unnamed.SuspendFunction
import unnamed.TypeTokenFactory
import unnamed.TypeTokenWrapper

// Obtains the CallManager singleton through its companion factory method.
object CallManagerFactory : SuspendFunction<BindingScope<out Any>, CallManager> {
    /**
     * CallManager is obtained through CallManager.create, not a constructor. Its only input is the
     * CallConfig resolved from the scope.
     */
    override fun invoke(scope: BindingScope<out Any>): CallManager =
        CallManager.create(
            scope.resolver().resolve(
                TypeTokenWrapper(
                    TypeTokenFactory.typeTokenOf(CallManagerDepConfigTypeRef().capturedType()),
                    CallConfig::class.java
                ),
                null)
        )
}
