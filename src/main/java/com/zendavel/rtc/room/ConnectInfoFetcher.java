package com.zendavel.rtc.room;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger2;

/**
 * fetch connection info from the room server.
 */
public class ConnectInfoFetcher {
    public final static Logger2 LOG = Logger2.getLogger(ConnectInfoFetcher.class);
    public final String url;
    public final String accessToken;
    public final ConnectInfoCallback callback;

    /**
     * fetch connection info from the room server.
     *
     * @param serverUrl url of room server, or <code>null</code> to use the default server.
     * @param accessToken API key.
     * @param callback callback interface of fetcher.
     */
    public ConnectInfoFetcher(String serverUrl, String accessToken, ConnectInfoCallback callback) {
        // The path is appended to serverUrl as given, so a trailing slash there produces a double
        // slash. null selects the built-in default server.
        // The "docter.backend" system property replaces the default server.
        this.url = serverUrl!=null ? serverUrl + "/restful/v2/room/connectinfo" : System.getProperty("docter.backend", "https://rooms.cloud.example") + "/restful/v2/room/connectinfo";
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static String readStream(InputStream s) {
        // The "\\A" delimiter makes the whole stream one token. An empty body returns "", which
        // then fails JSON parsing and ends in onError.
        java.util.Scanner scanner = new java.util.Scanner(s, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    public void start2() {
        // fetch blocks on the network, so it runs on a new thread. Both callbacks are then called
        // on that thread, not the main thread.
        new Thread(this::fetch).start();
    }

    /**
     * fetch connection info from the room server.
     */
    public void fetch() {
        HttpURLConnection c = null;
        try {
            LOG.info("url: " + url);
            URL url = new URL(this.url);
            c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("GET");
            c.setUseCaches(false);
            c.setDoInput(true);
            // Connect and read timeouts are 8 seconds each. A timeout throws IOException and is
            // reported through onError.
            c.setConnectTimeout(8 * 1000);
            c.setReadTimeout(8 * 1000);
            c.setRequestProperty("Authorization", "Bearer " + accessToken);

            int response = c.getResponseCode();
            // Any code other than 200, including other 2xx codes, is an error, and the body is not
            // read.
            if (response != HttpURLConnection.HTTP_OK) {
                LOG.info("response " + response + " " + c.getResponseMessage());
                c.disconnect();
                callback.onError("response code: " + response);
                return;
            }

            String content = readStream(c.getInputStream());
            c.disconnect();
            LOG.info("response received, length: " + content.length());

            JSONObject json = new JSONObject(content);

            // A missing "room" or "ice_servers" object gives empty strings and null url lists
            // rather than an error. Only I/O failures and unparsable JSON reach onError.
            JSONObject room = json.optJSONObject("room");
            String roomName = "", roomToken = "";
            List<String> roomUrls = null;
            if (room != null) {
                roomName = room.optString("name");
                roomToken = room.optString("token");
                if (room.optJSONArray("urls") != null) {
                    roomUrls = new ArrayList<>();
                    JSONArray array = room.optJSONArray("urls");
                    for (int i = 0; i < array.length(); i++)
                        roomUrls.add(array.get(i).toString());
                }
            }

            JSONObject server = json.optJSONObject("ice_servers");
            String iceUser = "", icePassword = "";
            List<String> iceUrls = null;
            if (server != null) {
                iceUser = server.optString("user");
                icePassword = server.optString("password");
                if (server.optJSONArray("urls") != null) {
                    iceUrls = new ArrayList<>();
                    JSONArray array = server.optJSONArray("urls");
                    for (int i = 0; i < array.length(); i++)
                        iceUrls.add(array.get(i).toString());
                }
            }
            // Logs only whether a token was received, never the token itself.
            LOG.info("roomToken received: " + !roomToken.isEmpty());
            callback.onSuccess(new RoomConnectInfo(roomName, roomToken, roomUrls, iceUser, icePassword, iceUrls));
        } catch (IOException | JSONException e) {
            // The error message is the full stack trace text.
            callback.onError(Log.getStackTraceString(e));
        } finally {
            if (c != null)
                c.disconnect();
        }
    }

    /**
     * Callback interface of fetch room connection info result
     */
    public interface ConnectInfoCallback {
        /**
         * Success callback.
         *
         * @param room room connect info
         */
        void onSuccess(RoomConnectInfo room);

        /**
         * Failed callback
         *
         * @param msg error message
         */
        void onError(String msg);
    }

    /**
     * Connect info structure
     */
    public class RoomConnectInfo {
        /**
         * room name
         */
        public String roomName;
        /**
         * room token
         */
        public String roomToken;
        /**
         * room servers
         */
        public List<String> roomUrls;
        /**
         * ICE server user name
         */
        public String iceUser;
        /**
         * ICE server password
         */
        public String icePassword;
        /**
         * ICE server urls
         */
        public List<String> iceUrls;

        public RoomConnectInfo(String roomName, String roomToken, List<String> roomUrls, String iceUser, String icePassword, List<String> iceUrls) {
            this.roomName = roomName;
            this.roomToken = roomToken;
            this.roomUrls = roomUrls;
            this.iceUser = iceUser;
            this.icePassword = icePassword;
            this.iceUrls = iceUrls;
        }
    }
}
