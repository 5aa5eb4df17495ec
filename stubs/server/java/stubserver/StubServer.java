// Stand-in for the app's back end, which can't be had: a small HTTP server (JDK com.sun.net.httpserver + Gson)
// serving every endpoint of app.api.ApiService from in-memory state seeded from stubs/seed/seed.json.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Listens on the port of the app's base-URL setting (system property mr_mega.api, default http://localhost:8765/).
 * Besides the API it answers GET stub/ping, POST stub/reset (reload the seed) and GET stub/code?email= (the last
 * reset code issued, which a real server would mail). reset() and resetCode() go over HTTP, so they also reach a
 * server started from another class loader (another Robolectric sandbox) in the same process.
 */
public final class StubServer {
    private static final Gson GSON = new Gson();
    private static final Store STORE = new Store();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final URI BASE = URI.create(System.getProperty("mr_mega.api", "http://localhost:8765/"));
    private static boolean started;

    static {
        UserRoutes.add(ROUTES);
        CatalogRoutes.add(ROUTES);
        DoctorRoutes.add(ROUTES);
        LocationRoutes.add(ROUTES);
        VisitRoutes.add(ROUTES);
        ROUTES.put("GET stub/ping", (s, b, q) -> new JsonPrimitive("ok"));
        ROUTES.put("POST stub/reset", (s, b, q) -> {
            s.load();
            return new JsonPrimitive(true);
        });
        ROUTES.put("GET stub/code", (s, b, q) -> {
            for (Map.Entry<String, Integer> e : s.resetCodes.entrySet()) {
                String email = Store.byId(s.users, e.getValue()).get("email").getAsString();
                if (email.equalsIgnoreCase(q.get("email"))) return new JsonPrimitive(e.getKey());
            }
            return JsonNull.INSTANCE;
        });
    }

    public static void main(String[] args) {
        start();
        System.out.println("Stand-in back end serving " + BASE + " (Ctrl+C stops it)");
    }

    /** Starts the server once; if the port already answers as this stand-in, uses that one. */
    public static synchronized void start() {
        if (started) return;
        int port = BASE.getPort() == -1 ? 80 : BASE.getPort();
        try {
            STORE.load();
            HttpServer server = HttpServer.create(new InetSocketAddress(BASE.getHost(), port), 0);
            server.createContext("/", StubServer::serve);
            server.start();
        } catch (BindException e) {
            if (!"\"ok\"".equals(call("GET", "stub/ping", null))) throw new IllegalStateException("Port " + port + " is taken", e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        started = true;
    }

    /** Puts the state back to the seed. */
    public static void reset() {
        start();
        call("POST", "stub/reset", "{}");
    }

    /** The last password-reset code issued for this e-mail, or null. */
    public static String resetCode(String email) {
        JsonElement e = GSON.fromJson(call("GET", "stub/code?email=" + email, null), JsonElement.class);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** One request to the server, path relative to the base URL; returns the reply text, or null on failure. */
    public static String call(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE.resolve(path).toString()).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return read(in);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), base = BASE.getPath().isEmpty() ? "/" : BASE.getPath();
        path = path.startsWith(base) ? path.substring(base.length()) : path;
        Route route = ROUTES.get(ex.getRequestMethod() + " " + path);
        int code = HttpURLConnection.HTTP_OK;
        String out;
        try {
            if (route == null) throw new IllegalArgumentException("No endpoint " + ex.getRequestMethod() + " " + path);
            String text = read(ex.getRequestBody());
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : GSON.fromJson(text, JsonObject.class);
            synchronized (STORE) {
                out = GSON.toJson(route.handle(STORE, body, query(ex.getRequestURI().getRawQuery())));
            }
        } catch (RuntimeException e) {
            code = route == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_BAD_REQUEST;
            out = "{\"message\":" + GSON.toJson(e.toString()) + "}";
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
