/*
 * Gives the ViewModel provider a new AlarmViewModel, which takes no constructor arguments, so it
 * needs no dependencies.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.alarm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AlarmViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds AlarmViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AlarmViewModel() as T
    }
}
