// Stand-in for the app's backend (a test stub, not the real server): inviting - the referral profile,
// invite templates and images, and changing the referral link (once).
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Db.Account;
import stub.backend.Db.Member;
import stub.backend.Req.Fail;
import stub.backend.Req.Reply;

import static stub.backend.Req.a;
import static stub.backend.Req.o;
import static stub.backend.Req.ok;

/**
 * Registers the invite routes on a Router and answers them from a fixed table of three templates
 * and from the shared StubBackend.db. Template ids are 1-based indexes into that table: template
 * gives null for text that is not a number or falls outside 1..3, and the single-template route
 * turns that null into a 400. updateLink takes the text after the last '/' of the sent link as the
 * new code. It checks the code's form, then that no other member holds it, then that the member
 * may still edit it, and finally clears linkEditable so a second change is refused.
 */
final class Invite {
    private static final String[][] TEMPLATES = {
            {"Play with me", "Join my team", "Join my team and play Battle Royale with me!", "#F5A623", "true"},
            {"Build together", "Let's build a team", "Sign up with my code and we grow together.", "#4A90E2", "true"},
            {"Simple", "You are invited", "Use my referral code to sign up.", "#7ED321", "false"}};

    private Invite() {
    }

    static void routes(Router r) {
        r.add("GET", "user/{uid}/profile", Invite::profile);
        r.add("GET", "user/templates", Invite::templates);
        r.add("GET", "invite/template/{id}", q -> {
            JsonObject t = template(q.var("id"));
            if (t == null) throw new Fail(400, "There is no template " + q.var("id"));
            // The member's link to this template, as in the list (the invite screen shows and shares it).
            t.addProperty("linkurl", db().link(q.member()) + "?templateId=" + q.var("id"));
            return ok(t);
        });
        r.add("GET", "user/inviteImages", q -> {
            List<JsonObject> images = new ArrayList<>();
            for (int i = 1; i <= TEMPLATES.length; i++) {
                images.add(o("id", i, "name", TEMPLATES[i - 1][0], "url", db().base + "images/templates/" + i + ".png"));
            }
            return ok(a(images));
        });
        r.add("PATCH", "user/referrallink/update", Invite::updateLink);
    }

    private static Db db() {
        return StubBackend.db;
    }

    /** A template by id (1..3), or null. */
    static JsonObject template(String id) {
        int n;
        try {
            n = Integer.parseInt(id == null ? "" : id.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (n < 1 || n > TEMPLATES.length) return null;
        String[] t = TEMPLATES[n - 1];
        return o("id", n, "templateId", n, "name", t[0], "title", t[1], "message", t[2], "colour", t[3],
                "showWelcomeImage", Boolean.parseBoolean(t[4]), "imageurl", db().base + "images/templates/" + n + ".png");
    }

    private static Reply profile(Req r) {
        Member m = r.subject("uid");
        Account a = m.acc;
        List<JsonObject> rows = new ArrayList<>();
        List<Member> members = new ArrayList<>(a.members);
        members.remove(a.current);
        members.add(0, a.current);
        for (Member x : members) {
            rows.add(o("id", a.id, "member", x.id, "referralLink", db().link(x), "referralCode", x.code, "firstName", a.firstName,
                    "lastName", a.lastName, "username", a.userName, "updateReferral", x.linkEditable, "email", a.email,
                    "mobileNo", a.mobileNo, "mobileNoVerified", a.mobileVerified, "emailVerified", a.emailVerified,
                    "friendlyName", x.name));
        }
        return ok(a(rows));
    }

    private static Reply templates(Req r) {
        Member m = r.member();
        List<JsonObject> list = new ArrayList<>();
        for (int i = 1; i <= TEMPLATES.length; i++) {
            list.add(o("id", String.valueOf(i), "templateId", String.valueOf(i), "name", TEMPLATES[i - 1][0],
                    "linkurl", db().link(m) + "?templateId=" + i));
        }
        return ok(o("userTemplates", list, "maxTemplateLimit", TEMPLATES.length));
    }

    private static Reply updateLink(Req r) {
        Member m = r.member();
        String value = r.need("referralLink", "The referral link");
        String code = value.contains("/") ? value.substring(value.lastIndexOf('/') + 1) : value;
        if (!code.matches("[A-Za-z0-9_]{3,20}")) throw new Fail(400, "A referral code has 3 to 20 letters, digits or '_'");
        Member other = db().byCode(code);
        if (other != null && other != m) throw new Fail(400, "This referral code is already taken");
        if (!m.linkEditable) throw new Fail(400, "You can change your referral link only once");
        m.code = code;
        m.linkEditable = false;
        return ok("Your referral link is saved", o("referralCode", m.code, "referralLink", db().link(m), "updateReferral", false));
    }
}
