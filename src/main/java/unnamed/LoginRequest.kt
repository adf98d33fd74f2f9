package unnamed

/**
 * What the login form holds: the account and the password as typed.
 */
data class LoginRequest(
    var account: String = "",
    var password: String = ""
)
