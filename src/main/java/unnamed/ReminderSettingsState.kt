/*
 * Declares mutable settings state: two boolean properties default to reading flags from the
 * SettingsPolicy returned by settings. Categories, the lettered flags, policy, config, extra
 * sources and options are left to implementers to store and expose.
 */
package unnamed

interface ReminderSettingsState {
    val isDefaultSettingEnabled: Boolean
        get() = settings.isDefaultEnabled

    val isAlternateSettingEnabled: Boolean
        get() = settings.isAlternateEnabled

    val settings: SettingsPolicy
    var categories: Set<FqName>
    fun setEnabledFlagA(flag: Boolean)
    fun setExtraSources(extra: Set<ExtraSource>)
    fun setEnabledFlagB(flag: Boolean)
    fun setPolicy(policy: PolicyMode)
    fun isEnabledFlagC(): Boolean
    fun setConfig(config: ConfigPolicy)
    fun setFlagD(flag: Boolean)
    fun setFlagE(flag: Boolean)
    fun setFlagF(flag: Boolean)
    fun setFlagG(flag: Boolean)
    fun setOptions(options: SynthesizedFilter)
    val isFlagH: Boolean
    fun setFlagI(flag: Boolean)
}
