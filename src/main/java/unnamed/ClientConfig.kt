/*
 * Client configuration with an optional host and proxy; default returns one shared instance with
 * both null and strict and enabled false.
 */
package unnamed

public class ClientConfig(
    public val host: HostInfo?,
    public val proxy: AccessMode?,
    public val strict: Boolean,
    public val enabled: Boolean = false,
) {
    public companion object {
        public val default: ClientConfig get() = DEFAULT

        private val DEFAULT : ClientConfig = ClientConfig(null, null, false)
    }
}
