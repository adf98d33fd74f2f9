package unnamed

/**
 * The call-request screen's title: the care organisation's name.
 */
data class ItemModel(val title: String)
