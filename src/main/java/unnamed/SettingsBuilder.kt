/*
 * Narrows BaseSettings so setValueSource returns a SettingsBuilder, letting calls chain into
 * reset.
 */
package unnamed

interface SettingsBuilder : BaseSettings {
    override fun setValueSource(valueSource: ValueSource): SettingsBuilder
    fun reset(): SettingsBuilder
}
