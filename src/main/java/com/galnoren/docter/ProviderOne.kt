package com.galnoren.docter

import unnamed.ViewModelFactory
import unnamed.lg2
import unnamed.m31
import unnamed.qv1

object ProviderOne : qv1<ViewModelFactory>(1), m31<lg2<out Any>, ViewModelFactory> {
    /**
     * Ignores the lookup argument. ViewModelFactory takes no dependencies, so each call builds a
     * new one.
     */
    override fun invoke(provider: lg2<out Any>): ViewModelFactory {
        return ViewModelFactory()
    }
}
