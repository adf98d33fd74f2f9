package unnamed

interface SPO2DataDao {

    suspend fun getRecordsByAccountAndDate(account: String, date: String): List<Spo2Record>



    suspend fun getRecordsByAccountDateAndTime(account: String, date: String, time: String): List<Spo2Record>

    suspend fun update(data: Spo2Record)
    suspend fun insert(data: Spo2Record): Long

    suspend fun replace(data: Spo2Record):Long
    // Inserts only when no record exists for the same account, date and time; otherwise returns -1
    suspend fun checkInsert(data: Spo2Record): Long {
        var ids = getRecordsByAccountDateAndTime(data.account, data.date, data.time)
        // Any existing match blocks the insert; other fields of data are not compared.
        if(ids.isNotEmpty()){
            return -1
        }else{
            return insert(data)
        }
    }
}
