/*
 * Sends a PPG value list through invokeSendPpg, while ppgReceiveSecond saves the list instead.
 */
package unnamed

internal suspend fun BleDataUtils.ppgReceive(ppgValues: List<Int>) {
        invokeSendPpg(ppgValues)
    }
