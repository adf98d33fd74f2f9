/*
 * Stand-in for the app's backend, which is not here: the account/health/records API
 * (ApiService, https://service.example/new_api/), the analysis service (AnalysisService), the call
 * room service (CallManager) and the room SDK's connect-info (ConnectInfoFetcher). A small HTTP
 * server on localhost that keeps everything in memory. The app is pointed at it by the system
 * property "docter.backend" (for example http://127.0.0.1:8080), read where each base URL is chosen.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Starts the stand-in on a port (0 for a free one); {@link #url()} is the value for the
 * "docter.backend" setting.
 */
public final class BackendStandIn {

    /** The system property that points the app at this server. */
    public static final String SETTING = "docter.backend";

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final ApiHandler api;
    private final AnalysisHandler analysis = new AnalysisHandler();
    private final RoomHandler rooms;

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api = new ApiHandler(this::url);
        rooms = new RoomHandler(this::url);
        server.createContext("/new_api/", ex -> handle(ex, r -> api.handle(r.path.substring("/new_api/".length()), r)));
        server.createContext("/analysis-service/api/v1.0/services/",
                ex -> handle(ex, r -> analysis.handle(r.path.substring("/analysis-service/api/v1.0/services/".length()), r)));
        server.createContext("/restful/", ex -> handle(ex, rooms::handle));
        server.createContext("/app/upload/", ex -> handle(ex, api::file));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Starts a stand-in on 127.0.0.1; port 0 picks a free port. */
    public static BackendStandIn start(int port) throws IOException {
        return new BackendStandIn(port);
    }

    /** Base URL of this server, without a trailing slash: the value of the "docter.backend" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Offers a firmware file as the newest version for a device name, as the server's version table would. */
    public void putFirmware(String deviceName, String version, byte[] file) {
        api.putFirmware(deviceName, version, file);
    }

    /**
     * Files an ECG record measured on the meter app for an account (fields start_time "yyyy-MM-dd HH:mm:ss",
     * measure_type, severity_level, result, hr) with its trace image, as the meter app's upload would.
     */
    public void putEcg(String account, Map<String, String> fields, byte[] image) {
        api.putEcg(account, fields, image);
    }

    /** Makes an account a member (identity as the app reads it, e.g. a paid member) of an organization, as the care desk would. */
    public void putMembership(String account, String identity, String orgName) {
        api.putMembership(account, identity, orgName);
    }

    public void stop() {
        server.stop(0);
        rooms.stop();
    }

    /** Command line: {@code BackendStandIn [port]} (default 8080); runs until killed. */
    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + standIn.url() + "  (-D" + SETTING + "=" + standIn.url() + ")");
    }

    /** One request: its path, form fields (url-encoded or multipart), uploaded files and raw body. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        String body = "";
    }

    /** What a handler answers: a status, a content type and the bytes. */
    static final class Answer {
        final int status;
        final String type;
        final byte[] bytes;

        Answer(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    interface Handler {
        Object handle(Req req) throws IOException;
    }

    private void handle(HttpExchange ex, Handler handler) throws IOException {
        Answer answer;
        try {
            Req req = read(ex);
            Object result = handler.handle(req);
            if (result instanceof Answer) answer = (Answer) result;
            else if (result == null) answer = new Answer(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else answer = new Answer(200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            answer = new Answer(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", answer.type);
        ex.sendResponseHeaders(answer.status, answer.bytes.length == 0 ? -1 : answer.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer.bytes);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        byte[] bytes = readAll(ex.getRequestBody());
        String type = req.headers.getOrDefault("content-type", "");
        if (ex.getRequestURI().getRawQuery() != null) parseUrlEncoded(ex.getRequestURI().getRawQuery(), req.form);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(bytes, StandardCharsets.UTF_8), req.form);
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(bytes, type, req.form, req.files);
        } else {
            req.body = new String(bytes, StandardCharsets.UTF_8);
        }
        return req;
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
