// Stand-in for the app's backend (a test stub, not the real server): the store - affiliate packages,
// buying one (from the main or the deposit balance; loot boxes come as vouchers to activate), purchase
// history and its export as a real PDF or XLSX file (base64), vouchers, portfolio, the token release
// schedule and the NFT cards each package brings.
package stub.backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stub.backend.Db.Member;
import stub.backend.Db.Pkg;
import stub.backend.Db.Purchase;
import stub.backend.Req.Fail;
import stub.backend.Req.Reply;

import static stub.backend.Db.CREDIT;
import static stub.backend.Db.DEPOSIT;
import static stub.backend.Db.FREE;
import static stub.backend.Db.LOCKED;
import static stub.backend.Db.TOKEN;
import static stub.backend.Req.o;
import static stub.backend.Req.ok;
import static stub.backend.Req.page;
import static stub.backend.Req.r2;
import static stub.backend.Req.r6;

final class Store {
    /** Card tiers: the app's category names and the voucher tier names. */
    private static final String[][] TIERS = {{"bronze", "Bronze"}, {"silver", "Silver"}, {"gold", "Gold"},
            {"platinum", "Legend"}, {"diamond", "Origin"}};

    private Store() {
    }

    static void routes(Router r) {
        r.add("GET", "v3/package/affiliatepackages", Store::packages);
        r.add("*", "member/package/{uid}", Store::buy);
        r.add("*", "v3/member/{uid}/packages/purchased", q -> ok(purchased(q.subject("uid"))));
        r.add("POST", "members/{mid}/superstarts/use", q -> activate(q, q.subject("mid"), q.s("packageId")));
        r.add("POST", "activateGiftVoucher", q -> activate(q, q.member(), q.s("pkgId")));
        r.add("GET", "purchase/history", Store::history);
        r.add("GET", "purchase/export", Store::export);
        r.add("GET", "purchase/package", Store::export);
        r.add("GET", "members/{uid}/portfolio", q -> ok(portfolio(q.subject("uid"))));
        r.add("GET", "portfolio/releaseSchedule", Store::releaseSchedule);
        r.add("GET", "nft/cards/byCategory", Store::cardsByCategory);
        r.add("GET", "getCardVoucherCount", Store::voucherCount);
    }

    private static Db db() {
        return StubBackend.db;
    }

    // ---- packages and buying ----------------------------------------------------------------

    private static Pkg best(Member m) {
        Pkg best = null;
        for (Purchase p : m.purchases) if (p.active && (best == null || p.pkg.cash() > best.cash())) best = p.pkg;
        return best;
    }

    /** PackageModel of a catalog package (with the upgrade price for members who own a smaller one). */
    static JsonObject pkgJson(Pkg p, Member m) {
        Pkg best = m == null ? null : best(m);
        boolean upgrade = best != null && p.cash() > best.cash();
        Map<String, Object> cards = new LinkedHashMap<>();
        cards.put("Premium", 0);
        for (String[] t : TIERS) cards.put(t[1], t[1].equals(p.card()) ? 1 : 0);
        JsonObject nft = o();
        cards.forEach((k, v) -> nft.add(k, Req.el(v)));
        String img = db().base + "images/package/" + p.tier() + ".png";
        return o("id", p.id(), "packageTypeId", p.id(), "name", p.name(), "tier", p.tier(), "level", p.tier(), "cash", p.cash(),
                "price", p.cash(), "paidAmount", upgrade ? p.cash() - best.cash() : p.cash(), "isUpgrade", upgrade,
                "credits", p.credits(), "tokens", p.tokens(), "directBonus", (int) (Db.DIRECT * 100) + "%",
                "matchingBonus", (int) (Db.MATCHING * 100) + "%", "binaryCap", (int) (p.cash() * 10), "generation", 1,
                "memberRank", p.id(), "stakingBonus", 0, "tokenBonus", (int) (Db.SUPER_TOKEN * 100), "selfUsed", 0,
                "nftCard", nft, "extras", o("level", p.tier(), "infinityBonus", 0.0, "poolToken", (int) (p.cash() * Db.POOL / Db.TOKEN_PRICE),
                        "playerToken", (int) p.tokens()),
                "imageUrl", img, "headerImageUrl", img, "bgImageUrl", img, "bgColorCode", color(p), "message", "");
    }

    private static String color(Pkg p) {
        return switch (p.tier()) {
            case "bronze" -> "#CD7F32";
            case "silver" -> "#C0C0C0";
            case "gold" -> "#FFD700";
            case "platinum" -> "#E5E4E2";
            case "diamond" -> "#B9F2FF";
            default -> "#6A5ACD";
        };
    }

    private static Reply packages(Req r) {
        Member m = r.meOrNull() == null ? null : r.member();
        return ok(o("packages", Db.PACKAGES.stream().map(p -> pkgJson(p, m)).toList(), "tokenSale", true, "creditSaleOffer", true,
                "tokenPrice", Db.TOKEN_PRICE, "creditPrice", Db.CREDIT_PRICE));
    }

    private static Reply buy(Req r) {
        Member m = r.subject("uid");
        if (m.acc != r.me()) throw new Fail(403, "You can only buy for your own account");
        Pkg p = db().pkg(r.need("packageTypeId", "The package"));
        int quantity = Math.max(1, (int) Math.round(r.amount("quantity")));
        boolean mix = "POINT_CASH_MIX".equalsIgnoreCase(r.s("purchaseType"));
        boolean reserve = r.bool("reserve");
        Pkg owned = best(m);
        Pkg priced = p;
        if (r.bool("isUpgrade") && owned != null) {
            if (p.cash() <= owned.cash()) throw new Fail(400, "You already own this package or a bigger one");
            priced = new Pkg(p.id(), p.name(), p.tier(), p.cash() - owned.cash(), p.credits(), p.tokens(), p.card());
        }
        double price = priced.cash() * quantity;
        String[] from = mix ? new String[]{LOCKED, FREE} : reserve ? new String[]{DEPOSIT} : new String[]{FREE};
        double have = 0;
        for (String acc : from) have += Math.max(0, db().bal(m, acc));
        if (price > have + 1e-9) {
            throw new Fail(400, String.format(Locale.US, "Insufficient balance: $%.2f available, $%.2f needed", have, price));
        }
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < quantity; i++) {
            Purchase bought = db().buy(m, priced, reserve, mix, mix);
            bought.pkg = p;
            ids.add(bought.id);
        }
        return ok(mix ? "Your loot box is ready to open" : "You bought the " + p.name(),
                o("purchaseIds", ids, "package", pkgJson(p, m), "mainBalance", db().bal(m, FREE), "depositBalance", db().bal(m, DEPOSIT)));
    }

    // ---- purchased packages, vouchers and activation ------------------------------------------

    private static JsonObject purchaseJson(Purchase p) {
        JsonObject j = pkgJson(p.pkg, null);
        long time = p.at;
        j.addProperty("id", p.id);
        j.addProperty("PkgId", String.valueOf(p.id));
        j.addProperty("createdAt", time);
        j.addProperty("receivedAt", time);
        j.addProperty("time", time);
        j.addProperty("paidAmount", p.paid);
        j.addProperty("cash", (int) Math.round(p.pkg.cash()));
        j.addProperty("selfUsed", p.active ? 1 : 0);
        j.addProperty("senderName", p.sender.isEmpty() ? p.owner.acc.name() : p.sender);
        j.addProperty("receivedFrom", p.sender.isEmpty() ? p.owner.acc.name() : p.sender);
        j.addProperty("referral", p.owner.code);
        j.addProperty("isReserve", p.reserve ? 1 : 0);
        return j;
    }

    static JsonObject purchased(Member m) {
        List<JsonObject> active = new ArrayList<>(), vouchers = new ArrayList<>();
        List<Purchase> list = new ArrayList<>(m.purchases);
        list.sort(Comparator.comparingLong((Purchase p) -> p.at).reversed());
        for (Purchase p : list) (p.active ? active : vouchers).add(purchaseJson(p));
        return o("package", active, "oldPackage", o("superGifts", vouchers, "businessLevel", List.of(), "trailLevel", List.of(),
                "starterLevel", List.of(), "directorLevel", List.of(),
                "unActivatedPacks", o("miniwallet", o(), "superwallet", vouchers)));
    }

    private static Reply activate(Req r, Member m, String id) {
        if (m.acc != r.me()) throw new Fail(403, "You can only activate your own packages");
        for (Purchase p : m.purchases) {
            if (String.valueOf(p.id).equals(id == null ? "" : id.trim())) {
                db().activate(p);
                return ok("Your " + p.pkg.name() + " is activated", purchaseJson(p));
            }
        }
        throw new Fail(400, "There is no such voucher in your account");
    }

    // ---- history and its export ---------------------------------------------------------------

    private static double num(String s, double def) {
        try {
            return s == null || s.isBlank() ? def : Double.parseDouble(s.replaceAll("[$,]", ""));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Purchases within the query's price range ("start"/"end") and type (reserve or cash), sorted. */
    private static List<Purchase> purchases(Req r, Member m) {
        double min = num(r.query.get("start"), Double.NEGATIVE_INFINITY), max = num(r.query.get("end"), Double.POSITIVE_INFINITY);
        if (min == 0 && max == 0) {
            // The app sends start=0&end=0 when no range is chosen.
            min = Double.NEGATIVE_INFINITY;
            max = Double.POSITIVE_INFINITY;
        }
        String type = Money.norm(r.query.get("type"));
        List<Purchase> out = new ArrayList<>();
        for (Purchase p : m.purchases) {
            boolean typeOk = switch (type) {
                case "reserve", "deposit" -> p.reserve;
                case "cash", "main" -> !p.reserve;
                default -> true;
            };
            if (typeOk && p.paid >= min && p.paid <= max) out.add(p);
        }
        String orderBy = Money.norm(r.query.get("orderBy"));
        Comparator<Purchase> c = orderBy.equals("price") || orderBy.equals("cash") || orderBy.equals("amount")
                ? Comparator.comparingDouble(p -> p.paid) : Comparator.comparingLong(p -> p.at);
        out.sort("ASC".equalsIgnoreCase(r.query.get("sort")) ? c : c.reversed());
        return out;
    }

    private static Reply history(Req r) {
        Member m = r.member();
        List<Purchase> all = purchases(r, m);
        double spent = 0;
        for (Purchase p : m.purchases) spent += p.paid;
        List<JsonObject> rows = page(all, r.page(), r.limit(10)).stream().map(p -> o("id", p.id, "name", p.pkg.name(),
                "cash", (int) Math.round(p.paid), "xrp", r6(p.paid / Db.XRP_USD), "createdAt", p.at, "isReserve", p.reserve ? 1 : 0)).toList();
        return ok(o("spendTotal", o("dollar", r2(spent)), "count", all.size(), "purchaseHistory", rows));
    }

    private static Reply export(Req r) {
        Member m = r.member();
        List<Purchase> rows;
        String pkgId = r.query.get("pkgId");
        if (pkgId != null) {
            rows = m.purchases.stream().filter(p -> String.valueOf(p.id).equals(pkgId.trim())).toList();
            if (rows.isEmpty()) throw new Fail(400, "There is no such package in your account");
        } else {
            rows = purchases(r, m);
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        List<String[]> table = new ArrayList<>();
        table.add(new String[]{"Id", "Package", "Paid ($)", "Paid from", "Date", "Status"});
        for (Purchase p : rows) {
            table.add(new String[]{String.valueOf(p.id), p.pkg.name(), String.format(Locale.US, "%.2f", p.paid),
                    p.reserve ? "Deposit" : "Main balance", fmt.format(new Date(p.at)), p.active ? "Active" : "Not activated"});
        }
        boolean xlsx = "xlsx".equalsIgnoreCase(r.query.getOrDefault("type", "")) || "excel".equalsIgnoreCase(r.query.getOrDefault("type", ""));
        byte[] file = xlsx ? xlsx(table) : pdf(m.acc.name() + " - purchase history", table);
        String name = "purchase-history-" + m.id + (xlsx ? ".xlsx" : ".pdf");
        return ok("Your file is ready", o("file", Base64.getEncoder().encodeToString(file), "fileName", name,
                "mimeType", xlsx ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" : "application/pdf"));
    }

    /** A one-page PDF with the table as text lines. */
    static byte[] pdf(String title, List<String[]> table) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL (" + esc(title) + ") Tj T* T*");
        for (String[] row : table) text.append(" (").append(esc(String.join("   |   ", row))).append(") Tj T*");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        return s.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    /** A minimal XLSX workbook (one sheet, inline strings). */
    static byte[] xlsx(List<String[]> table) {
        StringBuilder sheet = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>");
        for (int i = 0; i < table.size(); i++) {
            sheet.append("<row r=\"").append(i + 1).append("\">");
            for (String cell : table.get(i)) {
                sheet.append("<c t=\"inlineStr\"><is><t>").append(cell.replace("&", "&amp;").replace("<", "&lt;")).append("</t></is></c>");
            }
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        Map<String, String> parts = new LinkedHashMap<>();
        parts.put("[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/><Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>");
        parts.put("_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>");
        parts.put("xl/workbook.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" "
                + "xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"><sheets><sheet name=\"Purchases\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>");
        parts.put("xl/_rels/workbook.xml.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>");
        parts.put("xl/worksheets/sheet1.xml", sheet.toString());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, String> e : parts.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- portfolio and release schedule -------------------------------------------------------

    static JsonObject portfolio(Member m) {
        Db db = db();
        long now = db.now(), dayAgo = now - Db.DAY;
        double value = 0, recent = 0, lockedRecent = 0, next = 0;
        long nextTime = 0;
        for (Purchase p : m.purchases) {
            if (!p.active) continue;
            value += p.paid;
            if (p.at >= dayAgo) {
                recent += p.paid;
                lockedRecent += p.pkg.tokens();
            }
        }
        for (long[] t : upcoming(m)) {
            if (nextTime == 0 || t[0] < nextTime) {
                nextTime = t[0];
                next = 0;
            }
        }
        for (Purchase p : m.purchases) {
            if (p.active) for (long[] t : db.tranches(p)) if (t[0] == nextTime) next += p.pkg.tokens() / 4;
        }
        double available = db.bal(m, TOKEN), locked = db.lockedTokens(m);
        boolean qualified = Bonuses.qualified(m);
        return o("totalValue", o("value", r2(value), "recent", r2(recent)),
                "Credits", o("value", db.bal(m, CREDIT), "recent", db.today(m, CREDIT)),
                "Tokens", o("value", r6(available + locked), "recent", r6(db.today(m, TOKEN) + lockedRecent), "lockedValue", r6(locked),
                        "lockedRecent", r6(lockedRecent), "available", r6(available), "availableRecent", r6(db.today(m, TOKEN)),
                        "amountToRelease", r6(next), "time", nextTime),
                "zenlaRen", o("myStatus", qualified, "value", Bonuses.points(m)), "myStatus", qualified, "GMT", "GMT",
                "time", now, "amountToRelease", r6(next));
    }

    private static List<long[]> upcoming(Member m) {
        List<long[]> out = new ArrayList<>();
        for (Purchase p : m.purchases) if (p.active) for (long[] t : db().tranches(p)) if (t[0] > db().now()) out.add(t);
        return out;
    }

    private static Reply releaseSchedule(Req r) {
        Member m = r.member();
        boolean upcoming = !"false".equalsIgnoreCase(r.query.getOrDefault("isUpcoming", "true"));
        List<JsonObject> rows = new ArrayList<>();
        List<long[]> times = new ArrayList<>();
        Map<Long, Double> amounts = new LinkedHashMap<>();
        for (Purchase p : m.purchases) {
            if (!p.active) continue;
            for (long[] t : db().tranches(p)) {
                if ((t[0] > db().now()) != upcoming) continue;
                if (!amounts.containsKey(t[0])) times.add(t);
                amounts.merge(t[0], p.pkg.tokens() / 4, Double::sum);
            }
        }
        times.sort(upcoming ? Comparator.comparingLong(t -> t[0]) : Comparator.comparingLong((long[] t) -> t[0]).reversed());
        for (long[] t : times) rows.add(o("amount", String.valueOf(r6(amounts.get(t[0]))), "date", String.valueOf(t[0])));
        return ok(o("count", rows.size(), "data", page(rows, r.page(), r.limit(10))));
    }

    // ---- NFT cards --------------------------------------------------------------------------

    static List<Purchase> cards(Member m) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase p : m.purchases) if (p.active && p.pkg.card() != null) out.add(p);
        return out;
    }

    static double cardValue(Member m) {
        double v = 0;
        for (Purchase p : cards(m)) v += p.pkg.cash();
        return r2(v);
    }

    static JsonObject cardCounts(Member m) {
        JsonObject j = o("total", cards(m).size());
        for (String[] t : TIERS) j.addProperty(t[0], cards(m).stream().filter(p -> p.pkg.card().equals(t[1])).count());
        return j;
    }

    private static Reply cardsByCategory(Req r) {
        Member m = r.member();
        String cat = r.need("category", "The category").toLowerCase(Locale.ROOT);
        String tier = null;
        for (String[] t : TIERS) if (t[0].equals(cat) || t[1].equalsIgnoreCase(cat)) tier = t[1];
        if (tier == null) throw new Fail(400, "Unknown card category " + cat);
        String want = tier;
        List<JsonObject> rows = new ArrayList<>();
        for (Purchase p : cards(m)) {
            if (!p.pkg.card().equals(want)) continue;
            String img = db().base + "images/cards/" + want.toLowerCase(Locale.ROOT) + "-" + p.id + ".png";
            rows.add(o("id", p.id, "category", cat, "bucketImageUrl", img, "galleryImageUrl", img, "name", want + " card #" + p.id));
        }
        // The cards screens count their pages from 1 (NFTCardsFragment's page counters, CardsExtended).
        return ok(page(rows, Math.max(0, r.page() - 1), r.limit(10)).stream().collect(com.google.gson.JsonArray::new, (arr, x) -> arr.add(x), (x, y) -> x.addAll(y)));
    }

    private static Reply voucherCount(Req r) {
        Member m = r.member();
        List<JsonObject> tiers = new ArrayList<>();
        for (String[] t : TIERS) {
            List<JsonObject> cards = new ArrayList<>();
            for (Purchase p : cards(m)) {
                if (p.pkg.card().equals(t[1])) {
                    cards.add(o("id", p.id, "name", t[1] + " card #" + p.id, "imageUrl", db().base + "images/cards/" + t[0] + "-" + p.id + ".png"));
                }
            }
            tiers.add(o("tier", t[1], "available", cards.size(), "id", tiers.size() + 1, "name", t[1],
                    "imageUrl", db().base + "images/cards/" + t[0] + ".png", "cards", cards));
        }
        return ok(Req.a(tiers));
    }
}
