/*
 * Suspending extension that hands one Temperature24Data record to saveTemperature.
 */
package unnamed

suspend fun BleDataUtils.temperatureReceiveCoroutine(data: Temperature24Data) {
        saveTemperature(data)
    }
