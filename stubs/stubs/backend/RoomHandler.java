/*
 * Part of the backend stand-in (see BackendStandIn): the video-room provider's REST side under
 * /restful/v2/room/: creating a room and issuing access tokens (the call room service that
 * CallManager calls) and the connect-info that the room SDK's ConnectInfoFetcher reads with such
 * a token. Access tokens are unsigned JWTs whose payload carries the grant the SDK reads
 * (grant.identity, grant.room.name); the connect-info's room URL is the signalling server
 * (RoomSignaling). Media is not served.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

final class RoomHandler {

    private final Supplier<String> baseUrl;
    private final Gson gson = new Gson();
    /** Rooms created, by name. */
    private final Map<String, Boolean> rooms = new HashMap<>();
    /** Access tokens: token → {room, identity}. */
    private final Map<String, String[]> tokens = new HashMap<>();
    /** Room tokens of the connect info (signalling join): token → {room, identity}. */
    private final Map<String, String[]> roomTokens = new HashMap<>();
    private final RoomSignaling signaling;

    RoomHandler(Supplier<String> baseUrl) {
        this.baseUrl = baseUrl;
        try {
            signaling = new RoomSignaling(this::roomGrant);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void stop() {
        signaling.stop();
    }

    private synchronized String[] roomGrant(String roomToken) {
        return roomTokens.get(roomToken);
    }

    synchronized Object handle(BackendStandIn.Req r) {
        switch (r.path) {
            case "/restful/v2/room/create": {
                String name = r.form.getOrDefault("RoomName", "");
                if (name.isBlank()) return error("RoomName is required");
                rooms.put(name, true);
                return one("RoomName", name);
            }
            case "/restful/v2/room/token": {
                JsonObject body;
                try {
                    body = gson.fromJson(r.body, JsonObject.class);
                } catch (RuntimeException e) {
                    return error("Unreadable body");
                }
                String room = body != null && body.has("RoomName") ? body.get("RoomName").getAsString() : "";
                String identity = body != null && body.has("Identity") ? body.get("Identity").getAsString() : "";
                if (!rooms.containsKey(room)) return error("No such room");
                if (identity.isBlank()) return error("Identity is required");
                JsonObject grant = new JsonObject();
                grant.addProperty("identity", identity);
                JsonObject grantRoom = new JsonObject();
                grantRoom.addProperty("name", room);
                grant.add("room", grantRoom);
                JsonObject payload = new JsonObject();
                payload.addProperty("jti", UUID.randomUUID().toString());
                payload.add("grant", grant);
                String token = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(payload.toString()) + ".";
                tokens.put(token, new String[]{room, identity});
                return one("Token", token);
            }
            case "/restful/v2/room/connectinfo": {
                String auth = r.headers.getOrDefault("authorization", "");
                String[] grant = tokens.get(auth.startsWith("Bearer ") ? auth.substring(7) : "");
                if (grant == null) return new BackendStandIn.Answer(401, "text/plain", "invalid token".getBytes());
                Map<String, Object> room = new LinkedHashMap<>();
                room.put("name", grant[0]);
                String roomToken = UUID.randomUUID().toString();
                roomTokens.put(roomToken, grant);
                room.put("token", roomToken);
                room.put("urls", List.of(signaling.url(grant[0])));
                Map<String, Object> ice = new LinkedHashMap<>();
                ice.put("user", grant[1]);
                ice.put("password", "");
                ice.put("urls", List.of());
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("room", room);
                answer.put("ice_servers", ice);
                return answer;
            }
            default:
                return null;
        }
    }

    private static String base64Url(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(key, value);
        return answer;
    }

    /** Refusals in the shape SafeApiRequest.apiRequest reads: success 0 with the message's "ch". */
    private static Map<String, Object> error(String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("ch", text);
        message.put("en", text);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", 0);
        answer.put("message", message);
        return answer;
    }
}
