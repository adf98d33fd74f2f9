package unnamed

/**
 * What the forgotten-password form holds: the account and the e-mail address it was registered
 * with.
 */
data class ForgotPasswordEntity(
    var account: String = "",
    var email: String = ""
)
