// Stand-in for the app's backend (a test stub, not the real server): accounts - email check and
// verification, sign-up with a referral code, password set and reset, log-in by email or phone, social
// and guest entry, username, name, avatar, profile, settings, 2FA preferences, one-time codes, member
// switch and log-out.
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import stub.backend.Db.Account;
import stub.backend.Db.Grant;
import stub.backend.Db.Member;
import stub.backend.Req.Fail;
import stub.backend.Req.Reply;

import static stub.backend.Req.a;
import static stub.backend.Req.msg;
import static stub.backend.Req.o;
import static stub.backend.Req.ok;

final class Accounts {
    private static final String VERIFY_EMAIL = "VERIFY_EMAIL", CONNECT_EMAIL = "CONNECT_EMAIL", FORGOT = "FORGOT_PASSWORD";
    private static final Set<String> RESET = Set.of("RESET_PASSWORD", FORGOT);

    private Accounts() {
    }

    static void routes(Router r) {
        r.add("POST", "user/emailAuth", Accounts::emailAuth);
        r.add("GET", "user/checkVerificationStatus", Accounts::verificationStatus);
        r.add("POST", "v3/user/resendVerificationLink", Accounts::resendLink);
        r.add("GET", "user/verifyEmailLink", Accounts::verifyLink);
        r.add("PATCH", "v3/user/password/set", Accounts::passwordSet);
        r.add("PATCH", "twofa/login", Accounts::twoFaLogin);
        r.add("PATCH", "user/login/email", q -> login(q, false, false));
        r.add("PATCH", "user/login/email/2fa", q -> login(q, false, true));
        r.add("PATCH", "user/login/mobile", q -> login(q, true, false));
        r.add("PATCH", "user/login/mobile/2fa", q -> login(q, true, true));
        r.add("POST", "user/login", Accounts::socialLogin);
        r.add("POST", "user/socialLogin", Accounts::socialLogin);
        r.add("POST", "user/signup", Accounts::signup);
        r.add("POST", "user/register", Accounts::register);
        r.add("PATCH", "user/verifyEmail", Accounts::verifyEmail);
        r.add("POST", "user/resendOtp", Accounts::resendOtp);
        r.add("POST", "user/referral/verify", Accounts::verifyReferral);
        r.add("POST", "user/referral", Accounts::setReferral);
        r.add("POST", "user/guestPlayerEntry", Accounts::guest);
        r.add("PATCH", "v3/user/updateUserName", Accounts::userName);
        r.add("PATCH", "v3/user/editUserName", Accounts::userName);
        r.add("PUT", "v3/user/{uid}/updateUserInfo", Accounts::userInfo);
        r.add("POST", "user/update-avatar", Accounts::avatar);
        r.add("GET", "user/{uid}/setting", q -> ok(settings(q.subject("uid").acc)));
        r.add("PUT", "v2/user/{uid}/profile/update", Accounts::profileUpdate);
        r.add("PATCH", "v2/user/{uid}/account/update", Accounts::accountUpdate);
        r.add("PATCH", "user/email/{uid}/updateEmail", Accounts::updateEmail);
        r.add("PUT", "user/{uid}/updatePassword", Accounts::updatePassword);
        r.add("*", "v3/user/{uid}/logout", Accounts::logout);
        r.add("POST", "user/socialConnect", Accounts::socialConnect);
        r.add("PATCH", "team/levels", q -> {
            // The profile's visibility rows send level 1 (direct) or 2 (team) with the email flag 1 or 0.
            String level = q.need("level", "A visibility level");
            if (level.equals("1")) q.me().directPref = q.bool("email") ? 1 : 0;
            else if (level.equals("2")) q.me().teamPref = q.bool("email") ? 1 : 0;
            else q.me().visibility = level;
            return msg("Your visibility was updated");
        });
        r.add("PATCH", "user/notifications", q -> {
            // The preferences tab sends the email choice of its member rows as level 1 (direct) and 2 (team).
            String level = q.s("level", "0");
            if (level.equals("1")) q.me().directPref = q.bool("email") ? 1 : 0;
            else if (level.equals("2")) q.me().teamPref = q.bool("email") ? 1 : 0;
            else q.me().notifyEmail = q.bool("email") ? 1 : 0;
            return msg("Your notification settings were updated");
        });
        r.add("POST", "user/activeStatus", q -> {
            q.me().subscribeMarketing = q.bool("active"); // the profile shows this switch as subscribeMarketing
            return msg(q.bool("active") ? "Email updates are on" : "Email updates are off");
        });
        r.add("PATCH", "user/member", Accounts::switchMember);
        r.add("PATCH", "user/switchMember", Accounts::switchMember);
        r.add("PATCH", "user/member/{#id}/updatefriendlyname", Accounts::friendlyName);
        r.add("POST", "user/checkEmail", q -> resetWithRequest(q, db().byEmail(q.s("email"))));
        r.add("POST", "user/setPassword", q -> resetWithRequest(q, db().byPhone(q.s("countryCode"), q.s("mobileNo"))));
        r.add("PATCH", "users/{token}", Accounts::passwordByToken);
        r.add("POST", "user/forgotPassword", Accounts::forgot);
        r.add("POST", "user/resetPassword", Accounts::resetPassword);
        r.add("POST", "user/connectEmail", Accounts::connectEmail);
        r.add("POST", "otp/send", Accounts::sendOtp);
        r.add("POST", "otp/login/send", Accounts::loginOtp);
        r.add("PATCH", "otp/verify", Accounts::verifyOtp);
        r.add("PATCH", "otp/login/verify", Accounts::verifyLoginOtp);
        r.add("PATCH", "user/preferences", Accounts::updatePreference);
        r.add("PUT", "twofa/settings", Accounts::twoFaSettings);
    }

    static Db db() {
        return StubBackend.db;
    }

    // ---- what the app reads about a user ----------------------------------------------------

    /** The LoginUser fields (UserModel / UpdateUserModel / UserDataModel). */
    static JsonObject user(Account a, String token) {
        Db db = db();
        Member m = a.current;
        String image = db.abs(a.imageUrl);
        return o("id", a.id, "member", m.id, "token", token == null ? "" : token, "email", a.email,
                "emailVerified", a.emailVerified, "isEmail", !a.email.isEmpty(), "mobileNo", a.mobileNo,
                "countryCode", a.countryCode, "countryName", a.countryName, "countryFlagImage", flag(a),
                "mobileNoVerified", a.mobileVerified, "firstName", a.firstName, "lastName", a.lastName,
                "userName", a.userName, "username", a.userName, "imageUrl", image, "userProfileImage", image,
                "referralCode", m.code, "referralLink", db.link(m), "receivedReferralCode", m.sponsor == null ? "" : m.sponsor.code,
                "updateReferral", m.linkEditable, "appLang", a.appLang, "gameLang", a.gameLang, "memberType", db.tier(m),
                "showBattleRoyal", "true", "isNewUser", a.isNew, "nextAction", a.nextAction(), "lastLogout", a.lastLogoutFrom,
                "socialDone", a.socialDone, "passwordSet", a.password != null, "isPasscodeSet", false,
                "createdAt", a.createdAt, "status", a.active ? "ACTIVE" : "INACTIVE", "role", "USER",
                "rank", Team.rank(m), "currentRank", Team.rank(m), "currentRankId", String.valueOf(Team.rankId(m)),
                "credits", String.valueOf((long) db.bal(m, Db.CREDIT)), "tokens", String.valueOf(Req.r6(db.bal(m, Db.TOKEN))),
                "deviceType", "ANDROID", "deviceToken", a.deviceToken, "notificationToken", a.deviceToken,
                "address", "", "city", "", "gender", "", "postalCode", "", "dateOfBirth", a.dateOfBirth,
                "facebookId", nz(a.facebookId), "googleId", nz(a.googleId), "twitterId", nz(a.twitterId),
                "isInternalAccount", a.rewardsInternal, "isMigrated", false, "messageEnable", a.notifyEmail,
                "telegramChatId", "", "whatsappNumber", "", "hotWalletId", 0, "credentialId", "", "blockedReason", "",
                "blockedAt", "", "GDPSApproval", true, "companyName", "", "billingFirstName", a.firstName,
                "billingLastName", a.lastName, "billingCountryName", a.countryName);
    }

    static String flag(Account a) {
        return db().base + "images/flags/" + (a.countryId.isEmpty() ? "none" : a.countryId.toLowerCase(Locale.ROOT)) + ".png";
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** SettingsResponse. */
    static JsonObject settings(Account a) {
        List<JsonObject> addresses = new ArrayList<>();
        for (Member m : a.members) {
            addresses.add(o("id", m.id, "oldEthAddress", m.code, "isMigrated", false, "active", m == a.current,
                    "friendlyName", m.name, "isActive", m == a.current));
        }
        return o("id", a.id, "firstName", a.firstName, "lastName", a.lastName, "email", a.email, "mobileNo", a.mobileNo,
                "countryCode", a.countryCode, "countryName", a.countryName, "countryFlagImage", flag(a), "countryId", a.countryId,
                "imageUrl", db().abs(a.imageUrl), "dateOfBirth", a.dateOfBirth, "gender", "", "city", "", "postalCode", "",
                "socialDone", String.valueOf(a.socialDone), "facebookId", nz(a.facebookId), "googleId", nz(a.googleId),
                "appleId", "", "twitterId", nz(a.twitterId), "listethaddresses", addresses,
                "getallsecuritypreferences", o("LOGIN", a.twoFa.get("LOGIN"), "WITHDRAW_TRANSFER",
                        a.twoFa.get("WITHDRAW_TRANSFER"), "SETTING", a.twoFa.get("SETTING")),
                "getMemberDownlineSupportPreference", o("preferences", o("direct", a.directPref, "team", a.teamPref),
                        "isEmailVerified", a.emailVerified ? 1 : 0),
                "rewards", o("Internal", a.rewardsInternal, "External", a.wallets),
                "socialShowHide", o("facebook", true, "google", true, "apple", false, "twitter", true),
                "subscribeMarketing", a.subscribeMarketing, "isMigrated", false, "visibility", a.visibility,
                "notifications", o("email", a.notifyEmail), "active", a.active);
    }

    /** TwoFaModel: EMAIL / MOBILE say a code is needed and where it can go. */
    static JsonObject twoFaModel(Account a, boolean need, boolean toEmail, boolean toMobile) {
        return o("EMAIL", need && toEmail, "MOBILE", need && toMobile, "OTPEmail", !a.email.isEmpty(),
                "OTPMobile", a.mobileVerified, "isNewUser", a.isNew);
    }

    static JsonObject twoFaModel(Account a, boolean need) {
        boolean email = !a.email.isEmpty() && a.emailVerified;
        return twoFaModel(a, need, email, !email && a.mobileVerified);
    }

    private static Account own(Req r, String var) {
        Account a = r.me();
        Member m = db().byAnyId(r.var(var));
        if (m != null && m.acc != a) throw new Fail(403, "You can only change your own account");
        return a;
    }

    private static String email(Req r) {
        String email = r.need("email", "Email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Please enter a valid email address");
        return email;
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 64) {
            throw new Fail(400, "The password must be 6 to 64 characters long");
        }
    }

    private static void setSponsorCode(Account a, String code) {
        if (code == null || code.isBlank()) return;
        Member s = db().byCode(code);
        if (s == null) throw new Fail(400, "Invalid referral code");
        if (a.current.sponsor == null && a.current.id != db().rootId) db().setSponsor(a.current, s);
    }

    private static JsonObject credential(String target) {
        if (target.contains("@")) return o("credential", o("email", target));
        Account a = null;
        for (Account x : db().accounts.values()) if (!x.mobileNo.isEmpty() && Db.digits(x.phone()).equals(Db.digits(target))) a = x;
        return o("credential", a == null ? o("countryCode", "", "mobileNo", target) : o("countryCode", a.countryCode, "mobileNo", a.mobileNo));
    }

    // ---- email, verification and passwords --------------------------------------------------

    private static Reply emailAuth(Req r) {
        String email = email(r);
        Account a = db().byEmail(email);
        if (a == null) {
            a = db().newAccount(email);
            a.countryCode = r.s("countryCode", "");
            a.countryName = r.s("countryName", "");
            a.subscribeMarketing = r.bool("subscribeMarketing");
            a.appLang = r.s("lang", "en");
        }
        boolean login = a.emailVerified && a.password != null;
        if (!a.emailVerified) db().sendOtp(VERIFY_EMAIL, email, a);
        return ok(login ? "Please enter your password" : "We sent a verification link to " + email,
                o("islogin", login, "email", a.email, "isVerified", a.emailVerified));
    }

    private static Reply verificationStatus(Req r) {
        Account a = db().byEmail(r.need("email", "Email"));
        if (a == null) throw new Fail(400, "There is no account with this email");
        if (!a.emailVerified) throw new Fail(400, "Your email is not verified yet, please open the link we sent you");
        return ok("Your email is verified", o("token", db().login(a), "id", a.id, "member", a.current.id,
                "email", a.email, "nextAction", a.nextAction(), "passwordSet", a.password != null));
    }

    private static Reply resendLink(Req r) {
        Account a = db().byEmail(email(r));
        if (a == null) throw new Fail(400, "There is no account with this email");
        if (a.emailVerified) throw new Fail(400, "This email is already verified");
        db().sendOtp(VERIFY_EMAIL, a.email, a);
        return msg("We sent a new verification link to " + a.email);
    }

    private static Reply verifyLink(Req r) {
        Account a = db().byEmail(r.need("email", "Email"));
        if (a == null) throw new Fail(400, "There is no account with this email");
        db().verifyOtp(VERIFY_EMAIL, r.s("code"), a.email);
        a.emailVerified = true;
        return msg("Your email is verified, you can go back to the app");
    }

    private static Reply passwordSet(Req r) {
        Account a = r.me();
        String password = r.s("password");
        checkPassword(password);
        a.password = password;
        return ok("Your password is set", o("nextAction", a.nextAction()));
    }

    private static Reply resetWithRequest(Req r, Account a) {
        if (a == null) throw new Fail(400, "There is no account with these details");
        db().useGrant(a, r.s("requestId"), RESET);
        String password = r.s("password");
        checkPassword(password);
        a.password = password;
        return ok("Your password has been changed", o("nextAction", a.nextAction(), "email", a.email));
    }

    private static Reply passwordByToken(Req r) {
        Account a = db().tokens.get(r.var("token"));
        if (a == null) throw new Fail(401, "Your session has expired, please log in again");
        String password = r.s("password");
        checkPassword(password);
        a.password = password;
        return msg("Your password is set");
    }

    private static Reply forgot(Req r) {
        Account a = db().byEmail(email(r));
        if (a == null) throw new Fail(400, "There is no account with this email");
        db().sendOtp(FORGOT, a.email, a);
        return msg("We sent a code to " + a.email);
    }

    private static Reply resetPassword(Req r) {
        Account a = db().byEmail(email(r));
        if (a == null) throw new Fail(400, "There is no account with this email");
        db().verifyOtp(FORGOT, r.s("otp"), a.email);
        String password = r.s("password");
        checkPassword(password);
        a.password = password;
        return msg("Your password has been changed");
    }

    private static Reply updatePassword(Req r) {
        Account a = own(r, "uid");
        if (a.password != null && !a.password.equals(r.s("oldPassword"))) throw new Fail(400, "Your current password is incorrect");
        String password = r.s("password");
        if (!password.equals(r.s("confirmPassword", password))) throw new Fail(400, "The passwords do not match");
        checkPassword(password);
        a.password = password;
        return msg("Your password has been changed");
    }

    // ---- log-in -----------------------------------------------------------------------------

    private static Account byCredentials(Req r, boolean mobile) {
        Account a = mobile ? db().byPhone(r.s("countryCode"), r.s("mobileNo")) : db().byEmail(r.s("email"));
        if (a == null || a.password == null || !a.password.equals(r.s("password"))) {
            throw new Fail(400, mobile ? "Invalid mobile number or password" : "Invalid email or password");
        }
        return a;
    }

    private static Reply twoFaLogin(Req r) {
        boolean mobile = r.s("email") == null && r.s("mobileNo") != null;
        Account a = byCredentials(r, mobile);
        return ok(twoFaModel(a, Db.twoFa(a, "LOGIN")));
    }

    /** The mobile path doubles as the mobile 2FA check (LOGIN_WITH_MOBILE == loginMobileUrl). */
    private static Reply login(Req r, boolean mobile, boolean withRequest) {
        Account a = byCredentials(r, mobile);
        if (withRequest) {
            db().useGrant(a, r.s("requestId"), Set.of("LOGIN"));
        } else if (Db.twoFa(a, "LOGIN")) {
            if (mobile) return ok("Please verify your log-in with the code we send you", twoFaModel(a, true));
            throw new Fail(400, "Please verify your log-in with the code we send you");
        }
        a.deviceToken = r.s("deviceToken", a.deviceToken);
        if (r.s("lang") != null) a.appLang = r.s("lang");
        JsonObject user = user(a, db().login(a));
        twoFaModel(a, false).entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
        user.addProperty("isNewUser", a.isNew);
        a.isNew = false;
        return ok("Logged in", user);
    }

    private static String socialId(Req r) {
        String email = r.s("email");
        String id = email != null && !email.isBlank() ? email : r.s("screenName", r.s("token", r.s("access_token")));
        if (id == null || id.isBlank()) throw new Fail(400, "The social log-in sent no account");
        return r.s("loginType", "social").toLowerCase(Locale.ROOT) + ":" + id.trim().toLowerCase(Locale.ROOT);
    }

    private static Account bySocial(String socialId) {
        for (Account a : db().accounts.values()) {
            if (socialId.equals(a.facebookId) || socialId.equals(a.googleId) || socialId.equals(a.twitterId)) return a;
        }
        return null;
    }

    private static void setSocial(Account a, String loginType, String id) {
        switch (loginType.toLowerCase(Locale.ROOT)) {
            case "facebook" -> a.facebookId = id;
            case "google" -> a.googleId = id;
            case "twitter" -> a.twitterId = id;
            default -> throw new Fail(400, "Unknown log-in type " + loginType);
        }
        a.socialDone = true;
    }

    private static Reply socialLogin(Req r) {
        String type = r.need("loginType", "The log-in type");
        String id = socialId(r);
        Account a = bySocial(id);
        if (a == null) {
            a = db().byEmail(r.s("email"));
            if (a != null) setSocial(a, type, id);
        }
        if (a == null) {
            JsonObject data = r.body.deepCopy();
            data.addProperty("userExist", false);
            data.addProperty("socialDone", false);
            data.addProperty("socialId", id);
            data.addProperty("isSocial", true);
            return ok("Please choose your sponsor to finish signing up", data);
        }
        a.deviceToken = r.s("deviceToken", a.deviceToken);
        JsonObject user = user(a, db().login(a));
        user.addProperty("userExist", true);
        a.isNew = false;
        return ok("Logged in", user);
    }

    private static Reply signup(Req r) {
        String type = r.s("loginType");
        if (type == null || type.isBlank()) return register(r);
        String id = r.s("socialId", socialId(r));
        if (bySocial(id) != null) throw new Fail(400, "This account is already registered, please log in");
        String email = r.s("email", "");
        if (!email.isBlank() && db().byEmail(email) != null) throw new Fail(400, "An account with this email already exists");
        Account a = db().newAccount(email);
        a.emailVerified = !email.isBlank();
        setSocial(a, type, id);
        String first = r.s("firstName", ""), last = r.s("lastName", "");
        if (first.isEmpty() && r.s("fullName") != null) {
            String[] parts = r.s("fullName").trim().split("\\s+", 2);
            first = parts[0];
            last = parts.length > 1 ? parts[1] : "";
        }
        a.firstName = first;
        a.lastName = last;
        a.imageUrl = r.s("imageUrl", "");
        a.countryCode = r.s("countryCode", "");
        a.countryName = r.s("countryName", "");
        a.appLang = r.s("lang", "en");
        a.deviceToken = r.s("deviceToken", "");
        try {
            setSponsorCode(a, r.s("referralCode"));
        } catch (Fail f) {
            db().accounts.remove(a.id);
            db().members.remove(a.current.id);
            throw f;
        }
        return ok("Welcome", user(a, db().login(a)));
    }

    private static Reply register(Req r) {
        String email = email(r);
        Account a = db().byEmail(email);
        if (a != null && a.emailVerified) throw new Fail(400, "This email is already registered, please log in");
        String code = r.s("referralCode");
        if (code != null && !code.isBlank() && db().byCode(code) == null) throw new Fail(400, "Invalid referral code");
        if (a == null) a = db().newAccount(email);
        a.firstName = r.s("firstName", a.firstName);
        a.lastName = r.s("lastName", a.lastName);
        String userName = r.s("username", r.s("userName", ""));
        if (!userName.isBlank() && db().byUserName(userName) == null) a.userName = userName;
        a.countryCode = r.s("countryCode", a.countryCode);
        a.countryName = r.s("countryName", a.countryName);
        a.appLang = r.s("lang", a.appLang);
        a.deviceToken = r.s("deviceToken", a.deviceToken);
        String password = r.s("password", "");
        if (!password.isEmpty()) {
            checkPassword(password);
            a.password = password;
        }
        setSponsorCode(a, code);
        db().sendOtp(VERIFY_EMAIL, email, a);
        return ok("We sent a verification code to " + email, o("email", email, "id", a.id, "member", a.current.id));
    }

    private static Reply verifyEmail(Req r) {
        Account a = db().byEmail(email(r));
        if (a == null) throw new Fail(400, "There is no account with this email");
        db().verifyOtp(VERIFY_EMAIL, r.s("otp"), a.email);
        a.emailVerified = true;
        setSponsorCode(a, r.s("referralCode"));
        return ok("Your email is verified", user(a, db().login(a)));
    }

    private static Reply resendOtp(Req r) {
        Account a = db().byEmail(email(r));
        if (a == null) throw new Fail(400, "There is no account with this email");
        db().sendOtp(VERIFY_EMAIL, a.email, a);
        return msg("We sent a new code to " + a.email);
    }

    // ---- sponsor, guest and profile steps -------------------------------------------------------

    private static Reply verifyReferral(Req r) {
        Member s = db().byCode(r.need("referralCode", "A referral code"));
        if (s == null) throw new Fail(400, "Invalid referral code");
        JsonObject t = Invite.template(r.s("templateId", ""));
        Account a = s.acc;
        return ok(o("name", a.name(), "title", t == null ? a.name() + " invites you to the team" : t.get("title").getAsString(),
                "message", t == null ? "Join my team and play with me" : t.get("message").getAsString(),
                "userName", a.userName, "refferalCode", s.code, "imageUrl", db().abs(a.imageUrl),
                "templateId", t == null ? 0 : t.get("templateId").getAsInt(), "templateImage", t == null ? "" : t.get("imageurl").getAsString(),
                "colour", t == null ? "#F5A623" : t.get("colour").getAsString(),
                "showWelcomeImage", t != null && t.get("showWelcomeImage").getAsBoolean()));
    }

    private static Reply setReferral(Req r) {
        Account a = r.meOrNull();
        if (a == null) a = db().byEmail(r.s("email"));
        if (a == null) a = db().byAnyId(r.s("email")) == null ? null : db().byAnyId(r.s("email")).acc;
        if (a == null) throw new Fail(401, "Your session has expired, please log in again");
        Member s = db().byCode(r.need("referralCode", "A referral code"));
        if (s == null) throw new Fail(400, "Invalid referral code");
        db().setSponsor(a.current, s);
        if (a.countryName.isEmpty()) a.countryName = r.s("countryName", "");
        if (a.countryCode.isEmpty()) a.countryCode = r.s("countryCode", "");
        String token = r.token() != null ? r.token() : db().login(a);
        return ok("Your sponsor is " + s.acc.name(), user(a, token));
    }

    private static Reply guest(Req r) {
        String ref = r.s("referenceId", "");
        Db.Guest g = ref.isBlank() ? null : db().guests.get(ref);
        if (g == null) {
            g = new Db.Guest();
            g.referenceId = ref.isBlank() ? UUID.randomUUID().toString() : ref;
            g.memberId = db().nextGuest++;
            g.userName = "Guest" + g.memberId;
            g.avatar = "images/avatar/1.png";
            db().guests.put(g.referenceId, g);
        }
        g.token = UUID.randomUUID().toString().replace("-", "");
        g.countryCode = r.s("countryCode", "");
        g.countryName = r.s("countryName", "");
        return ok("Welcome, " + g.userName, o("token", g.token, "referenceId", g.referenceId, "memberId", g.memberId,
                "userName", g.userName, "userAvatar", db().abs(g.avatar)));
    }

    private static Reply userName(Req r) {
        Account a = r.me();
        String name = r.need("userName", "A username");
        if (!name.matches("[A-Za-z0-9_.]{3,20}")) throw new Fail(400, "A username has 3 to 20 letters, digits, '_' or '.'");
        Account other = db().byUserName(name);
        if (other != null && other != a) throw new Fail(400, "This username is already taken");
        a.userName = name;
        String lang = r.s("languageCode", "");
        if (!lang.isBlank()) a.gameLang = lang;
        return ok("Your username is saved", user(a, r.token()));
    }

    private static Reply userInfo(Req r) {
        Account a = own(r, "uid");
        a.firstName = r.need("firstName", "The first name");
        a.lastName = r.s("lastName", "").trim();
        return ok("Your name is saved", user(a, r.token()));
    }

    private static Reply avatar(Req r) {
        Account a = r.meOrNull();
        if (a == null) {
            Member m = db().byAnyId(r.s("userId"));
            if (m == null) throw new Fail(401, "Your session has expired, please log in again");
            a = m.acc;
        }
        if (!r.files.isEmpty()) {
            byte[] file = r.files.values().iterator().next();
            if (file.length == 0) throw new Fail(400, "The image is empty");
            a.imageUrl = "images/upload/" + a.id + "-" + db().nextSeq++ + ".png";
        } else if (r.s("avatarUrl") != null && !r.s("avatarUrl").isBlank()) {
            a.imageUrl = r.s("avatarUrl");
        } else {
            throw new Fail(400, "Please choose an avatar");
        }
        return ok("Your avatar is saved", user(a, r.token()));
    }

    private static Reply profileUpdate(Req r) {
        Account a = own(r, "uid");
        String email = r.s("email"), mobile = r.s("mobileNo");
        boolean newEmail = email != null && !email.isBlank() && !email.trim().equalsIgnoreCase(a.email);
        boolean newMobile = mobile != null && !mobile.isBlank() && !Db.digits(mobile).equals(Db.digits(a.mobileNo));
        Grant g = null;
        if (newEmail || newMobile || Db.twoFa(a, "SETTING")) g = db().useGrant(a, r.s("requestId"), Db.SETTING_SECTIONS);
        if (newEmail) {
            Account other = db().byEmail(email);
            if (other != null && other != a) throw new Fail(400, "This email is already in use");
            if (!g.target.equals(Db.key(email))) throw new Fail(400, "Please verify the new email address first");
            a.email = email.trim();
            a.emailVerified = true;
        }
        if (newMobile) {
            if (!g.target.endsWith(Db.digits(mobile))) throw new Fail(400, "Please verify the new mobile number first");
            a.mobileNo = Db.digits(mobile);
            if (a.pendingContact != null && a.pendingContact.has("countryCode")) a.countryCode = a.pendingContact.get("countryCode").getAsString();
            a.mobileVerified = true;
        }
        a.firstName = r.s("firstName", a.firstName);
        a.lastName = r.s("lastName", a.lastName);
        a.dateOfBirth = r.s("dateOfBirth", a.dateOfBirth);
        a.countryId = r.s("countryId", a.countryId);
        return ok("Your profile is saved", settings(a));
    }

    private static Reply accountUpdate(Req r) {
        Account a = own(r, "uid");
        if (Db.twoFa(a, "SETTING")) db().useGrant(a, r.s("requestId"), Db.SETTING_SECTIONS);
        boolean internal = r.bool("isInternal");
        if (!r.bool("onlySwitch")) {
            String address = r.need("address", "The wallet address");
            a.wallets.removeIf(w -> w.get("address").getAsString().equals(address));
            a.wallets.add(o("name", r.s("name", "My wallet"), "address", address, "destinationTag", r.s("destinationTag", "")));
        } else if (!internal && a.wallets.isEmpty()) {
            throw new Fail(400, "Please add an external wallet first");
        }
        a.rewardsInternal = internal;
        return ok("Your rewards destination is saved", o("isInternalAccount", a.rewardsInternal, "rewards",
                o("Internal", a.rewardsInternal, "External", a.wallets)));
    }

    private static Reply updateEmail(Req r) {
        Account a = own(r, "uid");
        String email = email(r);
        Account other = db().byEmail(email);
        if (other != null && other != a) throw new Fail(400, "This email is already in use");
        // The add-email screen's first call sends "otp": "false": it asks for the code, which the second call sends.
        if ("false".equals(r.s("otp", "false"))) {
            db().sendOtp(CONNECT_EMAIL, email, a);
            return msg("We sent a verification code to " + email);
        }
        verifyAny(r.s("otp"), email, CONNECT_EMAIL, "ADD_SETTING", "SAVE_SETTING", VERIFY_EMAIL);
        a.email = email;
        a.emailVerified = true;
        return ok("Your email is saved", user(a, r.token()));
    }

    private static Grant verifyAny(String code, String target, String... sections) {
        Fail last = null;
        for (String s : sections) {
            try {
                return db().verifyOtp(s, code, target);
            } catch (Fail f) {
                if (!f.getMessage().startsWith("No code")) throw f;
                last = f;
            }
        }
        throw last;
    }

    private static Reply connectEmail(Req r) {
        Account a = r.me();
        String email = email(r);
        Account other = db().byEmail(email);
        if (other != null && other != a) throw new Fail(400, "This email is already in use");
        db().sendOtp(CONNECT_EMAIL, email, a);
        return msg("We sent a code to " + email);
    }

    private static Reply logout(Req r) {
        Account a = own(r, "uid");
        db().logout(a);
        a.lastLogoutFrom = r.s("lastLogout", "AFFILIATE");
        return msg("You are logged out");
    }

    private static Reply socialConnect(Req r) {
        Account a = r.me();
        String type = r.need("loginType", "The log-in type");
        String id = socialId(r);
        Account other = bySocial(id);
        if (other != null && other != a) throw new Fail(400, "This " + type + " account is linked to another user");
        setSocial(a, type, id);
        return ok("Your " + type + " account is connected", o("facebookId", nz(a.facebookId), "googleId", nz(a.googleId),
                "twitterId", nz(a.twitterId)));
    }

    private static Reply switchMember(Req r) {
        Account a = r.me();
        Member m = db().byAnyId(r.need("memberId", "A member"));
        if (m == null || m.acc != a) throw new Fail(400, "This member account is not yours");
        a.current = m;
        return ok("Switched to " + m.name, o("id", a.id, "member", m.id, "referralCode", m.code, "referralLink", db().link(m),
                "mobileNo", a.mobileNo, "email", a.email, "mobileNoVerified", a.mobileVerified, "firstName", a.firstName,
                "lastName", a.lastName, "emailVerified", a.emailVerified, "friendlyName", m.name, "memberType", db().tier(m)));
    }

    private static Reply friendlyName(Req r) {
        Account a = r.me();
        Member m = db().members.get(Integer.parseInt(r.var("id")));
        if (m == null || m.acc != a) throw new Fail(400, "This member account is not yours");
        m.name = r.need("friendlyName", "A name");
        return msg("The account name is saved");
    }

    // ---- one-time codes and 2FA -------------------------------------------------------------

    private static String phone(Req r) {
        String no = r.s("mobileNo");
        return no == null || no.isBlank() ? null : r.s("countryCode", "") + no;
    }

    private static Reply sendOtp(Req r) {
        String section = r.need("sectionType", "The section");
        boolean mobile = "MOBILE".equalsIgnoreCase(r.s("medium"));
        Account a = r.meOrNull();
        String target = null;
        if (a != null && a.pendingContact != null && (section.equals("ADD_SETTING") || section.equals("SAVE_SETTING"))) {
            JsonObject p = a.pendingContact;
            String pe = p.has("email") ? p.get("email").getAsString() : "", pm = p.has("mobileNo") ? p.get("mobileNo").getAsString() : "";
            if (mobile && !pm.isBlank()) target = (p.has("countryCode") ? p.get("countryCode").getAsString() : "") + pm;
            if (!mobile && !pe.isBlank()) target = pe;
        }
        if (target == null && r.s("email") != null && !r.s("email").isBlank()) target = r.s("email");
        if (target == null && phone(r) != null) target = phone(r);
        if (a == null && target != null) {
            a = target.contains("@") ? db().byEmail(target) : db().byPhone(r.s("countryCode"), r.s("mobileNo"));
            if (a == null) throw new Fail(400, "There is no account with these details");
        }
        if (target == null) {
            if (a == null) a = r.me();
            target = mobile ? a.phone() : a.email;
        }
        db().sendOtp(section, target, a);
        return ok("We sent a code to " + target, credential(target));
    }

    private static Account loginAccount(Req r, String section) {
        boolean mobile = r.s("email") == null || r.s("email").isBlank();
        if ("LOGIN".equals(section)) return byCredentials(r, mobile);
        Account a = mobile ? db().byPhone(r.s("countryCode"), r.s("mobileNo")) : db().byEmail(r.s("email"));
        if (a == null) throw new Fail(400, "There is no account with these details");
        return a;
    }

    private static Reply loginOtp(Req r) {
        String section = r.need("sectionType", "The section");
        Account a = loginAccount(r, section);
        boolean mobile = "MOBILE".equalsIgnoreCase(r.s("medium"));
        String target = mobile ? a.phone() : a.email;
        db().sendOtp(section, target, a);
        return ok("We sent a code to " + target, credential(target));
    }

    private static Reply verifyOtp(Req r) {
        String section = r.need("sectionType", "The section");
        Account a = r.meOrNull();
        List<String> targets = new ArrayList<>();
        targets.add(r.s("email"));
        targets.add(phone(r));
        if (a != null) {
            if (a.pendingContact != null) {
                JsonObject p = a.pendingContact;
                if (p.has("email")) targets.add(p.get("email").getAsString());
                if (p.has("mobileNo")) targets.add((p.has("countryCode") ? p.get("countryCode").getAsString() : "") + p.get("mobileNo").getAsString());
            }
            targets.add(a.email);
            targets.add(a.phone());
        }
        Grant g = db().verifyOtp(section, r.need("otp", "The code"), targets.toArray(new String[0]));
        if (g.acc == null) g.acc = a;
        return ok("The code is correct", o("requestId", g.id));
    }

    private static Reply verifyLoginOtp(Req r) {
        String section = r.need("sectionType", "The section");
        Account a = loginAccount(r, section);
        Grant g = db().verifyOtp(section, r.need("otp", "The code"), a.email, a.phone());
        g.acc = a;
        return ok("The code is correct", o("requestId", g.id));
    }

    private static Reply updatePreference(Req r) {
        Account a = r.me();
        Set<String> sections = new HashSet<>(Db.SETTING_SECTIONS);
        sections.add(r.s("sectionType", "SETTING"));
        db().useGrant(a, r.s("requestId"), sections);
        String pref = r.need("preference", "The preference");
        // The security switches send the switch as sectionType and the code's medium as preference.
        if (pref.equalsIgnoreCase("EMAIL") || pref.equalsIgnoreCase("MOBILE")) pref = r.s("sectionType", pref);
        int flag = r.bool("flag") ? 1 : 0;
        switch (pref.toUpperCase(Locale.ROOT)) {
            case "LOGIN" -> a.twoFa.put("LOGIN", flag);
            case "SETTING", "SETTINGS" -> a.twoFa.put("SETTING", flag);
            case "WITHDRAW_TRANSFER", "WITHDRAW", "TRANSFER" -> a.twoFa.put("WITHDRAW_TRANSFER", flag);
            case "DIRECT" -> a.directPref = flag;
            case "TEAM" -> a.teamPref = flag;
            default -> throw new Fail(400, "Unknown preference " + pref);
        }
        return ok("Your security settings were updated", o("getallsecuritypreferences", settings(a).get("getallsecuritypreferences")));
    }

    private static Reply twoFaSettings(Req r) {
        Account a = r.me();
        String section = r.need("sectionType", "The section");
        String sub = r.s("subSectionType", "");
        switch (section) {
            case "WITHDRAW_TRANSFER" -> {
                if (r.s("amount") != null) {
                    boolean transfer = sub.equals("TRANSFER");
                    Money.checkAvailable(a.current, r.amount("amount"), transfer && r.bool("isReserve") ? Db.DEPOSIT : Db.FREE);
                }
                return ok(twoFaModel(a, Db.twoFa(a, "WITHDRAW_TRANSFER")));
            }
            case "TOGGLE_SETTING" -> {
                return ok(twoFaModel(a, true));
            }
            default -> {
                if (sub.equals("SAVE_SETTING")) {
                    String email = r.s("email", ""), mobile = r.s("mobileNo", "");
                    boolean newEmail = !email.isBlank() && !email.equalsIgnoreCase(a.email);
                    boolean newMobile = !mobile.isBlank() && !Db.digits(mobile).equals(Db.digits(a.mobileNo));
                    if (newEmail && db().byEmail(email) != null) throw new Fail(400, "This email is already in use");
                    a.pendingContact = o("email", email, "countryCode", r.s("countryCode", a.countryCode), "mobileNo", mobile);
                    if (newEmail || newMobile) return ok(twoFaModel(a, true, newEmail, newMobile && !newEmail));
                }
                return ok(twoFaModel(a, Db.twoFa(a, "SETTING")));
            }
        }
    }
}
