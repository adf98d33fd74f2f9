/*
 * Forwards one ActiveData record unchanged to invokeSaveActiveData, the same handler that
 * activeHistoryReceive uses.
 */
package unnamed

internal suspend fun BleDataUtils.activeReceive(activeDatas: ActiveData) {
        invokeSaveActiveData(activeDatas)
    }
