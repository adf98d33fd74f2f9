package unnamed

interface AdcDao {
    suspend fun insertAdcData(adcRecord: AdcRecord): Long

    suspend fun queryAdcData(account: String, date: String, time: String): List<AdcRecord>

    /**
     * A record taken at the same account, date and time replaces the stored one under its id;
     * any other is added.
     */
    suspend fun upsertAdcData(adcRecord: AdcRecord): Long {
        queryAdcData(adcRecord.account, adcRecord.date, adcRecord.time).getOrNull(0)?.let { adcRecord.id = it.id }
        return insertAdcData(adcRecord)
    }
}
