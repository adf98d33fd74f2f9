package unnamed

/**
 * Abstract CancelHandler subclass that adds no members of its own.
 */
abstract class OperationBase : CancelHandler() {
}
