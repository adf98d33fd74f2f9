package unnamed

// every member uses the interface's default implementation
object TypeSystemContext : TypeSystem
