package unnamed

/**
 * The title that a screen's toolbar shows.
 */
class ToolbarModel {
    val title = ObservableValue<String>()
}
