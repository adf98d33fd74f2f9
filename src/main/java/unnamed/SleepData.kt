/*
 * Holds one account's sleep record for a date: per-stage time values, status and time lists kept
 * as strings, and an upload flag.
 */
package unnamed

data class SleepData(
    var id:Long?=null,
    var account:String="",
    val date: String="0000-00-00",
    val awakeTime: Int =0,
    val lightTime: Int=0,
    val deepTime: Int=0,
    val remTime: Int=0,
    var statusList:String="",
    var timeList: String="",
    var isUpload: Int=0
){
    companion object {

    }
}
