/*
 * A record with account, date, type, list text and integer history and upload flags. The id may be
 * null.
 */
package unnamed

data class HrvData(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val type: Int = -1,
    val hrvList: String = "",
    val isHistory: Int = 0,
    var isUpload: Int = 0
) {
    companion object
}
