/*
 * Sends the ECG integer list first, then saves the float value list.
 */
package unnamed

 internal suspend fun BleDataUtils.ecgReceive(ecgData: List<Int>, ecgValues: List<Float>) {
        invokeSendEcgData(ecgData)
        invokeSaveEcgValues(ecgValues)
    }
