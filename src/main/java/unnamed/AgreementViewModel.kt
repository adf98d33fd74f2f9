/*
 * Shows whether the member already accepted the terms and records a new acceptance through the
 * repository.
 */
package unnamed

import kotlinx.coroutines.withContext

class AgreementViewModel(private val memberCentreRepository: MemberCentreRepository) : BaseViewModel() {

    /**
     * Starts from what the member agreed to before.
     */
    val state = TermsViewModel().apply { agreed.value = memberCentreRepository.isAgreementAccepted() }

    suspend fun agree() {
        // The repository write runs on the default dispatcher, and agree returns only once it has
        // finished.
        withContext(DispatcherProvider.defaultDispatcher) {
            memberCentreRepository.setCustomerClause()
        }
    }
}
