package unnamed

/**
 * Three records are saved one after another through the same invokeSavePulseTransit call.
 */
internal suspend fun BleDataUtils.pulseTransitTime24Receive(ptatRecords: PulseTransitRecord, ptatRecords2: PulseTransitRecord, ptatRecord2: PulseTransitRecord) {
        invokeSavePulseTransit( ptatRecords)
        invokeSavePulseTransit(ptatRecords2)
        invokeSavePulseTransit(ptatRecord2)
    }
