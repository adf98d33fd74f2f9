package com.galnoren.docter

import org.kodein.type.typeToken
import unnamed.BindingScope
import unnamed.NetworkConnectionInterceptor
import unnamed.CallManager
import unnamed.TypeTokenWrapper

// Obtains the CallManager singleton through its companion factory method.
object CallManagerFactory : Function1<BindingScope<out Any>, CallManager> {
    /**
     * CallManager is obtained through CallManager.create, not a constructor. Its only input is the
     * NetworkConnectionInterceptor resolved from the scope.
     */
    override fun invoke(scope: BindingScope<out Any>): CallManager =
        CallManager.create(
            scope.Instance(
                TypeTokenWrapper(
                    typeToken(CallManagerDepConfigTypeRef().superType),
                    NetworkConnectionInterceptor::class.java
                ),
                null)
        )
}
