package unnamed

/**
 * The password form: account, current password, new password and its confirmation.
 */
data class ModifyPasswordEntity(
    var account: String = "",
    var password: String = "",
    var newPassword: String = "",
    var confirmPassword: String = ""
)
