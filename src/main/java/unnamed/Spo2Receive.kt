/*
 * Forwards one SPO224Data record unchanged to invokeSaveSpo2 for saving.
 */
package unnamed

internal suspend fun BleDataUtils.spo2Receive(spo2Records: SPO224Data) {
        invokeSaveSpo2(spo2Records)
    }
