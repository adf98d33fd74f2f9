/*
 * Saves a PPG value list through invokeSavePpg, while ppgReceive sends it.
 */
package unnamed

internal suspend fun BleDataUtils.ppgReceiveSecond(ppgValues: List<Int>) {
        invokeSavePpg(ppgValues)
    }
