// Stand-in for the app's backend (a test stub, not the real server): the team - personal (sponsor)
// team by level, binary legs, holding tank and placement settings, search and filters, member details,
// upline, matching levels and the newest members.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stub.backend.Db.Account;
import stub.backend.Db.Member;
import stub.backend.Req.Fail;
import stub.backend.Req.Reply;

import static stub.backend.Req.a;
import static stub.backend.Req.o;
import static stub.backend.Req.ok;
import static stub.backend.Req.page;
import static stub.backend.Req.r2;

final class Team {
    static final String[] RANKS = {"Member", "Entry", "Bronze", "Silver", "Gold", "Platinum", "Diamond"};
    private static final String[][] PLACEMENTS = {{"LEFT", "Left leg"}, {"RIGHT", "Right leg"}, {"WEAK_LEG", "Weaker leg"},
            {"HOLDING_TANK", "Holding tank (place later)"}};

    private Team() {
    }

    static void routes(Router r) {
        r.add("GET", "team/binary/members/{mid}", q -> ok(overview(q.subject("mid"))));
        r.add("GET", "members/{mid}/legmember", Team::legMembers);
        r.add("GET", "members/binaryIncomeReport/{mid}", q -> ok(incomeReport(q.subject("mid"))));
        r.add("POST", "user/{uid}/settings", q -> ok(placementSettings(q.subject("uid"))));
        r.add("PUT", "user/settings/update/{uid}", Team::updatePlacement);
        r.add("GET", "team/holdingtankteam/level/{mid}", Team::holdingTank);
        r.add("GET", "{#mid}", Team::holdingTank);
        r.add("GET", "team/holdingtank/{#mid}", Team::holdingTank);
        r.add("GET", "team/personalteam/level/{id}", Team::personalLevel);
        r.add("GET", "team/matchingteam/level/{id}", Team::matchingLevel);
        r.add("GET", "team/matching/{mid}", Team::matchingLevel);
        r.add("GET", "team/matching/level/{mid}", Team::matchingLevel);
        r.add("POST", "team/searchMemberInPersonalTeam", Team::search);
        r.add("GET", "team/filterlists", Team::filterLists);
        r.add("GET", "team/personalteam/viewDetails", Team::details);
        r.add("GET", "team/upline", Team::upline);
        r.add("GET", "user/{uid}/recent", Team::recent);
    }

    private static Db db() {
        return StubBackend.db;
    }

    static int rankId(Member m) {
        String tier = db().tier(m);
        for (int i = 0; i < RANKS.length; i++) if (RANKS[i].equalsIgnoreCase(tier)) return i;
        return 0;
    }

    static String rank(Member m) {
        return RANKS[rankId(m)];
    }

    private static boolean recent(Member m) {
        return m.joinedAt >= db().now() - Db.DAY;
    }

    // ---- the team overview and the binary legs ------------------------------------------------

    static JsonObject overview(Member m) {
        Db db = db();
        Map<Member, Integer> team = db.team(m);
        List<Member> directs = db.directs(m);
        long since = db.now() - Db.DAY;
        int paid = 0, recentPaid = 0, recentMembers = 0;
        for (Member x : team.keySet()) {
            if (db.hasPackage(x)) paid++;
            if (db.hasPackage(x) && x.purchases.stream().anyMatch(p -> p.active && p.at >= since)) recentPaid++;
            if (recent(x)) recentMembers++;
        }
        int size = team.size();
        double teamVolume = 0, recentVolume = 0;
        for (Member x : team.keySet()) for (Db.Purchase p : x.purchases) if (p.active) {
            if (p.at >= db.now() - 30 * Db.DAY) teamVolume += p.paid;
            if (p.at >= since) recentVolume += p.paid;
        }
        long directRecent = directs.stream().filter(Team::recent).count();
        JsonObject j = o("personalTeam", o("members", size, "recentMember", recentMembers, "paid", paid, "recentPaid", recentPaid,
                        "paidPercent", size == 0 ? 0 : Math.round(paid * 100.0 / size), "recentPaidPercent",
                        size == 0 ? 0 : Math.round(recentPaid * 100.0 / size),
                        "payout", db.bonusTotal(m, "Personal_Bonus", 0), "recentPayout", db.bonusTotal(m, "Personal_Bonus", since)),
                "matchingTeam", o("monthlyPV", r2(teamVolume), "recentMonthlyPV", r2(recentVolume), "directMembers", directs.size(),
                        "directRecentMembers", directRecent, "directPayout", db.bonusTotal(m, "Personal_Bonus", 0),
                        "directRecentPayout", db.bonusTotal(m, "Personal_Bonus", since), "downlineMembers", size - directs.size(),
                        "downlineRecentMembers", recentMembers - directRecent, "downlinePayout", db.bonusTotal(m, "Matching_Bonus", 0),
                        "downlineRecentPayout", db.bonusTotal(m, "Matching_Bonus", since), "rank", rank(m)),
                "binaryLeftleg", leg(m, "LEFT"), "binaryRightLeg", leg(m, "RIGHT"),
                "holdingTankMembersCount", o("holdingTankMembersCount", tank(m).size(),
                        "recentMembers", tank(m).stream().filter(Team::recent).count()),
                "rank", rank(m), "memberType", db.tier(m),
                "bianryBonus", db.bonusTotal(m, "Team_Bonus", 0), "bianryBonusRecent", db.bonusTotal(m, "Team_Bonus", since),
                "bianryMembers", db.legMembers(m, "LEFT").size() + db.legMembers(m, "RIGHT").size(),
                "bianryMembersRecent", db.legMembers(m, "LEFT").stream().filter(Team::recent).count()
                        + db.legMembers(m, "RIGHT").stream().filter(Team::recent).count());
        return j;
    }

    /**
     * The binary screen's report: the team bonus the legs' ledger entries paid, the legs' members, the holding tank
     * count, and each leg named after the team screen it opens (the left leg the spillover team, the right your team).
     */
    static JsonObject incomeReport(Member m) {
        JsonObject all = overview(m), left = leg(m, "LEFT"), right = leg(m, "RIGHT");
        left.addProperty("legSideAndType", "Spillover");
        right.addProperty("legSideAndType", "Your");
        JsonObject j = o("holdingTankMembersCount", String.valueOf(tank(m).size()), "binaryLeftleg", left, "binaryRightLeg", right);
        for (String k : new String[]{"bianryBonus", "bianryBonusRecent", "bianryMembers", "bianryMembersRecent"}) j.add(k, all.get(k));
        return j;
    }

    private static JsonObject leg(Member m, String side) {
        Db db = db();
        double total = db.legVolume(m, side, 0);
        List<Member> members = db.legMembers(m, side);
        return o("title", side.equals("LEFT") ? "Left leg" : "Right leg", "legSideAndType", side,
                "totalVolume", r2(total), "todayVolume", r2(db.legVolume(m, side, db.now() - Db.DAY)),
                "weeklyVolume", r2(db.legVolume(m, side, db.now() - 7 * Db.DAY)),
                "carryOver", r2(total - m.teamPaid), "recentCarryOver", r2(db.legVolume(m, side, db.now() - Db.DAY)),
                "members", members.size(), "recentMembers", members.stream().filter(Team::recent).count());
    }

    /** BinaryModel / DownlineModel / PersonalTeamModel / LevelModel fields of a member, all in one. */
    static JsonObject memberRow(Member x, Integer level) {
        Db db = db();
        Account a = x.acc;
        Map<Member, Integer> team = db.team(x);
        long recentDown = team.keySet().stream().filter(Team::recent).count();
        double sales = 0, salesNew = 0;
        for (Db.Purchase p : x.purchases) if (p.active) {
            sales += p.paid;
            if (p.at >= db.now() - Db.DAY) salesNew += p.paid;
        }
        String flag = Accounts.flag(a);
        return o("id", x.id, "memberId", x.id, "userId", a.id, "firstName", a.firstName, "lastName", a.lastName,
                "name", a.name(), "username", a.userName, "avatar", db.abs(a.imageUrl), "imageUrl", db.abs(a.imageUrl),
                "countryName", a.countryName, "countryFlagImage", flag, "country_flag_image", flag, "referralCode", x.code,
                "cryptoAddress", x.code, "createdAt", x.joinedAt, "updatedAt", x.joinedAt,
                "level", level == null ? "" : String.valueOf(level), "legSide", x.side == null ? "" : x.side,
                "highestPack", db.tier(x), "rankName", rank(x), "bgColorCode", "6A5ACD",
                "totalDownLineCount", team.size(), "recentDownLineCount", recentDown,
                "downline", String.valueOf(team.size()), "downlineNew", String.valueOf(recentDown),
                "downlineMembers", team.size(), "downlineRecentMembers", recentDown,
                "downlineMembersPayout", db.bonusTotal(x, "Personal_Bonus", 0), "downlineMembersRecentPayout",
                db.bonusTotal(x, "Personal_Bonus", db.now() - Db.DAY), "totalSale", r2(sales), "totalSaleNew", r2(salesNew),
                "Count", level == null ? "" : String.valueOf(level));
    }

    private static Reply legMembers(Req r) {
        Member m = r.subject("mid");
        String side = r.s("legName", "LEFT").toUpperCase(Locale.ROOT);
        if (!side.equals("LEFT") && !side.equals("RIGHT")) throw new Fail(400, "The leg is LEFT or RIGHT");
        List<Member> list = new ArrayList<>(db().legMembers(m, side));
        list.sort(Comparator.comparingLong((Member x) -> x.joinedAt).reversed());
        return ok(a(page(list, r.page(), r.limit(10)).stream().map(x -> memberRow(x, null)).toList()));
    }

    // ---- placement and the holding tank ---------------------------------------------------------

    static List<Member> tank(Member m) {
        List<Member> out = new ArrayList<>();
        for (Member x : db().members.values()) if (x.sponsor == m && x.inTank) out.add(x);
        return out;
    }

    static JsonObject placementSettings(Member m) {
        List<JsonObject> settings = new ArrayList<>();
        for (String[] p : PLACEMENTS) settings.add(o("name", p[1], "key", p[0], "status", p[0].equals(m.placement)));
        return o("binaryEligible", String.valueOf(db().hasPackage(m)), "settings", settings, "placement", m.placement);
    }

    private static Reply updatePlacement(Req r) {
        Member m = r.subject("uid");
        if (m.acc != r.me()) throw new Fail(403, "You can only change your own placement");
        String key = r.need("settings", "The placement").toUpperCase(Locale.ROOT);
        boolean known = false;
        for (String[] p : PLACEMENTS) known |= p[0].equals(key);
        if (!known) throw new Fail(400, "Unknown placement " + key);
        m.placement = key;
        int placed = 0;
        if (!key.equals("HOLDING_TANK")) {
            for (Member x : tank(m)) {
                db().place(x, key);
                placed++;
            }
        }
        return ok(placed == 0 ? "Your placement setting is saved" : "Saved; " + placed + " member(s) left the holding tank",
                placementSettings(m));
    }

    private static Reply holdingTank(Req r) {
        Member m = r.subject("mid");
        List<Member> list = tank(m);
        list.sort(Comparator.comparingLong((Member x) -> x.joinedAt).reversed());
        return ok(a(page(list, r.page(), r.limit(10)).stream().map(x -> memberRow(x, 1)).toList()));
    }

    // ---- personal and matching levels, search and filters ---------------------------------------

    /** A member id names that member's whole team; a small number names one level of the caller's team. */
    private static Map<Member, Integer> scope(Req r, String var, int maxLevel) {
        String id = r.var(var);
        Member m = db().byAnyId(id);
        if (m != null) {
            Map<Member, Integer> team = db().team(m);
            team.values().removeIf(level -> level > maxLevel);
            return team;
        }
        int level;
        try {
            level = Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Unknown level or member " + id);
        }
        Map<Member, Integer> team = db().team(r.member());
        team.values().removeIf(l -> l != level);
        return team;
    }

    private static List<JsonObject> rows(Map<Member, Integer> team) {
        List<Member> list = new ArrayList<>(team.keySet());
        list.sort(Comparator.comparing((Member x) -> team.get(x)).thenComparing(Comparator.comparingLong((Member x) -> x.joinedAt).reversed()));
        List<JsonObject> out = new ArrayList<>();
        for (Member x : list) out.add(memberRow(x, team.get(x)));
        return out;
    }

    private static Reply personalLevel(Req r) {
        return ok(a(page(rows(scope(r, "id", Integer.MAX_VALUE)), r.page(), r.limit(10))));
    }

    /** Matching counts two generations of the sponsor team. */
    private static Reply matchingLevel(Req r) {
        String var = r.vars.containsKey("id") ? "id" : "mid";
        return ok(a(page(rows(scope(r, var, 2)), r.page(), r.limit(10))));
    }

    private static List<String> strings(Req r, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = r.body.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        else if (e != null && !e.isJsonNull() && !e.getAsString().isBlank()) out.add(e.getAsString());
        return out;
    }

    private static Reply search(Req r) {
        Member me = r.member();
        Map<Member, Integer> team = db().team(me);
        String code = r.s("referralCode", "").trim().toLowerCase(Locale.ROOT);
        List<String> withPkg = strings(r, "withPkg"), withoutPkg = strings(r, "withoutPkg"), ranks = strings(r, "rank"),
                levels = strings(r, "level"), countries = strings(r, "countries");
        String placement = r.s("placement", ""), within = r.s("registerWithin", ""), volume = r.s("volumeWithinPeriod", "");
        team.keySet().removeIf(x -> {
            Account a = x.acc;
            Set<String> owned = new LinkedHashSet<>();
            for (Db.Purchase p : x.purchases) if (p.active) owned.add(String.valueOf(p.pkg.id()));
            if (!code.isEmpty() && !x.code.toLowerCase(Locale.ROOT).contains(code) && !a.name().toLowerCase(Locale.ROOT).contains(code)
                    && !a.userName.toLowerCase(Locale.ROOT).contains(code)) return true;
            if (!withPkg.isEmpty() && withPkg.stream().noneMatch(owned::contains)) return true;
            if (withoutPkg.stream().anyMatch(owned::contains)) return true;
            if (!ranks.isEmpty() && ranks.stream().noneMatch(k -> k.equalsIgnoreCase(rank(x)) || k.equals(String.valueOf(rankId(x))))) return true;
            if (!levels.isEmpty() && !levels.contains(String.valueOf(team.get(x)))) return true;
            if (!countries.isEmpty() && countries.stream().noneMatch(c -> c.equalsIgnoreCase(a.countryName) || c.equalsIgnoreCase(a.countryId))) return true;
            if (!placement.isBlank() && !placement.equalsIgnoreCase(x.inTank ? "HOLDING_TANK" : placementSide(me, x))) return true;
            if (!within.isBlank() && x.joinedAt < Money.since(within)) return true;
            if (!volume.isBlank()) {
                long since = Money.since(volume);
                if (x.purchases.stream().noneMatch(p -> p.active && p.at >= since)) return true;
            }
            return false;
        });
        List<JsonObject> list = rows(team);
        if ("ASC".equalsIgnoreCase(r.s("sortingOrder", ""))) list.sort(Comparator.comparingLong(j -> j.get("createdAt").getAsLong()));
        if ("DESC".equalsIgnoreCase(r.s("sortingOrder", ""))) list.sort(Comparator.comparingLong((JsonObject j) -> j.get("createdAt").getAsLong()).reversed());
        return ok(a(page(list, r.page(), r.limit(10))));
    }

    /** Which of me's legs x sits in. */
    private static String placementSide(Member me, Member x) {
        if (db().legMembers(me, "LEFT").contains(x)) return "LEFT";
        if (db().legMembers(me, "RIGHT").contains(x)) return "RIGHT";
        return "";
    }

    private static JsonObject filter(String id, String name) {
        return o("id", id, "name", name, "displayName", name, "value", id, "checked", false);
    }

    private static Reply filterLists(Req r) {
        Member me = r.member();
        Map<Member, Integer> team = db().team(me);
        List<JsonObject> pkgs = Db.PACKAGES.stream().map(p -> filter(String.valueOf(p.id()), p.name())).toList();
        Set<String> countries = new LinkedHashSet<>();
        Set<Integer> levels = new java.util.TreeSet<>(team.values());
        for (Member x : team.keySet()) if (!x.acc.countryName.isEmpty()) countries.add(x.acc.countryName);
        List<JsonObject> periods = List.of(filter("24h", "Last 24 hours"), filter("7d", "Last 7 days"), filter("30d", "Last 30 days"));
        List<JsonObject> ranks = new ArrayList<>();
        for (String rank : RANKS) ranks.add(filter(rank, rank));
        return ok(o("withPkg", pkgs, "withoutPkg", pkgs, "countries", countries.stream().map(c -> filter(c, c)).toList(),
                "placement", List.of(filter("LEFT", "Left leg"), filter("RIGHT", "Right leg"), filter("HOLDING_TANK", "Holding tank")),
                "rank", ranks, "level", levels.stream().map(l -> filter(String.valueOf(l), "Level " + l)).toList(),
                "volumeWithinPeriod", periods, "registerWithin", periods,
                "sortingOrder", List.of(filter("DESC", "Newest first"), filter("ASC", "Oldest first"))));
    }

    private static Reply details(Req r) {
        Member me = r.member();
        Member x = db().byAnyId(r.need("memberId", "The member"));
        if (x == null) throw new Fail(400, "Unknown member " + r.s("memberId"));
        if (x != me && !db().team(me).containsKey(x)) throw new Fail(403, "This member is not in your team");
        Account a = x.acc;
        boolean open = x == me || "PUBLIC".equalsIgnoreCase(a.visibility);
        double volume = 0, recentVolume = 0;
        for (Member y : db().team(x).keySet()) for (Db.Purchase p : y.purchases) if (p.active) {
            volume += p.paid;
            if (p.at >= db().now() - Db.DAY) recentVolume += p.paid;
        }
        return ok(o("firstName", a.firstName, "lastName", a.lastName, "email", open ? a.email : "", "mobileNo", open ? a.mobileNo : "",
                "countryCode", open ? a.countryCode : "", "createdAt", x.joinedAt, "rankVolume", String.valueOf(r2(volume)),
                "recentRankVolume", String.valueOf(r2(recentVolume)), "sponsorName", x.sponsor == null ? "" : x.sponsor.acc.name(),
                "sponsorReferralCode", x.sponsor == null ? "" : x.sponsor.code, "referralCode", x.code, "rankName", rank(x)));
    }

    private static Reply upline(Req r) {
        Member me = r.member();
        JsonArray out = new JsonArray();
        int level = 1;
        for (Member s = me.sponsor; s != null && level <= 3; s = s.sponsor, level++) {
            Account a = s.acc;
            boolean open = "PUBLIC".equalsIgnoreCase(a.visibility);
            out.add(o("level", level, "fullName", a.name(), "referralCode", s.code, "email", open ? a.email : "",
                    "mobileNo", open ? a.phone() : "", "countryName", a.countryName, "countryFlagImage", Accounts.flag(a),
                    "avatar", db().abs(a.imageUrl), "isBlurred", !open));
        }
        return ok(out);
    }

    private static Reply recent(Req r) {
        Member m = r.subject("uid");
        List<Member> list = new ArrayList<>(db().team(m).keySet());
        list.sort(Comparator.comparingLong((Member x) -> x.joinedAt).reversed());
        return ok(a(page(list, r.page(), r.limit(10)).stream().map(x -> o("createdAt", String.valueOf(x.joinedAt),
                "firstName", x.acc.firstName, "lastName", x.acc.lastName, "countryFlagImage", Accounts.flag(x.acc),
                "countryName", x.acc.countryName, "imageUrl", db().abs(x.acc.imageUrl), "username", x.acc.userName,
                "userId", String.valueOf(x.acc.id))).toList()));
    }
}
