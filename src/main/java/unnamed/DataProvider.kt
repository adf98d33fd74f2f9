package unnamed

interface DataProvider {
    val primaryData: DataContainer

    /**
     * Both members have defaults, so implementers only have to supply primaryData.
     */
    val secondaryData: DataTrigger?
        get() = null

    val result: DataContext<*>
        get() = anyContext()
}
