// Stand-in for Twitter's side of Twitter sign-in (its OAuth page and api.twitter.com, which can't be had here; a
// test stub): issues the request token the backend sends the app to the sign-in page with, plays that page in the
// app's own web view (the person approves or denies, and the page redirects to the backend's callback), and answers
// the app's https://api.twitter.com/oauth/access_token call on a small JDK HTTP server to which the JVM routes it.
package stub.signin;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.login.TwitterLoginFragment;

public final class TwitterLogin {
    /** Twitter's sign-in page, as the backend hands it to the app with a request token. */
    private static final String PAGE = "https://api.twitter.com/oauth/authenticate?oauth_token=";
    /** Request token -> where the page redirects to (the backend's callback) and, once approved, who and the verifier. */
    private static final Map<String, Request> REQUESTS = new ConcurrentHashMap<>();
    private static long nextId = 1400000000000000001L;
    private static HttpServer server;

    private static final class Request {
        final String callback;
        volatile String screenName, userId, verifier;

        Request(String callback) {
            this.callback = callback;
        }
    }

    private TwitterLogin() {
    }

    /** The sign-in page for a new request token, as the backend gets it from Twitter (with its callback). */
    public static String signInPage(String callback) {
        api();
        String token = random();
        REQUESTS.put(token, new Request(callback));
        return PAGE + token;
    }

    /** The person signs in on Twitter's page shown in the app and authorizes the app. */
    public static synchronized void approve(FragmentActivity activity, String screenName) {
        WebView page = page(activity);
        String token = token(page);
        Request request = REQUESTS.get(token);
        request.screenName = screenName;
        request.userId = String.valueOf(nextId++);
        request.verifier = random();
        redirect(page, request.callback + "?oauth_token=" + token + "&oauth_verifier=" + request.verifier);
    }

    /** The person cancels on Twitter's page: it redirects to the callback with `denied`. */
    public static void deny(FragmentActivity activity) {
        WebView page = page(activity);
        String token = token(page);
        redirect(page, REQUESTS.remove(token).callback + "?denied=" + token);
    }

    /** The web view of the TwitterLoginFragment the app shows. */
    private static WebView page(FragmentActivity activity) {
        Fragment dialog = find(activity.getSupportFragmentManager());
        if (dialog == null || !(dialog.getView() instanceof WebView)) throw new IllegalStateException("The app shows no Twitter sign-in page");
        return (WebView) dialog.getView();
    }

    private static Fragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof TwitterLoginFragment && f.isAdded()) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static String token(WebView page) {
        String url = shadowOf(page).getLastLoadedUrl();
        String token = url != null && url.startsWith(PAGE) ? url.substring(PAGE.length()) : null;
        if (token == null || !REQUESTS.containsKey(token)) throw new IllegalStateException("The web view opened no Twitter sign-in page: " + url);
        return token;
    }

    /** The page's redirect: the web view asks its client (the app's) first, and loads what the client leaves. */
    private static void redirect(WebView page, String url) {
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        if (!shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request)) page.loadUrl(url);
    }

    private static String random() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- api.twitter.com ----------------------------------------------------------------------

    /** Starts the API server once and routes https calls to api.twitter.com to it. */
    private static synchronized void api() {
        if (server != null) return; // one server per class loader, as FacebookLogin's
        server = FacebookLogin.serve("stub-twitter-api", TwitterLogin::handle);
        FacebookLogin.routeHttps();
        System.setProperty("stub.https.api.twitter.com", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * /oauth/access_token?oauth_token=..&oauth_verifier=..: an approved request token (once) for the person's
     * access token, as Twitter answers it; anything else is refused with 401 as Twitter does.
     */
    private static void handle(HttpExchange ex) throws IOException {
        Uri query = Uri.parse("https://api.twitter.com" + ex.getRequestURI().toString());
        String token = query.getQueryParameter("oauth_token"), verifier = query.getQueryParameter("oauth_verifier");
        Request request = token == null ? null : REQUESTS.get(token);
        int status = 200;
        String body;
        if (!ex.getRequestURI().getPath().equals("/oauth/access_token")) {
            status = 404;
            body = "{\"errors\":[{\"message\":\"Sorry, that page does not exist\",\"code\":34}]}";
        } else if (request == null) {
            status = 401;
            body = "Request token missing";
        } else if (request.verifier == null || !request.verifier.equals(verifier)) {
            status = 401;
            body = "Error processing your OAuth request: Invalid oauth_verifier parameter";
        } else {
            REQUESTS.remove(token);
            body = "oauth_token=" + request.userId + "-" + random() + "&oauth_token_secret=" + random()
                    + "&user_id=" + request.userId + "&screen_name=" + Uri.encode(request.screenName);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
