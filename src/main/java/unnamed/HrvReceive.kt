/*
 * Saves one raw HRV record with four optional HRV records. Any of those four may be null and is
 * passed on as it is.
 */
package unnamed

internal suspend fun BleDataUtils.hrvReceive(
    rawRecord: HrvRawData,
    oneRecord: HrvData?,
    rmsddRecord: HrvData?,
    sdsdRecord: HrvData?,
    nnRecord: HrvData?
) {

        invokeSaveHrv(rawRecord,oneRecord,rmsddRecord,sdsdRecord,nnRecord)
    }
