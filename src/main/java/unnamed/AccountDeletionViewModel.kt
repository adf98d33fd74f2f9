package unnamed

/**
 * The account-deletion popup's data, handed to its binding by DeleteAccountDialog.bindDeleteInfo.
 */
class AccountDeletionViewModel
