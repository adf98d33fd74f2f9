/*
 * Hands one received ActiveData record unchanged to invokeSaveActiveData for saving.
 */
package unnamed

 internal suspend fun BleDataUtils.activeHistoryReceive(activeData: ActiveData) {
        invokeSaveActiveData(activeData)
    }
