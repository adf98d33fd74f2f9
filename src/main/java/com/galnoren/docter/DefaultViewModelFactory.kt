package com.galnoren.docter

import unnamed.BindingScope
import unnamed.DefaultViewModel
import unnamed.SuspendFunction

// Builds a DefaultViewModel, which has no dependencies.
object DefaultViewModelFactory : SuspendFunction<BindingScope<out Any>, DefaultViewModel> {
    /**
     * Nothing is resolved from scope, and every call returns a new DefaultViewModel.
     */
    override fun invoke(scope: BindingScope<out Any>): DefaultViewModel = DefaultViewModel()
}
