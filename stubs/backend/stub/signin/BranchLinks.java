// Stand-in for Branch's link service (its api2.branch.io server, which can't be had here; a test stub): the
// served Branch SDK opens each session with POST v1/install (first run) or v1/open, naming the link the app was
// opened from (android_app_link_url for an http(s) link, else external_intent_uri); this server answers it with
// that link's data as Branch does ("data", a JSON string with +clicked_branch_link, ~referring_link and the
// link's own keys, loginReferral and templateId), and a link it doesn't know with no referral. The links it
// knows are the referral links the stub backend hands out (StubBackend.referralCodeOfLink). The JVM's
// https://api2.branch.io calls are routed to it, through FacebookLogin's routing.
package stub.signin;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.branch.referral.Branch;

import org.robolectric.RuntimeEnvironment;

import stub.backend.StubBackend;

public final class BranchLinks {
    private static HttpServer server;

    private BranchLinks() {
    }

    /**
     * Starts the link service once and routes https calls to api2.branch.io to it. The app then starts as a new
     * process does: Robolectric keeps the statics of earlier tests, so the Branch SDK's singletons (a session already
     * opened, its activity observer on an earlier test's Application) are let go (their calls in flight end
     * harmlessly) and the SDK is made anew for this Application, as MyApp.onCreate makes it.
     */
    public static synchronized void serve() {
        if (server == null) { // one server per class loader, as FacebookLogin's
            server = FacebookLogin.serve("stub-branch-api", BranchLinks::handle);
            FacebookLogin.routeHttps();
        }
        System.setProperty("stub.https.api2.branch.io", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            for (String[] single : new String[][] {{"Branch", "branchReferral_"}, {"PrefHelper", "prefHelper_"},
                    {"ServerRequestQueue", "SharedInstance"}}) {
                Field field = Class.forName("io.branch.referral." + single[0]).getDeclaredField(single[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * POST /v1/install or /v1/open: a new session (ids) with the clicked link's data; /v1/close: ended; anything
     * else is unknown (404), as Branch answers it.
     */
    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject body = new JsonObject();
        int status = 200;
        if (!"POST".equals(ex.getRequestMethod())) {
            status = 405;
            body.add("error", error(405, "Method not allowed"));
        } else if (path.equals("/v1/install") || path.equals("/v1/open")) {
            JsonElement request = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject post = request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
            String link = string(post, "android_app_link_url");
            if (link == null) link = string(post, "external_intent_uri");
            String token = string(post, "randomized_bundle_token");
            if (token == null) token = random();
            body.addProperty("session_id", random());
            body.addProperty("randomized_bundle_token", token);
            body.addProperty("randomized_device_token", string(post, "randomized_device_token") != null
                    ? string(post, "randomized_device_token") : random());
            body.addProperty("link", "https://api2.branch.io/a/" + string(post, "branch_key") + "?%24randomized_bundle_token=" + token);
            body.addProperty("data", data(link, path.equals("/v1/install")).toString());
        } else if (!path.equals("/v1/close")) {
            status = 404;
            body.add("error", error(404, "Resource not found"));
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A referral link's data (the sponsor's code, and the template its invite used); no referral for any other. */
    private static JsonObject data(String link, boolean firstSession) {
        String code = StubBackend.referralCodeOfLink(link);
        JsonObject data = new JsonObject();
        data.addProperty("+clicked_branch_link", code != null);
        data.addProperty("+is_first_session", firstSession);
        if (code != null) {
            data.addProperty("+match_guaranteed", true);
            data.addProperty("~referring_link", link);
            data.addProperty("loginReferral", code);
            String template = Uri.parse(link).getQueryParameter("templateId");
            if (template != null) data.addProperty("templateId", template);
        }
        return data;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        return e;
    }

    private static String random() {
        return String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
    }
}
