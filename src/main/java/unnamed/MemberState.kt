package unnamed

/**
 * What the drawer and toolbar show of the member: name, membership flags, the screen title and
 * whether the home page is shown.
 */
data class MemberState(
    val name: ObservableValue<String>,
    val isPaymentMember: ObservableValue<Boolean>,
    val isNoOrganization: ObservableValue<Boolean>,
    val isOrgMember: ObservableValue<Boolean>,
    val title: ObservableValue<String> = ObservableValue(""),
    val isHomePage: ObservableValue<Boolean> = ObservableValue(true)
)
