/*
 * Holds the forgot-password form for data binding and checks it through the start repository. It
 * records when a reset was sent, which drives the countdown, and sends the reset request on a
 * background dispatcher.
 */
package com.galnoren.docter.ui.start.login.forgetPassword

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BaseViewModel
import unnamed.ForgotPasswordEntity
import unnamed.StartRepository
import unnamed.VersionFormatException
import unnamed.getRemainingDelay

class ForgetPasswordViewModel(private val startRepository: StartRepository) : BaseViewModel() {
    private val entity = ForgotPasswordEntity()

    fun bindingModel(): ForgotPasswordEntity = entity

    @Throws(VersionFormatException::class)
    fun validate() {
        startRepository.validateForgetPasswordEntity(entity)
    }

    private var timestamp: Long = 0L
    fun onSent() { timestamp = System.currentTimeMillis() }

    /**
     * Uses the timestamp from onSent, which stays 0 until first called.
     */
    fun countdownPeriod(): Long = timestamp.getRemainingDelay()

    suspend fun requestPasswordReset() {
        // Dispatchers.Default moves the repository call off the caller's thread; any exception
        // still reaches the caller.
        withContext(Dispatchers.Default) { startRepository.findPassword(entity) }
    }
}
