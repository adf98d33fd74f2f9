package com.galnoren.docter

import unnamed.BindingScope
import unnamed.DefaultViewModel

// Builds a DefaultViewModel, which has no dependencies.
object DefaultViewModelFactory : Function1<BindingScope<out Any>, DefaultViewModel> {
    /**
     * Nothing is resolved from scope, and every call returns a new DefaultViewModel.
     */
    override fun invoke(scope: BindingScope<out Any>): DefaultViewModel = DefaultViewModel()
}
