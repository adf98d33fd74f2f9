/*
 * Holds one record of five list values as plain strings, tied to an account and a date.
 */
package unnamed

data class HrvRawData(
    var id: Long? = null,
    var account: String = "",
    val date: String = "0000-00-00",
    val sdnnList: String = "",
    val tpList: String = "",
    val lfList: String = "",
    val hfList: String = "",
    val vlfList: String = "",
    val isHistory: Int = 0,
    var isUpload: Int = 0
)
