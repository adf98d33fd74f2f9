package unnamed

/**
 * What the member centre shows of the member: the title (member name), the icons of a paying
 * member, a watch, a temperature tag and a B-tag, and the version text.
 */
class MemberInfo(
    val title: String,
    val isFirstIconVisible: Boolean,
    private val watch: Boolean,
    val isThirdIconVisible: Boolean,
    val isFourthIconVisible: Boolean,
    val version: String
) {
    fun hasWatch(): Boolean = watch
}
