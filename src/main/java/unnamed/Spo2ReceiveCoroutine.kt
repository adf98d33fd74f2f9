/*
 * Suspending extension that forwards one Spo2Record straight to saveSpo2.
 */
package unnamed

suspend fun BleDataUtils.spo2ReceiveCoroutine(data: Spo2Record) {
        saveSpo2(data)
    }
