// Stand-in for the app's backend (a test stub, not the real server): one parsed HTTP request, the
// reply and failure types, and the small JSON helpers every area of the stub shares.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Req {
    /** A refused request: the status and the message the app shows. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonElement data;

        Fail(int status, String message) {
            this(status, message, new JsonObject());
        }

        Fail(int status, String message, JsonElement data) {
            super(message);
            this.status = status;
            this.data = data;
        }
    }

    /** A successful answer: message and data of the envelope. */
    static final class Reply {
        final String message;
        final JsonElement data;

        Reply(String message, JsonElement data) {
            this.message = message;
            this.data = data == null ? new JsonObject() : data;
        }
    }

    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> headers;
    final JsonObject body;
    final Map<String, byte[]> files;
    final Map<String, String> vars = new HashMap<>();

    Req(String method, String path, Map<String, String> query, Map<String, String> headers, JsonObject body,
        Map<String, byte[]> files) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.files = files;
    }

    static Req parse(HttpExchange ex) throws IOException {
        Map<String, String> headers = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String override = headers.get("x-http-method-override");
        if (override != null && !override.isEmpty()) method = override.toUpperCase(Locale.ROOT);
        String raw = ex.getRequestURI().getRawPath();
        String path = decode(raw == null ? "" : raw, false).trim();
        Map<String, String> query = new HashMap<>();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq), false);
                query.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1), false));
            }
        }
        byte[] bytes = readAll(ex.getRequestBody());
        JsonObject body = new JsonObject();
        Map<String, byte[]> files = new HashMap<>();
        String type = headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            multipart(bytes, headers.get("content-type"), body, files);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq), true);
                body.addProperty(k, eq < 0 ? "" : decode(pair.substring(eq + 1), true));
            }
        } else if (!text.isBlank()) {
            try {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "The request body is not valid JSON");
            }
        }
        return new Req(method, path, query, headers, body, files);
    }

    /** Decodes %XX; '+' stays '+' in paths and queries (the app appends values without encoding). */
    private static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void multipart(byte[] bytes, String contentType, JsonObject fields, Map<String, byte[]> files) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            if (name == null) continue;
            if (attr(head, "filename") != null) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                fields.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- reading values -------------------------------------------------------------------

    /** A value from the body, else from the query string; null when absent. */
    String s(String key) {
        JsonElement e = body.get(key);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return query.get(key);
    }

    String s(String key, String def) {
        String v = s(key);
        return v == null ? def : v;
    }

    /** A required non-empty value: 400 with "<what> is required" when missing. */
    String need(String key, String what) {
        String v = s(key);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, what + " is required");
        return v.trim();
    }

    boolean bool(String key) {
        String v = s(key);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    /** An amount in dollars or tokens; 400 when it is not a positive number. */
    double amount(String key) {
        String v = s(key);
        try {
            double d = Double.parseDouble(v.replace(",", "").trim());
            if (d > 0 && !Double.isInfinite(d)) return d;
        } catch (RuntimeException ignored) {
        }
        throw new Fail(400, "Please enter a valid amount");
    }

    int page() {
        for (String k : new String[]{"pageNo", "pageNumber", "page"}) {
            String v = query.containsKey(k) ? query.get(k) : s(k);
            if (v != null) {
                try {
                    return Math.max(0, Integer.parseInt(v.trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return 0;
    }

    int limit(int def) {
        try {
            return Math.max(1, Integer.parseInt(query.getOrDefault("limit", String.valueOf(def)).trim()));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String var(String name) {
        return vars.get(name);
    }

    String token() {
        String t = headers.get("token");
        return t == null || t.isBlank() || t.equals("null") ? null : t.trim();
    }

    /** The signed-in account: 401 for a missing or unknown token. */
    Db.Account me() {
        Db.Account a = StubBackend.db.tokens.get(String.valueOf(token()));
        if (a == null) throw new Fail(401, "Your session has expired, please log in again");
        return a;
    }

    Db.Account meOrNull() {
        String t = token();
        if (t == null) return null;
        Db.Account a = StubBackend.db.tokens.get(t);
        if (a == null) throw new Fail(401, "Your session has expired, please log in again");
        return a;
    }

    /** The signed-in account's current member. */
    Db.Member member() {
        return me().current;
    }

    /**
     * The member a path id names (a user id or a member id the server issued). A token, when sent,
     * must be valid; without one the path id alone names the member.
     */
    Db.Member subject(String var) {
        Db.Account a = meOrNull();
        String id = var(var);
        Db.Member m = StubBackend.db.byAnyId(id);
        if (m == null) {
            if (a != null && (id == null || id.isEmpty() || id.equals("null"))) return a.current;
            throw new Fail(400, "Unknown member " + id);
        }
        return m;
    }

    // ---- building JSON --------------------------------------------------------------------

    static Reply ok(JsonElement data) {
        return new Reply("Success", data);
    }

    static Reply ok(String message, JsonElement data) {
        return new Reply(message, data);
    }

    static Reply msg(String message) {
        return new Reply(message, new JsonObject());
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray arr = new JsonArray();
        for (Object item : items) arr.add(el(item));
        return arr;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return a((Collection<?>) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Money to cents. */
    static double r2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** Tokens to six places. */
    static double r6(double v) {
        return Math.round(v * 1_000_000.0) / 1_000_000.0;
    }

    /** One page of a list. */
    static <T> List<T> page(List<T> all, int page, int limit) {
        int from = Math.min(all.size(), page * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }
}
