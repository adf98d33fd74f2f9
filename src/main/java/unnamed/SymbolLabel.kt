/*
 * Wraps a symbol. toString returns it in angle brackets, so x gives <x>.
 */
package unnamed

class SymbolLabel(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
