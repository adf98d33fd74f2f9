/*
 * Suspending extension that hands pulse transit time data to savePulseTransitTime.
 */
package unnamed

suspend fun BleDataUtils.pulseTransitTimeReceiveCoroutine(data: PulseTransitTimeEntity) {
        savePulseTransitTime(data)
    }
