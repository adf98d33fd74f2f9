/*
 * Builds an IntentBroadcaster from the Android Context found in the given scope.
 * ScopedIntentBroadcasterProvider hands this object to SingletonBeanFactory as its creator.
 */
package com.galnoren.docter

import org.kodein.type.typeToken
import android.content.Context
import unnamed.IntentBroadcaster
import unnamed.Scope
import unnamed.TypeInput
import unnamed.TypeTokenWrapper

public object ContextSingletonFactory : TypeInput<IntentBroadcaster>(1), Function1<Scope<*>, IntentBroadcaster> {
    override fun invoke(scope: Scope<*>): IntentBroadcaster {
        return IntentBroadcaster(scope.Instance(TypeTokenWrapper(typeToken(ContextSingletonTypeToken().superType), Context::class.java), null))
    }
}
