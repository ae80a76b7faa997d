// Stand-in for the app's backend (a test stub, not the real server): the in-memory state - accounts,
// members and their binary tree, the money ledger, purchases, one-time codes and verified requests -
// with the rules that move money and pay bonuses, and the seed team every fresh state starts with.
package stub.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stub.backend.Req.Fail;
import static stub.backend.Req.r2;

final class Db {
    static final Object LOCK = new Object();
    static final String PASSWORD = "Passw0rd!";
    /** The house sponsor's code: the app's "I don't have a referral code" path sends it. */
    static final String HOUSE_CODE = "2023";
    static final long DAY = 24L * 60 * 60 * 1000;

    // Ledger accounts of a member.
    static final String FREE = "FREE", LOCKED = "LOCKED", DEPOSIT = "DEPOSIT", TOKEN = "TOKEN", CREDIT = "CREDIT";

    // Bonus rules: shares of a package price (direct, team, pool), of the direct bonus (matching) and
    // of the package tokens (super token). A fifth of every cash bonus is locked.
    static final double DIRECT = 0.10, TEAM = 0.10, MATCHING = 0.20, SUPER_TOKEN = 0.05, POOL = 0.02, LOCK_SHARE = 0.20;
    static final double TOKEN_PRICE = 0.05, CREDIT_PRICE = 0.01, XRP_USD = 0.5;
    static final Set<String> SETTING_SECTIONS = Set.of("SETTING", "EDIT_SETTING", "ADD_SETTING", "ACCOUNT_SETTING",
            "SAVE_SETTING", "TOGGLE_SETTING");

    static final class Account {
        int id;
        String email = "", countryCode = "", mobileNo = "", countryName = "", countryId = "", password;
        boolean emailVerified, mobileVerified, isNew = true, socialDone, active = true, subscribeMarketing, rewardsInternal = true;
        String firstName = "", lastName = "", userName = "", imageUrl = "", dateOfBirth = "", appLang = "en", gameLang = "en";
        String facebookId, googleId, twitterId, visibility = "PUBLIC", deviceToken = "";
        long createdAt;
        String lastLogoutFrom = "";
        int notifyEmail = 1, teamPref = 1, directPref = 1;
        final Map<String, Integer> twoFa = new LinkedHashMap<>(Map.of("LOGIN", 0, "WITHDRAW_TRANSFER", 0, "SETTING", 0));
        final List<JsonObject> wallets = new ArrayList<>();
        final List<Member> members = new ArrayList<>();
        JsonObject pendingContact;
        Member current;

        String name() {
            String n = (firstName + " " + lastName).trim();
            return n.isEmpty() ? (userName.isEmpty() ? email : userName) : n;
        }

        String phone() {
            return mobileNo.isEmpty() ? "" : countryCode + mobileNo;
        }

        String nextAction() {
            if (current.sponsor == null && current.id != StubBackend.db.rootId) return "SET_REFERRAL";
            if (userName.isEmpty()) return "SET_USERNAME";
            if (firstName.isEmpty()) return "SET_NAME";
            if (imageUrl.isEmpty()) return "SET_AVATAR";
            return "NONE";
        }
    }

    static final class Member {
        int id;
        Account acc;
        String name, code, placement = "WEAK_LEG", side;
        boolean linkEditable = true, inTank;
        Member sponsor, parent, left, right;
        long joinedAt;
        double teamPaid;
        final List<Entry> ledger = new ArrayList<>();
        final List<Purchase> purchases = new ArrayList<>();
        final List<Vol> volume = new ArrayList<>();
        final List<JsonObject> tokenWithdrawals = new ArrayList<>();
    }

    static final class Entry {
        long id, at;
        String account, type, team, side, note;
        double amount;
        Member other;
    }

    static final class Purchase {
        long id, at;
        Pkg pkg;
        Member owner;
        double paid;
        boolean reserve, active, gift;
        String sender = "";
    }

    record Pkg(int id, String name, String tier, double cash, int credits, double tokens, String card) {
    }

    record Vol(long at, String side, double amount, Member from) {
    }

    static final class Otp {
        String section, target, code;
        Account acc;
        long at;
    }

    static final class Grant {
        String id, section, target;
        Account acc;
        boolean used;
    }

    static final class Guest {
        String referenceId, token, userName, avatar, countryCode, countryName;
        int memberId;
    }

    static final List<Pkg> PACKAGES = List.of(
            new Pkg(1, "Entry Pack", "entry", 25, 250, 100, null),
            new Pkg(2, "Bronze Pack", "bronze", 50, 500, 250, "Bronze"),
            new Pkg(3, "Silver Pack", "silver", 100, 1000, 600, "Silver"),
            new Pkg(4, "Gold Pack", "gold", 250, 2500, 1600, "Gold"),
            new Pkg(5, "Legend Pack", "platinum", 500, 5000, 3500, "Legend"),
            new Pkg(6, "Origin Pack", "diamond", 1000, 10000, 7500, "Origin"));

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, Account> tokens = new LinkedHashMap<>();
    final Map<String, Guest> guests = new LinkedHashMap<>();
    final Map<String, String> lastOtp = new LinkedHashMap<>();
    final Map<String, Otp> otps = new LinkedHashMap<>();
    final Map<String, Grant> grants = new LinkedHashMap<>();
    final List<Purchase> purchases = new ArrayList<>();
    final Map<String, Map<String, String>> translations = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextUser = 1000, nextMember = 5000, nextGuest = 9001, rootId, langVersion = 41;
    long nextSeq = 1, clockOffset;
    String base = "http://127.0.0.1/";
    boolean maintenance;
    String maintenanceMessage = "The server is under maintenance, please try again later";
    /** The push token the app sent with its last app-constants call. */
    String configDeviceToken = "";
    int minVersion;

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** A stored image or link path as a full URL of this server (as the app reached it). */
    String abs(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : base + path;
    }

    String link(Member m) {
        return base + "r/" + m.code;
    }

    // ---- lookups --------------------------------------------------------------------------

    Account byEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    Account byPhone(String countryCode, String mobileNo) {
        if (mobileNo == null || mobileNo.isBlank()) return null;
        String no = digits(mobileNo), cc = digits(countryCode);
        for (Account a : accounts.values()) {
            if (!a.mobileNo.isEmpty() && digits(a.mobileNo).equals(no) && (cc.isEmpty() || digits(a.countryCode).equals(cc))) return a;
        }
        return null;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** A member by member id, or the current member of an account by user id. */
    Member byAnyId(String id) {
        if (id == null) return null;
        try {
            int n = Integer.parseInt(id.trim());
            if (members.containsKey(n)) return members.get(n);
            Account a = accounts.get(n);
            return a == null ? null : a.current;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Member byCode(String code) {
        if (code == null || code.isBlank()) return null;
        for (Member m : members.values()) if (m.code.equalsIgnoreCase(code.trim())) return m;
        return null;
    }

    Account byUserName(String name) {
        for (Account a : accounts.values()) if (!a.userName.isEmpty() && a.userName.equalsIgnoreCase(name)) return a;
        return null;
    }

    // ---- accounts and members -------------------------------------------------------------

    Account newAccount(String email) {
        Account a = new Account();
        a.id = nextUser++;
        a.email = email == null ? "" : email.trim();
        a.createdAt = now();
        accounts.put(a.id, a);
        newMember(a, null, null);
        return a;
    }

    /** A member position of an account; placed in the sponsor's tree when a sponsor is given. */
    Member newMember(Account a, Member sponsor, String friendlyName) {
        Member m = new Member();
        m.id = nextMember++;
        m.acc = a;
        m.name = friendlyName == null ? "Main account" : friendlyName;
        m.code = "GZ" + m.id;
        m.joinedAt = now();
        members.put(m.id, m);
        a.members.add(m);
        if (a.current == null) a.current = m;
        if (sponsor != null) setSponsor(m, sponsor);
        return m;
    }

    void setSponsor(Member m, Member sponsor) {
        if (m.sponsor != null) throw new Fail(400, "A sponsor is already set for this account");
        for (Member s = sponsor; s != null; s = s.sponsor) {
            if (s == m) throw new Fail(400, "You cannot be your own sponsor");
        }
        m.sponsor = sponsor;
        place(m, sponsor.placement);
    }

    /** Places a member under its sponsor: at the outer end of a leg, on the weaker leg, or in the holding tank. */
    void place(Member m, String how) {
        Member s = m.sponsor;
        if ("HOLDING_TANK".equals(how)) {
            m.inTank = true;
            return;
        }
        String side = how;
        if (!"LEFT".equals(side) && !"RIGHT".equals(side)) {
            double l = legVolume(s, "LEFT", 0), r = legVolume(s, "RIGHT", 0);
            side = l < r || (l == r && legMembers(s, "LEFT").size() <= legMembers(s, "RIGHT").size()) ? "LEFT" : "RIGHT";
        }
        Member at = s;
        while (("LEFT".equals(side) ? at.left : at.right) != null) at = "LEFT".equals(side) ? at.left : at.right;
        if ("LEFT".equals(side)) at.left = m;
        else at.right = m;
        m.parent = at;
        m.side = side;
        m.inTank = false;
    }

    String login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        return token;
    }

    void logout(Account a) {
        tokens.values().removeIf(x -> x == a);
    }

    // ---- tree queries -----------------------------------------------------------------------

    /** All members placed under one leg of m. */
    List<Member> legMembers(Member m, String side) {
        List<Member> out = new ArrayList<>();
        Member top = "LEFT".equals(side) ? m.left : m.right;
        if (top != null) collect(top, out);
        return out;
    }

    private void collect(Member m, List<Member> out) {
        out.add(m);
        if (m.left != null) collect(m.left, out);
        if (m.right != null) collect(m.right, out);
    }

    /** Members sponsored by m, its sponsor team by level (1 = directs). */
    List<Member> directs(Member m) {
        List<Member> out = new ArrayList<>();
        for (Member x : members.values()) if (x.sponsor == m) out.add(x);
        out.sort((a, b) -> Long.compare(b.joinedAt, a.joinedAt));
        return out;
    }

    /** m's whole sponsor team, each with its level below m. */
    Map<Member, Integer> team(Member m) {
        Map<Member, Integer> out = new LinkedHashMap<>();
        List<Member> level = List.of(m);
        for (int depth = 1; !level.isEmpty() && depth < 50; depth++) {
            List<Member> next = new ArrayList<>();
            for (Member x : level) for (Member d : directs(x)) {
                out.put(d, depth);
                next.add(d);
            }
            level = next;
        }
        return out;
    }

    double legVolume(Member m, String side, long since) {
        double v = 0;
        for (Vol x : m.volume) if (x.side.equals(side) && x.at >= since) v += x.amount;
        return v;
    }

    String tier(Member m) {
        Pkg best = null;
        for (Purchase p : m.purchases) if (p.active && (best == null || p.pkg.cash() > best.cash())) best = p.pkg;
        return best == null ? "free" : best.tier();
    }

    boolean hasPackage(Member m) {
        return m.purchases.stream().anyMatch(p -> p.active);
    }

    // ---- ledger ---------------------------------------------------------------------------

    Entry post(Member m, String account, double amount, String type, Member other, String note) {
        Entry e = new Entry();
        e.id = nextSeq++;
        e.at = now();
        e.account = account;
        e.amount = amount;
        e.type = type;
        e.other = other;
        e.note = note == null ? "" : note;
        m.ledger.add(e);
        return e;
    }

    double bal(Member m, String account) {
        double v = 0;
        for (Entry e : m.ledger) if (e.account.equals(account)) v += e.amount;
        return account.equals(TOKEN) ? v + releasedTokens(m) : r2(v);
    }

    /** What came in to an account in the last 24 hours. */
    double today(Member m, String account) {
        long since = now() - DAY;
        double v = 0;
        for (Entry e : m.ledger) if (e.account.equals(account) && e.at >= since && e.amount > 0) v += e.amount;
        return r2(v);
    }

    /** Takes an amount from the given accounts in order; refuses when together they hold too little. */
    void pay(Member m, double amount, String type, Member other, String note, String... from) {
        double have = 0;
        for (String acc : from) have += Math.max(0, bal(m, acc));
        if (amount > have + 1e-9) {
            throw new Fail(400, String.format(Locale.US, "Insufficient balance: $%.2f available, $%.2f needed", have, amount));
        }
        double left = amount;
        for (String acc : from) {
            double take = Math.min(left, Math.max(0, bal(m, acc)));
            if (take > 0) post(m, acc, -take, type, other, note);
            left -= take;
        }
    }

    /** A cash bonus: four fifths free, one fifth locked. */
    void bonus(Member m, String type, double amount, Member from, String side, String team) {
        if (amount <= 0) return;
        Entry free = post(m, FREE, r2(amount * (1 - LOCK_SHARE)), type, from, null);
        Entry locked = post(m, LOCKED, r2(amount * LOCK_SHARE), type, from, null);
        free.side = locked.side = side;
        free.team = locked.team = team;
    }

    /** All bonus entries of one type (both free and locked parts), newest first. */
    List<Entry> bonuses(Member m, String type) {
        List<Entry> out = new ArrayList<>();
        for (Entry e : m.ledger) if (e.type.equals(type) && e.amount > 0 && !e.account.equals(LOCKED)) out.add(e);
        out.sort((a, b) -> Long.compare(b.at, a.at));
        return out;
    }

    /** The whole amount of a bonus entry pair (the free part is four fifths of it). */
    static double whole(Entry e) {
        return e.account.equals(FREE) ? r2(e.amount / (1 - LOCK_SHARE)) : e.amount;
    }

    double bonusTotal(Member m, String type, long since) {
        double v = 0;
        for (Entry e : m.ledger) if (e.type.equals(type) && e.amount > 0 && e.at >= since && !e.account.equals(TOKEN)) v += e.amount;
        for (Entry e : m.ledger) if (e.type.equals(type) && e.amount > 0 && e.at >= since && e.account.equals(TOKEN)) v += e.amount * TOKEN_PRICE;
        return r2(v);
    }

    // ---- tokens -----------------------------------------------------------------------------

    /** Package tokens unlock in four monthly parts after the purchase. */
    List<long[]> tranches(Purchase p) {
        List<long[]> out = new ArrayList<>();
        for (int k = 1; k <= 4; k++) out.add(new long[]{p.at + k * 30L * DAY});
        return out;
    }

    double releasedTokens(Member m) {
        double v = 0;
        for (Purchase p : m.purchases) {
            if (!p.active) continue;
            for (long[] t : tranches(p)) if (t[0] <= now()) v += p.pkg.tokens() / 4;
        }
        return v;
    }

    double lockedTokens(Member m) {
        double v = 0;
        for (Purchase p : m.purchases) {
            if (!p.active) continue;
            for (long[] t : tranches(p)) if (t[0] > now()) v += p.pkg.tokens() / 4;
        }
        return v;
    }

    // ---- purchases and the bonuses they pay -------------------------------------------------

    Pkg pkg(String id) {
        for (Pkg p : PACKAGES) if (String.valueOf(p.id()).equals(id == null ? "" : id.trim())) return p;
        throw new Fail(400, "Unknown package " + id);
    }

    /** Buys a package: takes the price, then (unless kept as a gift voucher) activates it. */
    Purchase buy(Member m, Pkg pkg, boolean reserve, boolean mix, boolean gift) {
        // A loot box (POINT_CASH_MIX) is paid from the main balance the app checked: the locked part first, then the free.
        String[] from = mix ? new String[]{LOCKED, FREE} : reserve ? new String[]{DEPOSIT} : new String[]{FREE};
        pay(m, pkg.cash(), "Package", null, pkg.name(), from);
        Purchase p = new Purchase();
        p.id = nextSeq++;
        p.at = now();
        p.pkg = pkg;
        p.owner = m;
        p.paid = pkg.cash();
        p.reserve = reserve || mix;
        p.gift = gift;
        m.purchases.add(p);
        purchases.add(p);
        if (!gift) activate(p);
        return p;
    }

    /** Activates a purchase: credits, volume up the tree and the bonuses of the sponsor line. */
    void activate(Purchase p) {
        if (p.active) throw new Fail(400, "This package is already activated");
        p.active = true;
        Member m = p.owner;
        post(m, CREDIT, p.pkg.credits(), "Package", null, p.pkg.name());
        Member s = m.sponsor;
        if (s != null) {
            double direct = p.paid * DIRECT;
            bonus(s, "Personal_Bonus", direct, m, m.side, "Your_team");
            if (s.sponsor != null) bonus(s.sponsor, "Matching_Bonus", direct * MATCHING, m, null, null);
            post(s, TOKEN, p.pkg.tokens() * SUPER_TOKEN, "Super_Token_Bonus", m, p.pkg.name());
        }
        for (Member n = m; n.parent != null; n = n.parent) {
            Member up = n.parent;
            up.volume.add(new Vol(now(), n.side, p.paid, m));
            double paired = Math.min(legVolume(up, "LEFT", 0), legVolume(up, "RIGHT", 0));
            if (paired > up.teamPaid) {
                boolean own = false;
                for (Member x = m.sponsor; x != null; x = x.sponsor) own |= x == up;
                bonus(up, "Team_Bonus", (paired - up.teamPaid) * TEAM, m, n.side, own ? "Your_team" : "Spillover_team");
                up.teamPaid = paired;
            }
        }
    }

    double poolTotal() {
        double v = 0;
        for (Purchase p : purchases) if (p.active) v += p.paid * POOL;
        return r2(v);
    }

    // ---- one-time codes and the requests they verify -----------------------------------------

    /** Sends a code to an email or phone for one section; tests read it with StubBackend.lastOtp. */
    void sendOtp(String section, String target, Account acc) {
        if (target == null || target.isBlank()) throw new Fail(400, "There is no email or phone number to send the code to");
        Otp otp = new Otp();
        otp.section = section == null ? "" : section;
        otp.target = key(target);
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        otp.acc = acc;
        otp.at = now();
        otps.put(otp.section + "|" + otp.target, otp);
        lastOtp.put(otp.target, otp.code);
    }

    static String key(String target) {
        return target.contains("@") ? target.trim().toLowerCase(Locale.ROOT) : digits(target);
    }

    /** Checks a code sent to one of the targets for the section; returns the verified request id. */
    Grant verifyOtp(String section, String code, String... targets) {
        for (String t : targets) {
            if (t == null || t.isBlank()) continue;
            Otp otp = otps.get((section == null ? "" : section) + "|" + key(t));
            if (otp == null) continue;
            if (otp.at < now() - 10 * 60 * 1000) {
                otps.remove(otp.section + "|" + otp.target);
                throw new Fail(400, "The code has expired, please request a new one");
            }
            if (!otp.code.equals(code == null ? "" : code.trim())) throw new Fail(400, "The code you entered is incorrect");
            otps.remove(otp.section + "|" + otp.target);
            Grant g = new Grant();
            g.id = UUID.randomUUID().toString();
            g.section = otp.section;
            g.target = otp.target;
            g.acc = otp.acc;
            grants.put(g.id, g);
            return g;
        }
        throw new Fail(400, "No code was sent for this request, please request a new one");
    }

    /** Uses a verified request id of one of the sections for this account, once. */
    Grant useGrant(Account acc, String requestId, Set<String> sections) {
        Grant g = requestId == null ? null : grants.get(requestId);
        if (g == null || g.used || !sections.contains(g.section) || (acc != null && g.acc != null && g.acc != acc)) {
            throw new Fail(400, "Please verify this request with the code we sent you");
        }
        g.used = true;
        return g;
    }

    /** True when 2FA for the group is on (then a verified request id is required). */
    static boolean twoFa(Account a, String group) {
        return a.twoFa.getOrDefault(group, 0) == 1;
    }

    // ---- the seed ---------------------------------------------------------------------------

    static Db seeded() {
        Db db = new Db();
        db.translations.put("en", new LinkedHashMap<>(Map.ofEntries(
                Map.entry("LOGIN", "Log in"), Map.entry("SIGN_UP", "Sign up"), Map.entry("EMAIL", "Email"),
                Map.entry("PASSWORD", "Password"), Map.entry("CONTINUE", "Continue"), Map.entry("BALANCE", "Balance"),
                Map.entry("TEAM", "Team"), Map.entry("INVITE", "Invite"), Map.entry("SETTINGS", "Settings"),
                Map.entry("WITHDRAW", "Withdraw"), Map.entry("TRANSFER", "Transfer"), Map.entry("DEPOSIT", "Deposit"),
                Map.entry("AMOUNT", "Amount"), Map.entry("AVAILABLE", "Available"), Map.entry("APPLY", "Apply"),
                Map.entry("REFERRED", "Referred"), Map.entry("ALL_TIME", "All time"), Map.entry("ACTIVATE", "Activate"))));
        db.translations.put("es", new LinkedHashMap<>(Map.ofEntries(
                Map.entry("SETTINGS", "Ajustes"), Map.entry("Language", "Idioma"), Map.entry("BALANCE", "Saldo"),
                Map.entry("ChooseYourLanguage", "Elige tu idioma"), Map.entry("TEAM", "Equipo"))));
        return db;
    }

    /** Builds the seed team (called by StubBackend.reset once the state is in place). */
    void seed() {
        clockOffset = -40 * DAY;
        // The house sponsor (user 1000): the code the app sends for a player no one referred ("2023").
        Account house = newAccount("house@stub.test");
        house.emailVerified = true;
        house.isNew = false;
        house.firstName = "House";
        house.userName = "house";
        house.current.code = HOUSE_CODE;
        Account sponsor = seedAccount("sponsor@stub.test", "Sam", "Sponsor", "sponsor", null, "SPONSOR", 0);
        sponsor.countryCode = "+1";
        sponsor.mobileNo = "5550100";
        sponsor.mobileVerified = true;
        rootId = sponsor.current.id;
        Member root = sponsor.current;
        post(root, FREE, 1000, "Deposit", null, "Opening balance");
        post(root, DEPOSIT, 5000, "Deposit", null, "Opening balance");
        buy(root, PACKAGES.get(3), true, false, false);
        root.placement = "LEFT";
        Member alice = seedAccount("alice@stub.test", "Alice", "Left", "alice", root, "ALICE", 2).current;
        root.placement = "RIGHT";
        Member bob = seedAccount("bob@stub.test", "Bob", "Right", "bob", root, "BOB", 3).current;
        alice.placement = "LEFT";
        seedAccount("carol@stub.test", "Carol", "Lefty", "carol", alice, "CAROL", 1);
        bob.placement = "RIGHT";
        seedAccount("dave@stub.test", "Dave", "Spill", "dave", bob, "DAVE", 2);
        alice.placement = "RIGHT";
        seedAccount("hank@stub.test", "Hank", "Helper", "hank", alice, "HANK", 2);
        root.placement = "WEAK_LEG";
        Member second = newMember(sponsor, root, "Second account");
        second.code = "SPONSOR2";
        Purchase gift = buy(root, PACKAGES.get(1), true, false, true);
        gift.sender = "Stub Store";
        gift.at = System.currentTimeMillis() - 2 * 60 * 60 * 1000; // received two hours ago: the app lets a gift be activated for 24 hours
        root.placement = "HOLDING_TANK";
        seedAccount("frank@stub.test", "Frank", "Tank", "frank", root, "FRANK", -1);
        Account secure = seedAccount("secure@stub.test", "Sue", "Secure", "secure", root, "SECURE", -1);
        secure.twoFa.replaceAll((k, v) -> 1);
        secure.mobileNo = "5550177"; // a phone to log in with; its codes still go to the e-mail
        post(secure.current, FREE, 500, "Deposit", null, "Opening balance");
        root.placement = "WEAK_LEG";
        clockOffset = -3 * DAY - 2 * 60 * 60 * 1000;
        seedAccount("erin@stub.test", "Erin", "Weak", "erin", root, "ERIN", 1);
        root.placement = "HOLDING_TANK";
        clockOffset = 0;
    }

    /** A seeded account a few days after the previous one; it buys catalog package pkg (index) from a deposit, -1 for none. */
    private Account seedAccount(String email, String first, String last, String userName, Member sponsor, String code, int pkg) {
        clockOffset += 3 * DAY;
        Account a = newAccount(email);
        a.password = PASSWORD;
        a.emailVerified = true;
        a.isNew = false;
        a.firstName = first;
        a.lastName = last;
        a.userName = userName;
        a.countryName = "United States";
        a.countryCode = "+1";
        a.countryId = "US";
        a.imageUrl = "images/avatar/" + (a.id % 8 + 1) + ".png";
        a.current.code = code;
        if (sponsor != null) setSponsor(a.current, sponsor);
        if (pkg >= 0 && sponsor != null) {
            post(a.current, DEPOSIT, 2000, "Deposit", null, "Opening balance");
            buy(a.current, PACKAGES.get(pkg), true, false, false);
        }
        return a;
    }
}
