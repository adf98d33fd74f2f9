/*
 * Returns a thread-local random source when SDK level 24 or higher is reported or the level cannot
 * be read, and otherwise falls back to the parent factory. The level is read once, through
 * reflection, when BuildVersion is first used.
 */
package unnamed

open class VersionAwareFactory : PlatformFactory() {
    // An unknown SDK level counts as new enough
    private fun isAtLeast(version: Int): Boolean {
        val sdkInt = BuildVersion.sdkInt
        return sdkInt == null || sdkInt >= version
    }

    override fun create(): RandomSource =
        if (isAtLeast(24)) {
            ThreadLocalRandomSource()
        } else {
            super.create()
        }

    object BuildVersion {
        @JvmField
        val sdkInt: Int?

        init {
            // Reflection lets this run off Android; any failure, or a field that is not an Int,
            // yields null.
            val version = try {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = versionClass.getField("SDK_INT")
                sdkIntField.get(null) as? Int
            } catch (_: Throwable) {
                null
            }

            // A zero or negative reading is discarded like a failed lookup.
            sdkInt = if (version != null && version > 0) version else null
        }
    }
}
