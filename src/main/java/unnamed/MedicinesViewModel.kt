package unnamed

/**
 * The medicines content screen's form, handed to its binding by MedicinesContentFragment (contentForm).
 */
class MedicinesViewModel
