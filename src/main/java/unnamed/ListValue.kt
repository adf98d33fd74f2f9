package unnamed

open class ListValue(
  value: List<sy<*>>,
  val computeType: (uc2) -> ev1
) : sy<List<sy<*>>>(value) {
  /**
   * Returns computeType's result for the module unchanged.
   */
  override fun a(module: uc2): ev1 {
    val type = computeType(module)
    // The results of these checks are not used.
    if (!ou1.c0(type) && !ou1.p0(type)) {
      ou1.C0(type)
    }
    return type
  }
}
