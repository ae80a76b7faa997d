// Stand-in for the app's backend (a test stub, not the real server): app constants (the URLs point
// back at this server), languages and translations, server status, the social log-in switches,
// mandatory log-in for guests, the default avatars and the Twitter sign-in page.
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.Req.Fail;
import stub.backend.Req.Reply;

import static stub.backend.Req.a;
import static stub.backend.Req.msg;
import static stub.backend.Req.o;
import static stub.backend.Req.ok;

final class Config {
    private static final int AVATARS = 20, AVATARS_PER_PAGE = 8;

    private Config() {
    }

    static void routes(Router r) {
        r.add("POST", "appconstants", Config::constants);
        r.add("GET", "translate/languages", q -> ok(a(List.of(o("id", "1", "language", "English", "languageCode", "en",
                "translatedLang", "English", "lokaliseCode", "en", "flagCode", "gb", "country", "United Kingdom", "alpha2", "GB"),
                o("id", "2", "language", "Spanish", "languageCode", "es", "translatedLang", "Español", "lokaliseCode", "es",
                        "flagCode", "es", "country", "Spain", "alpha2", "ES")))));
        r.add("GET", "translate/{lang}/applanguage", Config::appLanguage);
        r.add("GET", "server/status", q -> msg("The server is running"));
        r.add("GET", "goal-mobile", q -> msg("Battle Royale"));
        for (String path : new String[]{"config/social", "user/login", "user/registration/config"}) {
            r.add("GET", path, q -> ok(o("facebook", true, "google", true, "twitter", true, "apple", false)));
        }
        r.add("POST", "checkMandatoryLoginStatus", q -> ok(o("loginMandatory", false,
                "isReferenceValid", db().guests.containsKey(q.s("referenceId", "")))));
        r.add("GET", "api/default-avatar-image-list", Config::avatars);
        r.add("GET", "user/twitterLogin", q -> twitter());
        // Answers with a fixed message only: the oauth_token and oauth_verifier query values that
        // Twitter's OAuth 1.0a flow appends to the callback are never read, so no access token is
        // requested and no account is signed in. In the standard flow, the callback trades those
        // values for an access token.
        r.add("GET", "oauth/twitter/callback", q -> msg("Signed in with Twitter, you can go back to the app"));
    }

    private static Db db() {
        return StubBackend.db;
    }

    private static Reply constants(Req r) {
        Db db = db();
        String base = db.base;
        boolean guest = db.guests.containsKey(r.s("referenceId", ""));
        db.configDeviceToken = r.s("deviceToken", "");
        JsonObject data = o("currentLangVersion", db.langVersion, "LANG_VNO", String.valueOf(db.langVersion), "langListingVno", "7",
                "readerUrl", base, "baseUrl", base, "gameSocketUrl", base.replaceFirst("^http", "ws") + "socket",
                "gameReaderBaseUrl", base, "gameBaseUrl", base, "pwaUrl", base + "pwa/",
                "isLoggingEnabled", "false", "sendLogsToServer", "false", "saveLogsToFile", "false",
                "loginMandatory", false, "isReferenceValid", guest, "backOfficeEnabled", "true",
                "member", r.s("member", ""), "serverTime", db.now());
        return ok(data);
    }

    private static Reply appLanguage(Req r) {
        String lang = r.var("lang");
        Map<String, String> map = db().translations.getOrDefault(lang, db().translations.get("en"));
        JsonObject data = new JsonObject();
        map.forEach(data::addProperty);
        return ok(data);
    }

    private static Reply avatars(Req r) {
        int pages = (AVATARS + AVATARS_PER_PAGE - 1) / AVATARS_PER_PAGE;
        int page = Math.max(1, r.page());
        if (page > pages) throw new Fail(400, "There are only " + pages + " pages of avatars");
        List<JsonObject> images = new ArrayList<>();
        for (int i = (page - 1) * AVATARS_PER_PAGE + 1; i <= Math.min(AVATARS, page * AVATARS_PER_PAGE); i++) {
            images.add(o("id", i, "image", db().base + "images/avatar/" + i + ".png"));
        }
        return ok(o("pageCount", pages, "images", images));
    }

    /** Twitter's sign-in page the app's web view opens, for a request token Twitter's stand-in issues; it lands on the callback. */
    private static Reply twitter() {
        return ok(Req.el(stub.signin.TwitterLogin.signInPage(db().base + "oauth/twitter/callback")));
    }
}
