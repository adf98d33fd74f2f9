/*
 * Part of the backend stand-in (see BackendStandIn): reads multipart/form-data bodies, as the app
 * sends its avatar, care-record and diet uploads.
 */
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Multipart {

    private Multipart() {
    }

    /** Splits the body on its boundary; text parts go to {@code form}, parts with a file name to {@code files}. */
    static void parse(byte[] body, String contentType, Map<String, String> form, Map<String, byte[]> files) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return;
        String boundaryValue = contentType.substring(at + "boundary=".length()).replace("\"", "");
        int semicolon = boundaryValue.indexOf(';');
        if (semicolon >= 0) boundaryValue = boundaryValue.substring(0, semicolon);
        byte[] boundary = ("--" + boundaryValue).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int partStart = start + boundary.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') break;
            partStart += 2; // CRLF after the boundary
            int next = indexOf(body, boundary, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null) {
                if (fileName != null) files.put(name, data);
                else form.put(name, new String(data, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        // Only a quoted value right after a space or semicolon is found, so an unquoted name or
        // filename, which multipart headers allow, gives null: that part is dropped, or is taken
        // as text when only its filename is unquoted.
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int from = headers.indexOf('"', at) + 1;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
