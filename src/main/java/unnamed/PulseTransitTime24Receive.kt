/*
 * Saves three pulse-transit records one after another through the same handler, in argument order.
 */
package unnamed

internal suspend fun BleDataUtils.pulseTransitTime24Receive(ptatRecords: PulseTransitTime24Data, ptatRecords2: PulseTransitTime24Data, ptatRecord2: PulseTransitTime24Data) {
        // Each record is saved on its own, with no merging or duplicate check here.
        invokeSavePulseTransit( ptatRecords)
        invokeSavePulseTransit(ptatRecords2)
        invokeSavePulseTransit(ptatRecord2)
    }
