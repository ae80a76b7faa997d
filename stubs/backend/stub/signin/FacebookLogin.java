// Stand-in for Facebook's side of Facebook Login (its login activity and its Graph server, which can't be had
// here; a test stub): answers the FacebookActivity the app's LoginManager launched with the result Facebook's
// login screen returns (a token it issues, or a cancel), and serves that token's person on a small JDK HTTP
// server to which the JVM's https://graph.facebook.com calls are routed.
package stub.signin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.robolectric.shadows.ShadowActivity;

public final class FacebookLogin {
    /** The Graph server's "http://127.0.0.1:<port>" (a JVM-wide property, read by the https handler). */
    private static final String GRAPH = "stub.facebook.graph";
    /** Issued token -> the person it signs in: id, first_name, last_name, email. */
    private static final Map<String, Map<String, String>> TOKENS = new ConcurrentHashMap<>();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static long nextId = 100000000000001L;
    private static HttpServer server;

    private FacebookLogin() {
    }

    /** The person signs in on Facebook's login screen and grants what the app asked for. */
    public static synchronized void signIn(Activity activity, String firstName, String lastName, String email) {
        ShadowActivity.IntentForResult launched = launched(activity);
        LoginClient.Request request = request(launched.intent);
        String userId = String.valueOf(nextId++), token = "EAAB" + UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, Map.of("id", userId, "first_name", firstName, "last_name", lastName, "email", email,
                "name", firstName + " " + lastName));
        graph();
        AccessToken accessToken = new AccessToken(token, request.getApplicationId(), userId, request.getPermissions(),
                null, null, null, null, null, null);
        answer(activity, launched, Activity.RESULT_OK, LoginClient.Result.createTokenResult(request, accessToken));
    }

    /** The person closes Facebook's login screen. */
    public static void cancel(Activity activity) {
        ShadowActivity.IntentForResult launched = launched(activity);
        answer(activity, launched, Activity.RESULT_CANCELED,
                LoginClient.Result.createCancelResult(request(launched.intent), "User canceled log in."));
    }

    private static ShadowActivity.IntentForResult launched(Activity activity) {
        ShadowActivity.IntentForResult launched = shadowOf(activity).getNextStartedActivityForResult();
        if (launched == null || !FacebookActivity.class.getName().equals(launched.intent.getComponent().getClassName())) {
            throw new IllegalStateException("The app started no Facebook log-in");
        }
        Intent next = shadowOf(activity).peekNextStartedActivity(); // Facebook's screen is answered, not left to the test
        if (next != null && next.filterEquals(launched.intent)) shadowOf(activity).getNextStartedActivity();
        return launched;
    }

    private static LoginClient.Request request(Intent intent) {
        return intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
    }

    private static void answer(Activity activity, ShadowActivity.IntentForResult launched, int resultCode, LoginClient.Result result) {
        shadowOf(activity).receiveResult(launched.intent, resultCode, new Intent().putExtra("com.facebook.LoginFragment:Result", result));
    }

    // ---- the Graph server -------------------------------------------------------------------

    /** Starts the Graph server once and routes https calls to graph.facebook.com (or fb.gg) to it. */
    private static void graph() {
        if (server != null) return; // one server per class loader: a later sandbox's tokens live in its own copy
        HttpServer started = serve("stub-facebook-graph", FacebookLogin::handle);
        routeHttps();
        server = started;
        System.setProperty(GRAPH, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts a stand-in's HTTP server on a free port of this machine, with daemon threads named `name`. */
    static HttpServer serve(String name, com.sun.net.httpserver.HttpHandler handler) {
        HttpServer[] holder = new HttpServer[1];
        Thread t = new Thread(() -> { // server threads inherit the daemon flag of the thread that starts it
            try {
                holder[0] = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot start " + name, e);
            }
            holder[0].createContext("/", handler);
            holder[0].setExecutor(Executors.newCachedThreadPool(r -> {
                Thread th = new Thread(r, name);
                th.setDaemon(true);
                return th;
            }));
            holder[0].start();
        }, name + "-start");
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return holder[0];
    }

    /**
     * Installs (once per JVM) the https handler that routes graph.facebook.com (or fb.gg) to the Graph server and
     * each host named by a "stub.https.<host>" property (another stand-in's server, e.g. Twitter's API) to it.
     */
    static void routeHttps() {
        try {
            URL https = new URL("https://localhost/"); // keeps the JVM's own https handler for every other host
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return openConnection(u, null);
                }

                @Override
                protected URLConnection openConnection(URL u, Proxy proxy) throws IOException {
                    String host = u.getHost(), routed = System.getProperty("stub.https." + host);
                    if (routed != null) return new GraphConnection(u, (HttpURLConnection) new URL(routed + u.getFile()).openConnection());
                    if (!host.startsWith("graph.") || !(host.endsWith("facebook.com") || host.endsWith("fb.gg"))) {
                        URL other = new URL(https, u.toExternalForm());
                        return proxy == null ? other.openConnection() : other.openConnection(proxy);
                    }
                    return new GraphConnection(u, (HttpURLConnection) new URL(System.getProperty(GRAPH) + u.getFile()).openConnection());
                }

                @Override
                protected int getDefaultPort() {
                    return 443;
                }
            });
        } catch (Error alreadySet) {
            // an earlier sandbox of this JVM installed the routing; it reads the addresses at each call
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The connection to the Graph server, as Android's HttpURLConnection behaves: the SDK asks every request for
     * chunked streaming, which Android ignores for a GET but the JVM's connection turns into a failed write, so
     * the body is left to the JVM's buffering instead. It is an HttpsURLConnection, as the routed https calls
     * expect (Branch's SDK casts to it); the hop to the local server itself is plain HTTP, so it has no certificates.
     */
    private static final class GraphConnection extends javax.net.ssl.HttpsURLConnection {
        private final HttpURLConnection c;

        GraphConnection(URL url, HttpURLConnection c) {
            super(url);
            this.c = c;
        }

        @Override public void setChunkedStreamingMode(int chunkLength) { }
        @Override public void setRequestMethod(String method) throws java.net.ProtocolException { c.setRequestMethod(method); }
        @Override public String getRequestMethod() { return c.getRequestMethod(); }
        @Override public void setRequestProperty(String key, String value) { c.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { c.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return c.getRequestProperty(key); }
        @Override public Map<String, List<String>> getRequestProperties() { return c.getRequestProperties(); }
        @Override public void setConnectTimeout(int timeout) { c.setConnectTimeout(timeout); }
        @Override public void setReadTimeout(int timeout) { c.setReadTimeout(timeout); }
        @Override public void setDoOutput(boolean doOutput) { c.setDoOutput(doOutput); }
        @Override public boolean getDoOutput() { return c.getDoOutput(); }
        @Override public void setUseCaches(boolean useCaches) { c.setUseCaches(useCaches); }
        @Override public void connect() throws IOException { c.connect(); }
        @Override public void disconnect() { c.disconnect(); }
        @Override public boolean usingProxy() { return c.usingProxy(); }
        @Override public OutputStream getOutputStream() throws IOException { return c.getOutputStream(); }
        @Override public InputStream getInputStream() throws IOException { return c.getInputStream(); }
        @Override public InputStream getErrorStream() { return c.getErrorStream(); }
        @Override public int getResponseCode() throws IOException { return c.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return c.getResponseMessage(); }
        @Override public String getHeaderField(String name) { return c.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return c.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return c.getHeaderFieldKey(n); }
        @Override public Map<String, List<String>> getHeaderFields() { return c.getHeaderFields(); }
        @Override public String getContentType() { return c.getContentType(); }
        @Override public String getContentEncoding() { return c.getContentEncoding(); }
        @Override public int getContentLength() { return c.getContentLength(); }
        @Override public String getCipherSuite() { return null; }
        @Override public java.security.cert.Certificate[] getLocalCertificates() { return null; }
        @Override public java.security.cert.Certificate[] getServerCertificates() { return new java.security.cert.Certificate[0]; }
    }

    /** GET /<version>/<user id or me>?fields=..&access_token=..: the token's person, with the fields asked for. */
    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String[] path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+");
        if (path.length >= 2 && path[path.length - 1].equals("picture")
                && TOKENS.values().stream().anyMatch(p -> p.get("id").equals(path[path.length - 2]))) {
            ex.getResponseHeaders().set("Content-Type", "image/png"); // the person's (blank) profile picture
            ex.sendResponseHeaders(200, PNG.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(PNG);
            }
            return;
        }
        Map<String, String> person = TOKENS.get(query.getOrDefault("access_token", ""));
        JsonObject body = new JsonObject();
        int status = 200;
        if (person == null) {
            status = 400;
            body.add("error", error("Invalid OAuth access token.", "OAuthException", 190));
        } else if (!"GET".equals(ex.getRequestMethod()) || path.length != 2
                || !(path[1].equals("me") || path[1].equals(person.get("id")))) {
            status = 400;
            body.add("error", error("Unsupported " + ex.getRequestMethod().toLowerCase() + " request.", "GraphMethodException", 100));
        } else {
            body.addProperty("id", person.get("id"));
            for (String field : query.getOrDefault("fields", "id").split(",")) {
                String name = field.trim().replaceAll("\\..*", ""); // "picture.width(200).height(200)" asks for a size
                if (name.equals("picture")) body.add(name, picture(person.get("id"), field));
                else if (person.get(name) != null) body.addProperty(name, person.get(name));
            }
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject picture(String id, String field) {
        JsonObject data = new JsonObject();
        String width = size(field, "width"), height = size(field, "height");
        data.addProperty("height", Integer.parseInt(height));
        data.addProperty("is_silhouette", true);
        data.addProperty("url", "https://graph.facebook.com/" + id + "/picture?width=" + width + "&height=" + height);
        data.addProperty("width", Integer.parseInt(width));
        JsonObject picture = new JsonObject();
        picture.add("data", data);
        return picture;
    }

    private static String size(String field, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(name + "\\((\\d+)\\)").matcher(field);
        return m.find() ? m.group(1) : "50";
    }

    private static JsonObject error(String message, String type, int code) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        e.addProperty("type", type);
        e.addProperty("code", code);
        return e;
    }
}
