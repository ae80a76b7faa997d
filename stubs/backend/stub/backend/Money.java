// Stand-in for the app's backend (a test stub, not the real server): balances (free, locked, deposit
// or "reserve", tokens, credits) per member, transactions with filters and paging, transfers between
// members, withdrawals (XRP, USDC, tokens), deposit addresses, top-up, and buying tokens and credits.
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.ToDoubleFunction;
import java.util.function.ToLongFunction;

import stub.backend.Db.Account;
import stub.backend.Db.Entry;
import stub.backend.Db.Member;
import stub.backend.Req.Fail;
import stub.backend.Req.Reply;

import static stub.backend.Db.CREDIT;
import static stub.backend.Db.DEPOSIT;
import static stub.backend.Db.FREE;
import static stub.backend.Db.LOCKED;
import static stub.backend.Db.TOKEN;
import static stub.backend.Req.msg;
import static stub.backend.Req.o;
import static stub.backend.Req.ok;
import static stub.backend.Req.page;
import static stub.backend.Req.r2;
import static stub.backend.Req.r6;

final class Money {
    private Money() {
    }

    static void routes(Router r) {
        r.add("GET", "v2/members/alltypebalance", Money::allTypes);
        r.add("GET", "members/get/walletdata", Money::walletData);
        r.add("GET", "newbalance/{uid}", q -> ok(newBalance(q.subject("uid"))));
        r.add("GET", "balance", q -> ok(balance(q.member())));
        r.add("GET", "balance/{#uid}", q -> ok(balance(q.subject("uid"))));
        r.add("GET", "balance{#uid}", q -> ok(balance(q.subject("uid"))));
        r.add("GET", "v2/user/{uid}/alltransactions", Money::balanceTransactions);
        r.add("GET", "user/{uid}/getBalanceTransactionType", Money::transactionTypes);
        r.add("GET", "user/{mid}/getMaxTransaction", q -> ok(o("maxVolume", max(filter(q, main(q.subject("mid"), q), e -> e.at, e -> Math.abs(e.amount))))));
        r.add("GET", "user/{uid}/alltransactions", q -> transactions(q, q.subject("uid"), FREE, LOCKED, DEPOSIT));
        r.add("GET", "user/{uid}/transactions", q -> transactions(q, q.subject("uid"), FREE));
        r.add("GET", "reserveaccount/transactions", q -> transactions(q, q.member(), DEPOSIT));
        r.add("GET", "maxwithdrawableamount/{uid}", q -> ok(o("balance", StubBackend.db.bal(q.subject("uid"), FREE))));
        r.add("POST", "v2/user/{uid}/withdraw", q -> withdraw(q, "XRP"));
        r.add("POST", "v2/user/{uid}/withdrawusdc", q -> withdraw(q, "USDC"));
        r.add("GET", "deposit/address/{uid}", q -> ok("Your deposit addresses", address(q.subject("uid"))));
        r.add("GET", "token/history", Money::tokenHistory);
        r.add("POST", "withdraw/token", Money::withdrawToken);
        r.add("GET", "member/getdirectmemebrs", Money::directMembers);
        r.add("POST", "member/searchmemberbyreferralcode", Money::searchMembers);
        r.add("POST", "v3/user/{uid}/transfer", Money::transfer);
        r.add("POST", "balance/topup", Money::topUp);
        r.add("GET", "token/price", q -> ok(o("tokenPrice", Db.TOKEN_PRICE, "balance", StubBackend.db.bal(q.member(), FREE))));
        r.add("POST", "token/buy", Money::buyTokens);
        r.add("GET", "credit/price", q -> ok(o("creditPrice", Db.CREDIT_PRICE, "balance", StubBackend.db.bal(q.member(), DEPOSIT))));
        r.add("POST", "balance/reserveTopup", Money::buyCredits);
    }

    private static Db db() {
        return StubBackend.db;
    }

    // ---- balances ---------------------------------------------------------------------------

    private static Reply allTypes(Req r) {
        Member m = r.member();
        return ok(o("affiliateWallet", o("freeBalanceInDollar", db().bal(m, FREE), "lockedBalanceInDollar", db().bal(m, LOCKED),
                "balanceInDollar", r2(db().bal(m, FREE) + db().bal(m, LOCKED))),
                "gameWallet", o("balance", db().bal(m, CREDIT), "credits", db().bal(m, CREDIT))));
    }

    private static Reply walletData(Req r) {
        Member m = r.member();
        Db db = db();
        double free = db.bal(m, FREE), locked = db.bal(m, LOCKED);
        double tokens = db.bal(m, TOKEN), lockedTokens = db.lockedTokens(m);
        long cards = Store.cards(m).size();
        return ok(o("memberType", db.tier(m),
                "Balance", o("name", "Balance", "active", "true", "balanceInDollar", r2(free + locked),
                        "recent", r2(db.today(m, FREE) + db.today(m, LOCKED)), "lockedBalance", locked, "freeBalance", free,
                        "value", r2(free + locked)),
                "Super", o("name", "Super", "active", "true", "balanceInDollar", r2((tokens + lockedTokens) * Db.TOKEN_PRICE),
                        "recent", r6(db.today(m, TOKEN)), "lockedBalance", r6(lockedTokens), "freeBalance", r6(tokens),
                        "value", r6(tokens + lockedTokens)),
                "Cards", o("name", "Cards", "active", cards > 0 ? "true" : "false", "balanceInDollar", Store.cardValue(m),
                        "recent", 0, "lockedBalance", 0, "freeBalance", cards, "value", cards)));
    }

    static JsonObject newBalance(Member m) {
        double free = db().bal(m, FREE), locked = db().bal(m, LOCKED);
        return o("totalBalanceInDollar", r2(free + locked), "todayBalanceInDollar", r2(db().today(m, FREE) + db().today(m, LOCKED)),
                "lockedBalanceInDollar", locked, "freeBalanceInDollar", free);
    }

    /** One answer for every reader of "balance": main and deposit balance, deposit addresses, top-up, tokens and cards. */
    static JsonObject balance(Member m) {
        Db db = db();
        double free = db.bal(m, FREE), locked = db.bal(m, LOCKED), deposit = db.bal(m, DEPOSIT);
        JsonObject j = o("mainBalance", o("balanceInDollar", free, "freeBalanceInDollar", free, "lockedBalanceInDollar", locked,
                        "totalBalanceInDollar", r2(free + locked), "todayBalanceInDollar", db.today(m, FREE)),
                "depositBalance", o("balanceInDollar", deposit, "todayBalanceInDollar", db.today(m, DEPOSIT)),
                "myResAccBalance", o("balance", deposit, "balanceInDollar", deposit, "todayBalanceInDollar", db.today(m, DEPOSIT)),
                "topupAmount", o("min", 1, "max", free),
                "tokenBalance", r6(db.bal(m, TOKEN)), "credits", db.bal(m, CREDIT),
                "status", m.acc.active ? "ACTIVE" : "INACTIVE");
        address(m).entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        Store.cardCounts(m).entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        return j;
    }

    static JsonObject address(Member m) {
        return o("paymentAddress", "rStubGartazoDeposit" + m.id, "paymentTag", String.valueOf(m.id),
                "paymentAddressUsdc", String.format("0x%040x", m.id * 2654435761L));
    }

    /** Refuses an amount above what the account holds, with the message the app shows. */
    static void checkAvailable(Member m, double amount, String account) {
        double have = db().bal(m, account);
        if (amount > have + 1e-9) {
            throw new Fail(400, String.format(Locale.US, "The amount is above your available balance of $%.2f", have));
        }
    }

    // ---- transactions -----------------------------------------------------------------------

    static long since(String duration) {
        if (duration == null) return 0;
        long now = db().now();
        return switch (duration.trim().toLowerCase(Locale.ROOT)) {
            case "24h", "today", "1d" -> now - Db.DAY;
            case "7d", "week" -> now - 7 * Db.DAY;
            case "30d", "month" -> now - 30 * Db.DAY;
            case "1y", "year" -> now - 365 * Db.DAY;
            default -> 0;
        };
    }

    static String norm(String type) {
        return type == null ? "" : type.replaceAll("[^A-Za-z]", "").toLowerCase(Locale.ROOT);
    }

    /** Duration, amount range and sort order from the query (the names the screens use). */
    static <T> List<T> filter(Req r, List<T> items, ToLongFunction<T> at, ToDoubleFunction<T> amount) {
        long since = since(r.query.getOrDefault("duration", r.query.get("time")));
        double min = number(r.query.getOrDefault("minAmount", r.query.get("startAmount")), Double.NEGATIVE_INFINITY);
        double max = number(r.query.getOrDefault("maxAmount", r.query.get("endAmount")), Double.POSITIVE_INFINITY);
        if (max <= 0) max = Double.POSITIVE_INFINITY; // the screens send 0 while their amount slider is unset
        String sort = r.query.getOrDefault("sort", r.query.getOrDefault("order", "DESC"));
        List<T> out = new ArrayList<>();
        for (T t : items) {
            double v = amount.applyAsDouble(t);
            if (at.applyAsLong(t) >= since && v >= min - 1e-9 && v <= max + 1e-9) out.add(t);
        }
        Comparator<T> byTime = Comparator.comparingLong(at);
        out.sort("ASC".equalsIgnoreCase(sort) ? byTime : byTime.reversed());
        return out;
    }

    private static double number(String s, double def) {
        try {
            return s == null || s.isBlank() || s.equals("null") ? def : Double.parseDouble(s.replaceAll("[$,]", ""));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double max(List<Entry> entries) {
        double v = 0;
        for (Entry e : entries) v = Math.max(v, Math.abs(e.amount));
        return r2(v);
    }

    /** Main-balance entries (free and locked) of one type filter. */
    private static List<Entry> main(Member m, Req r) {
        String type = norm(r.query.get("type"));
        List<Entry> out = new ArrayList<>();
        for (Entry e : m.ledger) {
            if ((e.account.equals(FREE) || e.account.equals(LOCKED)) && (type.isEmpty() || type.equals("all") || norm(e.type).equals(type))) out.add(e);
        }
        return out;
    }

    static JsonObject row(Entry e) {
        Account other = e.other == null ? null : e.other.acc;
        return o("id", String.valueOf(e.id), "date", e.at, "createdAt", e.at, "type", e.type, "tnx_type", e.amount >= 0 ? "credit" : "debit",
                "isCredit", String.valueOf(e.amount >= 0), "usd", r2(Math.abs(e.amount)), "amount", r6(Math.abs(e.amount)),
                "point", r6(Math.abs(e.amount)), "account", e.account, "name", other == null ? e.note : other.name(),
                "avatar", other == null ? "" : db().abs(other.imageUrl),
                "countryName", other == null ? "" : other.countryName,
                "countryFlagImage", other == null ? "" : Accounts.flag(other), "catergoryIcon", db().base + "images/category/" + norm(e.type) + ".png");
    }

    private static Reply balanceTransactions(Req r) {
        List<Entry> entries = filter(r, main(r.subject("uid"), r), e -> e.at, e -> Math.abs(e.amount));
        return ok(Req.a(page(entries, r.page(), r.limit(10)).stream().map(Money::row).toList()));
    }

    private static Reply transactionTypes(Req r) {
        Member m = r.subject("uid");
        Set<String> types = new LinkedHashSet<>();
        for (Entry e : m.ledger) if (e.account.equals(FREE) || e.account.equals(LOCKED)) types.add(e.type);
        return ok(o("maxVolume", max(main(m, r)), "transactionType", new ArrayList<>(types)));
    }

    private static Reply transactions(Req r, Member m, String... accounts) {
        List<Entry> entries = new ArrayList<>();
        for (Entry e : m.ledger) for (String acc : accounts) if (e.account.equals(acc)) entries.add(e);
        entries = filter(r, entries, e -> e.at, e -> Math.abs(e.amount));
        return ok(Req.a(page(entries, r.page(), r.limit(10)).stream().map(Money::row).toList()));
    }

    // ---- transfers --------------------------------------------------------------------------

    static JsonObject transferMember(Member m) {
        return o("id", String.valueOf(m.id), "name", m.acc.name(), "referral", m.code, "avatar", db().abs(m.acc.imageUrl),
                "country", m.acc.countryName, "countryFlagImage", Accounts.flag(m.acc), "userName", m.acc.userName,
                "referralCode", m.code, "countryName", m.acc.countryName); // the member-transfer screen's names
    }

    private static Reply directMembers(Req r) {
        Member me = r.member();
        List<Member> list = db().directs(me);
        return ok(o("count", list.size(), "members", page(list, r.page(), r.limit(5)).stream().map(Money::transferMember).toList()));
    }

    private static Reply searchMembers(Req r) {
        Member me = r.member();
        String q = r.s("referralCode", "").trim().toLowerCase(Locale.ROOT);
        List<Member> list = new ArrayList<>();
        if (!q.isEmpty()) {
            for (Member m : db().members.values()) {
                if (m != me && (m.code.toLowerCase(Locale.ROOT).startsWith(q) || m.acc.userName.toLowerCase(Locale.ROOT).startsWith(q))) list.add(m);
            }
        }
        return ok(o("count", list.size(), "members", page(list, r.page(), r.limit(5)).stream().map(Money::transferMember).toList()));
    }

    private static Reply transfer(Req r) {
        Account a = r.me();
        Member from = r.subject("uid");
        if (from.acc != a) throw new Fail(403, "You can only transfer from your own account");
        String id = r.need("receiverId", "The receiver");
        Member to = db().byAnyId(id) != null ? db().byAnyId(id) : db().byCode(id);
        if (to == null) throw new Fail(400, "There is no member " + id);
        if (to == from) throw new Fail(400, "You cannot transfer to yourself");
        double amount = r2(r.amount("amount"));
        String account = r.bool("isReserve") ? DEPOSIT : FREE;
        checkAvailable(from, amount, account);
        if (Db.twoFa(a, "WITHDRAW_TRANSFER")) db().useGrant(a, r.s("requestId"), Set.of("TRANSFER", "WITHDRAW_TRANSFER"));
        Entry out = db().post(from, account, -amount, "Transfer", to, "Transfer to " + to.acc.name());
        db().post(to, account, amount, "Transfer", from, "Transfer from " + from.acc.name());
        return ok(String.format(Locale.US, "$%.2f sent to %s", amount, to.acc.name()),
                o("transactionId", String.valueOf(out.id), "amount", amount, "receiver", transferMember(to),
                        "balance", db().bal(from, account)));
    }

    // ---- withdrawals and deposits -------------------------------------------------------------

    private static Reply withdraw(Req r, String currency) {
        Account a = r.me();
        Member m = r.subject("uid");
        if (m.acc != a) throw new Fail(403, "You can only withdraw from your own account");
        double amount = r2(r.amount("amount"));
        String address = r.need("destinationAddress", "The wallet address");
        checkAvailable(m, amount, FREE);
        if (Db.twoFa(a, "WITHDRAW_TRANSFER")) {
            db().useGrant(a, r.s("requestId"), Set.of("WITHDRAW", "WITHDRAW_USDC", "WITHDRAW_TRANSFER"));
        }
        String tag = r.s("destinationTag", "");
        Entry e = db().post(m, FREE, -amount, currency.equals("XRP") ? "Withdraw" : "Withdraw USDC", null,
                address + (tag.isEmpty() ? "" : " tag " + tag));
        return ok(String.format(Locale.US, "Your withdrawal of $%.2f is on its way", amount),
                o("transactionId", String.valueOf(e.id), "amount", amount, "currency", currency,
                        "received", currency.equals("XRP") ? r6(amount / Db.XRP_USD) : amount, "destinationAddress", address,
                        "destinationTag", tag, "status", "COMPLETED", "balance", db().bal(m, FREE)));
    }

    private static Reply tokenHistory(Req r) {
        Member m = r.member();
        List<JsonObject> all = new ArrayList<>(m.tokenWithdrawals);
        java.util.Collections.reverse(all);
        return ok(o("totalCount", all.size(), "tokenHistory", page(all, r.page(), r.limit(10))));
    }

    private static Reply withdrawToken(Req r) {
        Member m = r.member();
        double amount = r6(r.amount("amount"));
        String address = r.need("destinationAddress", "The wallet address");
        double have = db().bal(m, TOKEN);
        if (amount > have + 1e-9) throw new Fail(400, String.format(Locale.US, "You can withdraw at most %.6f tokens", have));
        Entry e = db().post(m, TOKEN, -amount, "Token Withdraw", null, address);
        m.tokenWithdrawals.add(o("tokens", String.valueOf(amount), "txHash", "TX" + e.id, "status", "COMPLETED", "createdAt", e.at,
                "destinationAddress", address));
        return msg(String.format(Locale.US, "%.6f tokens are on their way", amount));
    }

    private static Reply topUp(Req r) {
        Member m = r.member();
        double amount = "MAX".equalsIgnoreCase(r.s("amount")) ? db().bal(m, FREE) : r2(r.amount("amount"));
        if (amount <= 0) throw new Fail(400, "Your balance is empty");
        checkAvailable(m, amount, FREE);
        db().post(m, FREE, -amount, "Top Up", null, "To deposit balance");
        db().post(m, DEPOSIT, amount, "Top Up", null, "From main balance");
        return ok(String.format(Locale.US, "$%.2f added to your deposit balance", amount), balance(m));
    }

    private static Reply buyTokens(Req r) {
        Member m = r.member();
        double dollars = "MAX".equalsIgnoreCase(r.s("amount")) ? db().bal(m, FREE) : r2(r.amount("amount"));
        if (dollars < Db.TOKEN_PRICE) throw new Fail(400, "The amount is below the price of one token");
        db().pay(m, dollars, "Token Purchase", null, null, FREE);
        double tokens = r6(dollars / Db.TOKEN_PRICE);
        db().post(m, TOKEN, tokens, "Token Purchase", null, null);
        return ok(String.format(Locale.US, "You bought %s tokens", tokens), o("tokens", tokens, "balance", db().bal(m, FREE)));
    }

    private static Reply buyCredits(Req r) {
        Member m = r.member();
        double dollars = "MAX".equalsIgnoreCase(r.s("amount")) ? db().bal(m, DEPOSIT) : r2(r.amount("amount"));
        if (dollars < Db.CREDIT_PRICE) throw new Fail(400, "The amount is below the price of one credit");
        db().pay(m, dollars, "Credit Purchase", null, null, DEPOSIT);
        long credits = Math.round(dollars / Db.CREDIT_PRICE);
        db().post(m, CREDIT, credits, "Credit Purchase", null, null);
        return ok("You bought " + credits + " credits", o("credits", credits, "balance", db().bal(m, DEPOSIT)));
    }
}
