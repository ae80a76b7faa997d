// Stand-in for the app's backend (a test stub, not the real server): a small in-memory HTTP server on
// the JDK's com.sun.net.httpserver that answers every call the app makes, with the envelope
// {"success", "message", "data"} and the statuses the app's error handling expects. Tests call url()
// (one server per JVM, started lazily on a free port of 127.0.0.1), reset() between cases, and the
// static hooks below; main(port) runs it standalone.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Executors;

public final class StubBackend {
    /** Every seeded account uses this password. */
    public static final String PASSWORD = Db.PASSWORD;
    /** Seeded accounts: the sponsor at the top of the team, and one with every 2FA switch on. */
    public static final String SPONSOR_EMAIL = "sponsor@stub.test", SECURE_EMAIL = "secure@stub.test";

    static volatile Db db = fresh("http://127.0.0.1/");
    private static final Router ROUTER = routes();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static HttpServer server;
    private static String url;

    private StubBackend() {
    }

    /** Starts the one server of this JVM (on first use) and returns "http://127.0.0.1:<port>/". */
    public static synchronized String url() {
        if (url == null) {
            server = start(new InetSocketAddress("127.0.0.1", 0));
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            reset();
        }
        return url;
    }

    /** Forgets everything the server has seen and puts back the seed team. */
    public static void reset() {
        synchronized (Db.LOCK) {
            db = fresh(url == null ? "http://127.0.0.1/" : url);
        }
    }

    private static Db fresh(String base) {
        Db d = Db.seeded();
        d.base = base;
        Db previous = db;
        db = d;
        try {
            d.seed();
        } finally {
            db = previous;
        }
        return d;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        server = start(new InetSocketAddress("0.0.0.0", port));
        url = "http://127.0.0.1:" + port + "/";
        reset();
        System.out.println("Stub backend listening on port " + port + " (seeded accounts use password " + PASSWORD + ")");
        Thread.currentThread().join();
    }

    /** The server threads inherit the daemon flag of the thread that starts it, so a JVM can end with it running. */
    private static HttpServer start(InetSocketAddress address) {
        HttpServer[] holder = new HttpServer[1];
        RuntimeException[] error = new RuntimeException[1];
        Thread t = new Thread(() -> {
            try {
                HttpServer s = HttpServer.create(address, 0);
                s.createContext("/", StubBackend::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread th = new Thread(r, "stub-backend");
                    th.setDaemon(true);
                    return th;
                }));
                s.start();
                holder[0] = s;
            } catch (IOException e) {
                error[0] = new IllegalStateException("Cannot start the stub backend on " + address, e);
            }
        }, "stub-backend-start");
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (error[0] != null) throw error[0];
        return holder[0];
    }

    // ---- test hooks -----------------------------------------------------------------------

    /** The last code sent to an email address or phone number (digits of country code + number, or the number alone). */
    public static String lastOtp(String emailOrPhone) {
        synchronized (Db.LOCK) {
            String key = Db.key(emailOrPhone);
            String code = db.lastOtp.get(key);
            if (code == null && !emailOrPhone.contains("@")) {
                for (var e : db.lastOtp.entrySet()) if (e.getKey().endsWith(key) || key.endsWith(e.getKey())) code = e.getValue();
            }
            return code;
        }
    }

    /** The link of the last verification mail sent to an email (opening it verifies the address). */
    public static String verificationLink(String email) {
        String code = lastOtp(email);
        return code == null ? null : url() + "user/verifyEmailLink?email=" + email.trim() + "&code=" + code;
    }

    /**
     * The referral code of the member whose referral link this is, as this server hands it out (referralLink,
     * or a template's linkurl with its ?templateId=..); null for a link it never gave.
     */
    public static String referralCodeOfLink(String link) {
        if (link == null) return null;
        String plain = link.replaceAll("[?#].*$", "");
        synchronized (Db.LOCK) {
            for (Db.Member m : db.members.values()) if (db.link(m).equals(plain)) return m.code;
            return null;
        }
    }

    /** While on, every call gets 503 with the message (server/status too). */
    public static void setMaintenance(boolean on) {
        synchronized (Db.LOCK) {
            db.maintenance = on;
        }
    }

    public static void setMaintenance(boolean on, String message) {
        synchronized (Db.LOCK) {
            db.maintenance = on;
            db.maintenanceMessage = message;
        }
    }

    /** Calls whose header vNo is below this get 426 (0, the default, turns the check off). */
    public static void setMinimumVersion(int vNo) {
        synchronized (Db.LOCK) {
            db.minVersion = vNo;
        }
    }

    /** An incoming crypto deposit: credits the deposit balance of the account (email) or member (id or referral code). */
    public static void deposit(String emailOrMember, double dollars) {
        synchronized (Db.LOCK) {
            Db.Account a = db.byEmail(emailOrMember);
            Db.Member m = a != null ? a.current : db.byAnyId(emailOrMember) != null ? db.byAnyId(emailOrMember) : db.byCode(emailOrMember);
            if (m == null) throw new IllegalArgumentException("No such account: " + emailOrMember);
            db.post(m, Db.DEPOSIT, dollars, "Deposit", null, "Incoming deposit");
        }
    }

    /** Moves the server's clock forward (token releases, "today" figures, code expiry). */
    public static void advanceClock(long millis) {
        synchronized (Db.LOCK) {
            db.clockOffset += millis;
        }
    }

    /** Adds or changes an app text of a language; the language version goes up so the app reloads it. */
    public static void putTranslation(String lang, String key, String value) {
        synchronized (Db.LOCK) {
            db.translations.computeIfAbsent(lang, k -> new java.util.LinkedHashMap<>()).put(key, value);
            db.langVersion++;
        }
    }

    /** The user id and member id of an account, as the app stores them (prefs User_ID user_id / member). */
    public static int[] ids(String email) {
        synchronized (Db.LOCK) {
            Db.Account a = db.byEmail(email);
            return a == null ? null : new int[]{a.id, a.current.id};
        }
    }

    /** The push token the app sent when it last loaded its constants. */
    public static String configDeviceToken() {
        synchronized (Db.LOCK) {
            return db.configDeviceToken;
        }
    }

    /** Free, locked and deposit balance of an account's current member, in dollars. */
    public static double[] balances(String email) {
        synchronized (Db.LOCK) {
            Db.Member m = db.byEmail(email).current;
            return new double[]{db.bal(m, Db.FREE), db.bal(m, Db.LOCKED), db.bal(m, Db.DEPOSIT)};
        }
    }

    // ---- the HTTP side --------------------------------------------------------------------

    private static Router routes() {
        Router r = new Router();
        Config.routes(r);
        Accounts.routes(r);
        Money.routes(r);
        Store.routes(r);
        Team.routes(r);
        Bonuses.routes(r);
        Invite.routes(r);
        return r;
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status;
        JsonObject env = new JsonObject();
        try {
            if (ex.getRequestURI().getPath().startsWith("/images/")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, PNG.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(PNG);
                }
                return;
            }
            Req req = Req.parse(ex);
            Req.Reply reply;
            synchronized (Db.LOCK) {
                String host = req.headers.get("host");
                if (host != null && !host.isBlank()) db.base = "http://" + host + "/";
                if (db.maintenance) throw new Req.Fail(503, db.maintenanceMessage);
                if (db.minVersion > 0 && version(req.headers.get("vno")) < db.minVersion) {
                    throw new Req.Fail(426, "A new version of the app is available, please update",
                            Req.o("actionLink", "market://details?id=com.gartazo", "actionButtonTxt", "Update",
                                    "cancelButtonTxt", "Later"));
                }
                reply = ROUTER.dispatch(req);
            }
            status = 200;
            env.addProperty("success", true);
            env.addProperty("message", reply.message);
            env.add("data", reply.data);
        } catch (Req.Fail f) {
            status = f.status;
            env.addProperty("success", false);
            env.addProperty("message", f.getMessage());
            env.add("data", f.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            env.addProperty("success", false);
            env.addProperty("message", "Internal error: " + e);
            env.add("data", new JsonObject());
        }
        byte[] bytes = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static int version(String vNo) {
        try {
            return Integer.parseInt(vNo == null ? "" : vNo.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
