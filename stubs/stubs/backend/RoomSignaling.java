/*
 * Part of the backend stand-in (see BackendStandIn): the video-room provider's signalling server,
 * which the room SDK's SignalingClient reaches at the connect-info's room URL. A WebSocket server
 * on its own localhost port; each text message is JSON {"type", "to", "data"}. A peer joins with
 * the room token from the connect info; the others hear "participant-connected" and
 * "participant-disconnected" with its identity. A message with "to" goes to that peer, one without
 * to every other peer of the room, each with "from" set to the sender. Media is not served.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

final class RoomSignaling {

    private static final String PATH = "/restful/v2/room/";
    private static final String ACCEPT_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket server;
    private final Gson gson = new Gson();
    /** Room token → {room, identity}, as the connect info handed them out. */
    private final Function<String, String[]> roomTokens;
    /** Peers joined, by room then identity. */
    private final Map<String, Map<String, Peer>> rooms = new LinkedHashMap<>();

    RoomSignaling(Function<String, String[]> roomTokens) throws IOException {
        this.roomTokens = roomTokens;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "room-signalling");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** ws:// URL of a room. */
    String url(String room) {
        return "ws://127.0.0.1:" + server.getLocalPort() + PATH + room;
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread thread = new Thread(() -> serve(socket), "room-signalling-peer");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Peer {
        final Socket socket;
        final OutputStream out;
        String room;
        String identity;

        Peer(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(String text) {
            try {
                writeFrame(out, 0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void serve(Socket socket) {
        Peer peer = null;
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            String room = handshake(in, s.getOutputStream());
            if (room == null) return;
            peer = new Peer(s);
            peer.room = room;
            while (true) {
                int first = in.readUnsignedByte();
                int second = in.readUnsignedByte();
                // Only text, ping and close frames are acted on; continuation and binary frames
                // are read and dropped, so a text message split over fragments is never put back
                // together as a WebSocket server does.
                int opcode = first & 0x0F;
                long length = second & 0x7F;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                // An unmasked client frame is accepted here, since XOR with the zeroed mask leaves
                // it as is, whereas the WebSocket protocol has the server fail the connection on
                // one.
                if ((second & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 0x8) {
                    synchronized (peer) {
                        writeFrame(peer.out, 0x8, payload);
                    }
                    break;
                } else if (opcode == 0x9) {
                    synchronized (peer) {
                        writeFrame(peer.out, 0xA, payload);
                    }
                } else if (opcode == 0x1) {
                    receive(peer, new String(payload, StandardCharsets.UTF_8));
                }
            }
        } catch (IOException | RuntimeException e) {
            // The peer went away.
        } finally {
            if (peer != null) leave(peer);
        }
    }

    /** Reads the upgrade request and answers 101; returns the room named by the path, or null. */
    private static String handshake(InputStream in, OutputStream out) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            byte[] bytes = head.toByteArray();
            int n = bytes.length;
            if (n >= 4 && bytes[n - 4] == '\r' && bytes[n - 3] == '\n' && bytes[n - 2] == '\r' && bytes[n - 1] == '\n') break;
        }
        String[] lines = head.toString(StandardCharsets.ISO_8859_1).split("\r\n");
        String[] requestLine = lines[0].split(" ");
        String key = null;
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                key = line.substring(colon + 1).trim();
            }
        }
        // Only the path and Sec-WebSocket-Key are checked; the Upgrade, Connection and
        // Sec-WebSocket-Version headers that a WebSocket handshake requires are not looked at, and
        // no subprotocol is answered.
        if (requestLine.length < 2 || !requestLine[1].startsWith(PATH) || key == null) {
            out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return null;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + ACCEPT_GUID).getBytes(StandardCharsets.ISO_8859_1)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        return requestLine[1].substring(PATH.length());
    }

    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else if (payload.length < 65536) {
            out.write(126);
            out.write(payload.length >>> 8);
            out.write(payload.length & 0xFF);
        } else {
            out.write(127);
            for (int shift = 56; shift >= 0; shift -= 8) out.write((int) ((long) payload.length >>> shift) & 0xFF);
        }
        out.write(payload);
        out.flush();
    }

    private void receive(Peer peer, String text) {
        JsonObject message = gson.fromJson(text, JsonObject.class);
        String type = message.has("type") ? message.get("type").getAsString() : "";
        JsonObject data = message.has("data") && message.get("data").isJsonObject() ? message.getAsJsonObject("data") : new JsonObject();
        if (type.equals("join")) {
            join(peer, data);
            return;
        }
        if (peer.identity == null) return;
        JsonObject relayed = new JsonObject();
        relayed.addProperty("type", type);
        relayed.addProperty("from", peer.identity);
        relayed.add("data", data);
        String to = message.has("to") ? message.get("to").getAsString() : null;
        synchronized (rooms) {
            Map<String, Peer> members = rooms.getOrDefault(peer.room, Map.of());
            for (Peer other : members.values()) {
                if (other != peer && (to == null || to.equals(other.identity))) other.send(relayed.toString());
            }
        }
    }

    /** A peer joins with the room token the connect info gave it, for this room and identity. */
    private void join(Peer peer, JsonObject data) {
        String identity = data.has("identity") ? data.get("identity").getAsString() : "";
        String[] grant = roomTokens.apply(data.has("token") ? data.get("token").getAsString() : "");
        if (grant == null || !grant[0].equals(peer.room) || !grant[1].equals(identity)) {
            peer.close();
            return;
        }
        synchronized (rooms) {
            Map<String, Peer> members = rooms.computeIfAbsent(peer.room, r -> new LinkedHashMap<>());
            Peer previous = members.put(identity, peer);
            if (previous != null) previous.close();
            peer.identity = identity;
            String notice = event("participant-connected", identity);
            for (Peer other : members.values()) {
                if (other != peer) other.send(notice);
            }
        }
    }

    private void leave(Peer peer) {
        if (peer.identity == null) return;
        synchronized (rooms) {
            Map<String, Peer> members = rooms.get(peer.room);
            if (members == null || members.get(peer.identity) != peer) return;
            members.remove(peer.identity);
            String notice = event("participant-disconnected", peer.identity);
            for (Peer other : members.values()) other.send(notice);
            if (members.isEmpty()) rooms.remove(peer.room);
        }
    }

    private static String event(String type, String identity) {
        JsonObject data = new JsonObject();
        data.addProperty("identity", identity);
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("data", data);
        return message.toString();
    }
}
