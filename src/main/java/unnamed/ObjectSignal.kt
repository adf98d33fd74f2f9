package unnamed

/**
 * Specializes TypedBase to Any; all behaviour comes from the base class.
 */
class ObjectSignal : TypedBase<Any>()
