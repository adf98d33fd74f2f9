/*
 * Writes an InetAddress as a JSON string. It uses the host name when toString shows one and the
 * literal address otherwise. For typed output, the string is wrapped in a type prefix and suffix
 * keyed to InetAddress.
 */
package unnamed;

import java.net.InetAddress;

public class InetAddressSerializer extends ScalarValueSerializer<InetAddress>
{
    public InetAddressSerializer() { super(InetAddress.class); }

    @Override
    public void serialize(InetAddress value, JsonOutput g, SerializerContext provider)
    {
        String str = value.toString().trim();
        int ix =  str.indexOf('/');
        if (ix >= 0) {
            if (ix == 0) { // missing host name; just use address part
                str = str.substring(1);
            } else { // otherwise keep only the host name part
                str = str.substring(0, ix);
            }
        }
        g.writeString(str);
    }

    @Override
    public void serializeWithType(InetAddress value, JsonOutput g,
            SerializerContext provider, KeyedBase typeSer)
    {
        typeSer.writePrefix(value, g, InetAddress.class);
        serialize(value, g, provider);
        typeSer.writeSuffix(value, g);
    }
}
