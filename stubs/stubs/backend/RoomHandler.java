/*
 * Part of the backend stand-in (see BackendStandIn): the video-room provider's REST side under
 * /restful/v2/room/: creating a room and issuing access tokens (the call room service that
 * CallManager calls) and the connect-info that the room SDK's ConnectInfoFetcher reads with such
 * a token. Media and signalling are not served: the WebRTC engine is a stand-in too.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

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

    RoomHandler(Supplier<String> baseUrl) {
        this.baseUrl = baseUrl;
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
                String token = UUID.randomUUID().toString();
                tokens.put(token, new String[]{room, identity});
                return one("Token", token);
            }
            case "/restful/v2/room/connectinfo": {
                String auth = r.headers.getOrDefault("authorization", "");
                String[] grant = tokens.get(auth.startsWith("Bearer ") ? auth.substring(7) : "");
                if (grant == null) return new BackendStandIn.Answer(401, "text/plain", "invalid token".getBytes());
                Map<String, Object> room = new LinkedHashMap<>();
                room.put("name", grant[0]);
                room.put("token", grant[1] + "@" + grant[0]);
                room.put("urls", List.of(baseUrl.get().replace("http://", "ws://") + "/restful/v2/room/" + grant[0]));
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
