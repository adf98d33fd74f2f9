package unnamed

/**
 * The account-deletion popup's data, handed to its binding by DeleteAccountDialog.bindDeleteInfo.
 */
data class AccountDeletionViewModel(val title: String, val content: String, val isConfirm: Boolean)
