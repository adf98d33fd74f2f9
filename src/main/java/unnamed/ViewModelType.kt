package unnamed

/**
 * The dependency-free type that ViewModelBindingProvider binds.
 */
class ViewModelType
