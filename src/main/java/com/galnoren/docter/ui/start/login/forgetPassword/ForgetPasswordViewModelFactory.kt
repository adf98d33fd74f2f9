/*
 * Lets the ViewModel provider create ForgetPasswordViewModel, whose one constructor needs a
 * StartRepository, using the repository given to this factory.
 */
package com.galnoren.docter.ui.start.login.forgetPassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.StartRepository

class ForgetPasswordViewModelFactory(
    private val startRepository: StartRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Builds a ForgetPasswordViewModel whatever modelClass is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ForgetPasswordViewModel(startRepository) as T
    }
}
