// Stand-in for the app's backend (a test stub, not the real server): bonuses, all computed from the
// ledger the purchases fill - direct (personal), team (binary: your team / spillover), matching, super
// token, pool and its analytics, the zenlaren performance pool - plus the rewards and activity feeds.
package stub.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stub.backend.Db.Account;
import stub.backend.Db.Entry;
import stub.backend.Db.Member;
import stub.backend.Db.Purchase;
import stub.backend.Req.Reply;

import static stub.backend.Db.FREE;
import static stub.backend.Db.LOCKED;
import static stub.backend.Db.TOKEN;
import static stub.backend.Req.a;
import static stub.backend.Req.o;
import static stub.backend.Req.ok;
import static stub.backend.Req.page;
import static stub.backend.Req.r2;
import static stub.backend.Req.r6;

/**
 * Serves the bonus, reward, pool and feed screens by registering GET routes whose handlers read
 * the shared in-memory state through db() and return JSON built with o, a and ok. Bonus lists come
 * from the member's positive, non-locked ledger entries of the type named by the query (typeOf
 * maps either the ledger type or its display name). Those lists are narrowed by Money.filter,
 * paged by page with a default limit of 10, and rendered by bonusRow, which scales a free entry
 * back to its whole amount with Db.whole. Pool and performance figures are recomputed on every
 * call from all active purchases and both legs' volume, and no handler here posts ledger entries.
 */
final class Bonuses {
    /** Ledger type and the name the screens show. */
    private static final String[][] TYPES = {{"Personal_Bonus", "Direct Bonus"}, {"Team_Bonus", "Team Bonus"},
            {"Matching_Bonus", "Matching Bonus"}, {"Super_Token_Bonus", "Super Token Bonus"}};

    private Bonuses() {
    }

    static void routes(Router r) {
        r.add("GET", "v2/members/bonuses", Bonuses::overview);
        r.add("GET", "v2/members/{uid}/rewards", q -> ok(rewards(q.subject("uid"))));
        r.add("GET", "v2/members/{uid}/rewardtransactions", Bonuses::rewardTransactions);
        r.add("GET", "v2/members/{mid}/getRewardMaxCount", q -> ok(o("maxVolume", maxOf(filtered(q, q.subject("mid"))))));
        r.add("GET", "v2/members/{uid}/getRewardCount", Bonuses::rewardCount);
        r.add("GET", "v2/members/{mid}/getMemberHistory", Bonuses::memberHistory);
        r.add("GET", "v2/members/getMatchingRewardsData", Bonuses::matching);
        r.add("GET", "members/{mid}/legBonusMaxCount", q -> ok(o("maxVolume", maxOf(legBonus(q, q.subject("mid"))))));
        r.add("GET", "members/{uid}/legBonus", q -> ok(a(page(legBonus(q, q.subject("uid")), q.page(), q.limit(10)).stream()
                .map(Bonuses::bonusRow).toList())));
        r.add("GET", "bonus/zenlaren", q -> ok(performance(q.member())));
        r.add("GET", "user/getPoolBonus", q -> ok(pool(q.member())));
        r.add("GET", "user/poolAnalytics", Bonuses::poolAnalytics);
        r.add("GET", "members/get/superdata", Bonuses::superData);
        r.add("GET", "members/superreward/maxtransaction", q -> ok(o("maxVolume", maxOf(superEntries(q, q.member())))));
        r.add("GET", "v2/members/superreward/transactions", Bonuses::superTransactions);
        r.add("GET", "bonus/performance", Bonuses::performanceBonus);
        r.add("GET", "bonus/summary", Bonuses::summary);
        r.add("GET", "rewards{#uid}", Bonuses::feed);
        r.add("GET", "rewards/{#uid}", Bonuses::feed);
    }

    private static Db db() {
        return StubBackend.db;
    }

    private static double maxOf(List<Entry> entries) {
        double v = 0;
        for (Entry e : entries) v = Math.max(v, e.account.equals(TOKEN) ? e.amount : Db.whole(e));
        return r2(v);
    }

    /** One bonus entry as RewardTransactionModel / DirectMemberModel / YourTeamModel / SuperBottomModelItem. */
    static JsonObject bonusRow(Entry e) {
        Account other = e.other == null ? null : e.other.acc;
        double whole = e.account.equals(TOKEN) ? r6(e.amount) : Db.whole(e);
        String flag = other == null ? "" : Accounts.flag(other);
        return o("id", String.valueOf(e.id), "type", e.type, "payoutType", e.account.equals(TOKEN) ? "Token" : "Internal",
                "distributeVolume", whole, "distributeVolumeXrp", r6(whole / Db.XRP_USD), "distributeVolumeInXrp", r6(whole / Db.XRP_USD),
                "resentVolume", whole, "resentVolumeXrp", r6(whole / Db.XRP_USD), "isCredit", "true",
                "member", e.other == null ? "" : String.valueOf(e.other.id), "userId", other == null ? "" : String.valueOf(other.id),
                "name", other == null ? e.note : other.name(), "avatar", other == null ? "" : db().abs(other.imageUrl),
                "countryName", other == null ? "" : other.countryName, "country", other == null ? "" : other.countryName,
                "countryFlagImage", flag, "countryFlag", flag, "legSide", e.side == null ? "" : e.side,
                "team", e.team == null ? "" : e.team, "createdAt", String.valueOf(e.at), "updatedAt", String.valueOf(e.at));
    }

    private static String typeOf(Req r) {
        String t = r.query.getOrDefault("type", "Personal_Bonus");
        for (String[] x : TYPES) if (Money.norm(x[0]).equals(Money.norm(t)) || Money.norm(x[1]).equals(Money.norm(t))) return x[0];
        return t;
    }

    private static List<Entry> filtered(Req r, Member m) {
        return Money.filter(r, db().bonuses(m, typeOf(r)), e -> e.at, Db::whole);
    }

    private static JsonObject rewards(Member m) {
        Db db = db();
        long since = db.now() - Db.DAY;
        double total = 0, recent = 0;
        List<JsonObject> data = new ArrayList<>();
        for (String[] t : TYPES) {
            double v = db.bonusTotal(m, t[0], 0), v1 = db.bonusTotal(m, t[0], since);
            total += v;
            recent += v1;
            data.add(o("name", t[1], "type", t[0], "total", String.valueOf(v), "recent", String.valueOf(v1)));
        }
        double free = db.bal(m, FREE), locked = db.bal(m, LOCKED);
        return o("reward", o("rewardIDollar", String.valueOf(r2(total)), "recentRewardIDollar", String.valueOf(r2(recent))),
                "totalBalance", o("totalBalance", r2(free + locked), "todayBalance", r2(db.today(m, FREE) + db.today(m, LOCKED))),
                "lockedBalance", o("totalBalance", locked, "todayBalance", db.today(m, LOCKED)),
                "freeBalance", o("balanceInDollar", free, "todayBalanceInDollar", db.today(m, FREE)),
                "superData", data);
    }

    private static Reply overview(Req r) {
        Member m = r.member();
        JsonObject rewards = rewards(m);
        List<JsonObject> data = new ArrayList<>();
        rewards.getAsJsonArray("superData").forEach(e -> data.add(e.getAsJsonObject()));
        JsonObject pool = pool(m);
        data.add(o("name", "Pool Bonus", "type", "Pool_Bonus", "total", pool.get("totalBonus").getAsString(),
                "recent", pool.get("recentBonus").getAsString()));
        JsonObject reward = rewards.getAsJsonObject("reward");
        return ok(o("bonus", o("bonusIDollar", reward.get("rewardIDollar"), "recentBonusIDollar", reward.get("recentRewardIDollar")),
                "memberType", db().tier(m), "bonusData", data));
    }

    private static Reply rewardTransactions(Req r) {
        Member m = r.subject("uid");
        List<Entry> list = filtered(r, m);
        // My rewards -> More asks for type allRewards: the bonuses of every type.
        if ("allRewards".equalsIgnoreCase(r.query.get("type"))) {
            list = new ArrayList<>();
            for (String[] t : TYPES) list.addAll(db().bonuses(m, t[0]));
            list = Money.filter(r, list, e -> e.at, Db::whole);
        }
        return ok(a(page(list, r.page(), r.limit(10)).stream().map(Bonuses::bonusRow).toList()));
    }

    private static Reply rewardCount(Req r) {
        Member m = r.subject("uid");
        Db db = db();
        double directVolume = 0;
        for (Member d : db.directs(m)) for (Purchase p : d.purchases) if (p.active) directVolume += p.paid;
        double total = db.bonusTotal(m, "Personal_Bonus", 0);
        return ok(o("directMemberCount", db.directs(m).size(), "directMemberVolumeUsd", r2(directVolume),
                "directMemberVolumeXrp", r6(directVolume / Db.XRP_USD), "totalVolumeUsd", total, "totalVolumeXrp", r6(total / Db.XRP_USD),
                "recentVolumeUsd", db.bonusTotal(m, "Personal_Bonus", db.now() - Db.DAY)));
    }

    /** The caller's bonuses that came from one member of the team. */
    private static Reply memberHistory(Req r) {
        Member me = r.member();
        Member from = r.subject("mid");
        List<Entry> list = new ArrayList<>(filtered(r, me));
        list.removeIf(e -> e.other != from);
        return ok(a(page(list, r.page(), r.limit(10)).stream().map(Bonuses::bonusRow).toList()));
    }

    private static Reply matching(Req r) {
        Member m = r.member();
        Db db = db();
        long since = db.now() - Db.DAY;
        double volume = 0;
        List<JsonObject> gens = new ArrayList<>();
        for (int g = 1; g <= 2; g++) {
            final int gen = g;
            List<Member> members = new ArrayList<>();
            db.team(m).forEach((x, level) -> {
                if (level == gen) members.add(x);
            });
            double genVolume = 0;
            List<JsonObject> images = new ArrayList<>();
            for (Member x : members) {
                for (Purchase p : x.purchases) if (p.active) genVolume += p.paid;
                images.add(o("id", String.valueOf(x.id), "NAME", x.acc.firstName, "LAST_NAME", x.acc.lastName,
                        "AVATAR", db.abs(x.acc.imageUrl), "COUNTRY_FLAG", Accounts.flag(x.acc), "memberType", db.tier(x),
                        "referraledDate", String.valueOf(x.joinedAt)));
            }
            volume += genVolume;
            gens.add(o("genWiseSaleVolume", String.valueOf(r2(genVolume)), "memberCount", String.valueOf(members.size()),
                    "memberImageList", images));
        }
        double binary = db.legVolume(m, "LEFT", 0) + db.legVolume(m, "RIGHT", 0);
        JsonObject range = o("startVolume", "0", "endVolume", String.valueOf(r2(Math.max(volume, 1000))), "startGeneration", "1",
                "endGeneration", "2");
        JsonObject j = o("totalBonus", String.valueOf(db.bonusTotal(m, "Matching_Bonus", 0)),
                "totalBonusRecent", String.valueOf(db.bonusTotal(m, "Matching_Bonus", since)), "matchingVolume", String.valueOf(r2(volume)),
                "totalBinaryVolume", String.valueOf(r2(binary)), "currentRankName", Team.rank(m), "currentGeneration", "2",
                "cashBinaryVolume", range, "genWiseMembers", gens);
        range.entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        return ok(j);
    }

    /**
     * One leg's team bonus entries: the screen of a side lists the entries of the leg that the binary income report
     * names after it (Team.incomeReport: the left leg the spillover team, the right your team).
     */
    private static List<Entry> legBonus(Req r, Member m) {
        String side = Money.norm(r.query.getOrDefault("side", ""));
        String leg = side.startsWith("spillover") ? "LEFT" : side.startsWith("your") ? "RIGHT" : side;
        List<Entry> list = new ArrayList<>();
        for (Entry e : db().bonuses(m, "Team_Bonus")) {
            if (side.isBlank() || leg.equalsIgnoreCase(e.side)) list.add(e);
        }
        return Money.filter(r, list, e -> e.at, Db::whole);
    }

    // ---- pool and performance ---------------------------------------------------------------

    private static double share(Member m) {
        double mine = 0, all = 0;
        for (Purchase p : db().purchases) if (p.active) {
            all += p.paid;
            if (p.owner == m) mine += p.paid;
        }
        return all == 0 ? 0 : mine / all;
    }

    static JsonObject pool(Member m) {
        Db db = db();
        double pool = db.poolTotal(), recentPool = 0, purchased = 0;
        for (Purchase p : db.purchases) if (p.active && p.at >= db.now() - Db.DAY) recentPool += p.paid * Db.POOL;
        for (Entry e : m.ledger) if (e.type.equals("Token Purchase") && e.account.equals(TOKEN)) purchased += e.amount;
        SimpleDateFormat day = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        long monthStart = db.now() - 30 * Db.DAY;
        double seed = 0;
        for (Purchase p : db.purchases) if (p.active && p.at >= monthStart) seed += p.paid * Db.POOL / Db.TOKEN_PRICE;
        return o("timeDuration", o("start", day.format(new Date(monthStart)), "end", day.format(new Date(db.now()))),
                "totalBonus", r2(pool * share(m)), "recentBonus", r2(recentPool * share(m)),
                "totalPoolToken", r6(pool / Db.TOKEN_PRICE), "totalPoolValue", pool, "seedToken", r6(seed),
                "estimateSeedInYear", r6(seed * 12), "purchasedToken", r6(purchased), "bonus", Db.POOL * 100);
    }

    private static Reply poolAnalytics(Req r) {
        List<Purchase> list = new ArrayList<>(db().purchases);
        list.removeIf(p -> !p.active);
        list.sort((x, y) -> Long.compare(y.at, x.at));
        return ok(a(page(list, r.page(), r.limit(10)).stream().map(p -> o("date", String.valueOf(p.at),
                "tokens", String.valueOf(r6(p.paid * Db.POOL / Db.TOKEN_PRICE)), "type", p.pkg.name())).toList()));
    }

    /** Qualified for the performance pool: a Gold package or bigger and volume on both legs. */
    static boolean qualified(Member m) {
        Db db = db();
        boolean gold = m.purchases.stream().anyMatch(p -> p.active && p.pkg.cash() >= 250);
        return gold && db.legVolume(m, "LEFT", 0) > 0 && db.legVolume(m, "RIGHT", 0) > 0;
    }

    /** One point per $10 of paired (weaker leg) volume. */
    static double points(Member m) {
        return Math.floor(Math.min(db().legVolume(m, "LEFT", 0), db().legVolume(m, "RIGHT", 0)) / 10);
    }

    private static double recentPoints(Member m) {
        long since = db().now() - Db.DAY;
        return Math.floor(Math.min(db().legVolume(m, "LEFT", since), db().legVolume(m, "RIGHT", since)) / 10);
    }

    static JsonObject performance(Member m) {
        Db db = db();
        double all = 0, allRecent = 0;
        for (Member x : db.members.values()) if (qualified(x)) {
            all += points(x);
            allRecent += recentPoints(x);
        }
        double pool = db.poolTotal(), worth = all == 0 ? 0 : pool / all;
        boolean q = qualified(m);
        double mine = q ? points(m) : 0, recent = q ? recentPoints(m) : 0;
        int own = 0, spill = 0;
        for (Entry e : db.bonuses(m, "Team_Bonus")) {
            if (e.at < db.now() - Db.DAY) continue;
            if ("Your_team".equals(e.team)) own++;
            else spill++;
        }
        return o("currentPointsTotal", String.valueOf(mine), "recentCurrentPointsTotal", String.valueOf(recent), "myStatus", q,
                "onePointWorth", String.valueOf(r2(worth)), "totalPoolPayoutToDate", String.valueOf(pool),
                "allPoolPoints", String.valueOf(all), "allRecentPoolPoints", String.valueOf(allRecent), "bonus", r2(mine * worth),
                "seededToken", r6(pool / Db.TOKEN_PRICE), "seedPercent", Db.POOL * 100,
                "myPointsAndEarnings", o("myActivePoints", mine, "myRecentActivePoints", recent, "myPointsToDate", points(m),
                        "recentMyPointsToDate", recentPoints(m), "myEarningToDate", r2(mine * worth), "recentMyEarningToDate", r2(recent * worth)),
                "newPointsIn", o("privateLeg", own, "publicLeg", spill));
    }

    // ---- super token bonus ------------------------------------------------------------------

    private static List<Entry> superEntries(Req r, Member m) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : m.ledger) if (e.type.equals("Super_Token_Bonus")) list.add(e);
        return Money.filter(r, list, e -> e.at, e -> e.amount);
    }

    private static Reply superData(Req r) {
        Member m = r.member();
        Db db = db();
        double available = db.bal(m, TOKEN), locked = db.lockedTokens(m);
        return ok(o("value", r6(available + locked), "recent", r6(db.today(m, TOKEN)), "lockedValue", r6(locked), "available", r6(available),
                "superBonus", r6(db.bonuses(m, "Super_Token_Bonus").stream().mapToDouble(e -> e.amount).sum())));
    }

    private static Reply superTransactions(Req r) {
        return ok(a(page(superEntries(r, r.member()), r.page(), r.limit(10)).stream().map(e -> o("id", String.valueOf(e.id),
                "createdAt", String.valueOf(e.at), "distributeVolume", r6(e.amount), "type", e.type,
                "name", e.other == null ? "" : e.other.acc.name())).toList()));
    }

    private static Reply performanceBonus(Req r) {
        Member m = r.member();
        Db db = db();
        long since = db.now() - Db.DAY;
        List<JsonObject> members = new ArrayList<>();
        for (Member d : db.directs(m)) {
            double total = 0, today = 0;
            for (Entry e : m.ledger) if (e.other == d && e.amount > 0 && !e.account.equals(TOKEN) && e.type.endsWith("_Bonus")) {
                total += e.amount;
                if (e.at >= since) today += e.amount;
            }
            members.add(o("firstName", d.acc.firstName, "lastName", d.acc.lastName, "referralCode", d.code,
                    "totalPayout", r2(total), "todayPayout", r2(today)));
        }
        double earned = 0, earnedToday = 0;
        for (String[] t : TYPES) {
            earned += db.bonusTotal(m, t[0], 0);
            earnedToday += db.bonusTotal(m, t[0], since);
        }
        return ok(o("members", members, "earnedTotal", r2(earned), "earnedToday", r2(earnedToday),
                "FOUNDER_QUALIFIED_STATUS", qualified(m) ? "QUALIFIED" : "NOT_QUALIFIED"));
    }

    private static Reply summary(Req r) {
        Member m = r.member();
        int highest = Team.rankId(m);
        for (Member x : m.acc.members) highest = Math.max(highest, Team.rankId(x));
        return ok(o("currentRank", Team.rank(m), "highestRank", Team.RANKS[highest]));
    }

    // ---- the activity feed ------------------------------------------------------------------

    private static Reply feed(Req r) {
        Member m = r.subject("uid");
        String side = r.query.getOrDefault("side", "");
        List<JsonObject> items = new ArrayList<>();
        for (Entry e : m.ledger) {
            if (e.account.equals(LOCKED) || (!side.isBlank() && e.side != null && !side.equalsIgnoreCase(e.side))) continue;
            Account other = e.other == null ? null : e.other.acc;
            String what = e.account.equals(TOKEN) ? String.format(Locale.US, "%.2f tokens", Math.abs(e.amount))
                    : String.format(Locale.US, "$%.2f", Math.abs(e.account.equals(FREE) && e.type.endsWith("_Bonus") ? Db.whole(e) : e.amount));
            String message = e.type.replace('_', ' ') + (e.amount >= 0 ? ": +" : ": -") + what
                    + (other == null ? (e.note.isEmpty() ? "" : " (" + e.note + ")") : (e.amount >= 0 ? " from " : " to ") + other.name());
            items.add(o("createdAt", String.valueOf(e.at), "countryName", other == null ? m.acc.countryName : other.countryName,
                    "countryFlagImage", Accounts.flag(other == null ? m.acc : other), "message", message, "type",
                    "reward", "at", e.at));
        }
        for (Member x : db().team(m).keySet()) {
            items.add(o("createdAt", String.valueOf(x.joinedAt), "countryName", x.acc.countryName, "countryFlagImage", Accounts.flag(x.acc),
                    "message", x.acc.name() + " joined your team", "type", "performance", "at", x.joinedAt));
        }
        items.sort((x, y) -> Long.compare(y.get("at").getAsLong(), x.get("at").getAsLong()));
        return ok(o("notifications", page(items, r.page(), r.limit(10)), "count", items.size()));
    }
}
