/*
 * SettingsSource that can also hand out a SettingsBuilder.
 */
package unnamed

interface TsProvider : SettingsSource {
    fun getSettingsBuilder(): SettingsBuilder
}
