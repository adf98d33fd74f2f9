/*
 * Holds one call participant: a fixed name plus call time and mic and camera flags, each wrapped
 * in ObservableValue.
 */
package unnamed

data class CallingEntity(
    val callingTime:ObservableValue<String> = ObservableValue(""),
    val name:String,
    val isMicOn:ObservableValue<Boolean> = ObservableValue(true),
    val isCamOn:ObservableValue<Boolean> = ObservableValue(true)
) {
    override fun toString(): String {
        return "CallingEntity(callingTime=$callingTime, name=$name, isMicOn=$isMicOn, isCamOn=$isCamOn)"
    }
}
