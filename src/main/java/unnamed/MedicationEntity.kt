package unnamed

data class MedicationEntity(
    val type: ud2<Int> = ud2(0)
) {
    companion object
}
