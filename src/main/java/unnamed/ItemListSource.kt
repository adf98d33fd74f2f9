package unnamed

interface ItemListSource : ItemBase {
    val summary: SummaryInfo
    val source: SourceInfo
    val items: List<ListItem>
    val headerInfo: HeaderInfo

    /**
     * Emptiness comes from the implementer, not from items here.
     */
    fun isEmpty(): Boolean
}
