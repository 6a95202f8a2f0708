package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend: an HTTP server on 127.0.0.1 keeping its state in memory, seeded
 * from seed.json. Each answer is computed from the request and that state. Verification codes are
 * logged, not sent; tests read them with {@link #code}. Payments stay unpaid unless test code calls
 * {@link #markPaid}.
 */
public final class ApiServer {
    private static final int MIB = 1024 * 1024;
    private static final Object NULL = JSONObject.NULL;
    private static final String BAD_CODE = "The code is wrong or expired.";
    private final HttpServer http;
    private final JSONObject seed;
    private final List<JSONObject> products;
    private final List<JSONObject> rules;
    private final Map<String, JSONObject> accounts = new LinkedHashMap<>(), orders = new LinkedHashMap<>(), serials = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>();
    private final Map<String, Long> sentAt = new HashMap<>(), viewedAt = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JSONObject> coupons = new ArrayList<>(), addresses = new ArrayList<>(), afterSales = new ArrayList<>();
    private final List<JSONObject> posts = new ArrayList<>(), activity = new ArrayList<>();
    /** Follower, followed, when. */
    private final List<String[]> follows = new ArrayList<>();
    /** Entries "who>what". */
    private final Set<String> likes = new HashSet<>(), favorites = new HashSet<>(), blocks = new HashSet<>(), reports = new HashSet<>();
    /** Every code sent, one line each, as a mail or SMS gateway would have sent it. */
    public final List<String> log = new ArrayList<>();
    private int nextId = 1000;
    // The request being handled (handling is serialised on this object).
    private String method;
    private String[] seg;
    private Map<String, String> query;
    private JSONObject me;
    private List<String> args;

    private ApiServer(JSONObject seed) throws Exception {
        this.seed = seed;
        products = list(seed, "products");
        rules = list(seed, "couponRules");
        for (JSONObject a : list(seed, "accounts")) {
            accounts.put(a.getString("id"), with(a, "emailVerified", !a.optString("email").isEmpty(), "phoneVerified", !a.optString("phone").isEmpty()));
        }
        for (JSONObject a : list(seed, "addresses")) {
            addresses.add(with(a, "id", id("addr")));
        }
        for (JSONObject s : list(seed, "serials")) {
            serials.put(s.getString("sn"), s);
        }
        for (JSONObject p : list(seed, "posts")) {
            posts.add(with(p, "status", "published", "replies", new JSONArray()));
        }
        JSONArray f = seed.getJSONArray("follows");
        for (int i = 0; i < f.length(); i++) {
            follows.add(new String[] {f.getJSONArray(i).getString(0), f.getJSONArray(i).getString(1), "0"});
        }
        for (String name : new String[] {"hero", "bp03", "bp05", "kit", "news1"}) {
            // Each seeded picture is an 8-by-8 PNG filled with one colour taken from the hash of
            // its name, where the real backend serves the actual product and news pictures.
            files.put("/images/" + name + ".png", png(name.hashCode()));
        }
        JSONObject fw = seed.getJSONObject("firmware");
        byte[] image = new byte[fw.getInt("size")];
        // The firmware file is pseudo-random bytes of the seeded size, seeded from the hash of the
        // version string. Its bytes and SHA-256 are the same on every run, but it is no real
        // firmware image like the one the real backend serves.
        new Random(fw.getString("version").hashCode()).nextBytes(image);
        String path = "/public/firmware/files/" + fw.getString("model") + "-" + fw.getString("version") + ".bin";
        files.put(path, image);
        StringBuilder sha = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(image)) {
            sha.append(String.format("%02x", x));
        }
        with(fw, "url", path, "sha256", sha.toString());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a fresh server on a free port. */
    public static ApiServer start() {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            return new ApiServer(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to a phone number or email address, or null. */
    public synchronized String code(String target) {
        String found = null;
        for (String key : codes.keySet()) {
            if (key.endsWith("|" + target) && (found == null || sentAt.get(key) >= sentAt.get(found))) {
                found = key;
            }
        }
        return found == null ? null : codes.get(found);
    }

    /** Test code only: the payment provider reports the order paid. */
    public synchronized void markPaid(String orderId) {
        with(orders.get(orderId), "status", "paid", "paymentStatus", "paid");
    }

    /** The ids of the orders placed so far, oldest first. */
    public synchronized List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    /** Test code only: the warehouse ships an order. */
    public synchronized void ship(String orderId) {
        with(orders.get(orderId), "status", "shipped");
    }

    /** Test code only: the firmware file goes bad in transit (its release keeps the old SHA-256). */
    public synchronized void corruptFirmware() {
        files.get(seed.optJSONObject("firmware").optString("url"))[0] ^= 1;
    }

    /** Test code only: moderation approves a held post. */
    public synchronized void approvePost(String postId) {
        with(find(posts, "id", postId), "status", "published");
    }

    /** Test code only: the account orders one of a SKU (express, bank transfer, its default address) as the app's checkout would; the order's id. */
    public synchronized String placeOrder(String account, String skuId) throws Exception {
        me = byContact(account);
        method = "POST";
        seg = new String[] {"customer", "orders"};
        JSONObject b = o("items", new JSONArray().put(o("skuId", skuId, "quantity", 1)), "deliveryMethod", "express", "paymentMethod", "bank_transfer");
        return ((JSONObject) shop(b)).getJSONObject("order").getString("id");
    }

    /** Test code only: an order as the server keeps it (a copy), or null once deleted. */
    public synchronized JSONObject placed(String orderId) throws Exception {
        return orders.containsKey(orderId) ? new JSONObject(orders.get(orderId).toString()) : null;
    }

    /** Test code only: the ids of the posts moderation holds. */
    public synchronized List<String> heldPosts() {
        return posts.stream().filter(p -> p.optString("status").equals("review")).map(p -> p.optString("id")).collect(Collectors.toList());
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                method = ex.getRequestMethod();
                seg = ex.getRequestURI().getPath().substring(1).split("/");
                query = new HashMap<>();
                String raw = ex.getRequestURI().getRawQuery();
                for (String pair : raw == null ? new String[0] : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
                me = auth != null && auth.startsWith("Bearer ") ? accounts.get(tokens.get(auth.substring(7))) : null;
                out = route(type != null && type.startsWith("multipart/") ? multipart(type, body)
                        : new JSONObject(body.length == 0 ? "{}" : new String(body, StandardCharsets.UTF_8)));
            }
        } catch (Fail f) {
            status = f.status;
            out = o("code", f.code, "message", f.getMessage());
        } catch (Exception e) {
            status = 400;
            out = o("code", "BAD_REQUEST", "message", String.valueOf(e.getMessage()));
        }
        boolean raw = out instanceof byte[];
        byte[] bytes = raw ? (byte[]) out : out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", !raw ? "application/json; charset=utf-8" : seg[0].equals("images") ? "image/png" : "application/octet-stream");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Whether the request is this method and path ("*" takes any one segment, kept in args). */
    private boolean at(String m, String pattern) {
        String[] p = pattern.substring(1).split("/");
        if (!m.equals(method) || p.length != seg.length) {
            return false;
        }
        List<String> found = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("*")) {
                found.add(seg[i]);
            } else if (!p[i].equals(seg[i])) {
                return false;
            }
        }
        args = found;
        return true;
    }

    private Object route(JSONObject b) throws Exception {
        if (at("GET", "/images/*") || at("GET", "/public/firmware/files/*")) {
            byte[] file = files.get("/" + String.join("/", seg));
            refuse(file == null, 404, "NOT_FOUND", "No such file.");
            return file;
        }
        if (at("GET", "/public/home")) {
            JSONObject page = with(new JSONObject(seed.getJSONObject("home").toString()), "priceTierLabel", seed.getJSONObject("tierLabels").get(tier()));
            return o("page", page, "stories", seed.get("news"), "products", arr(products, p -> o("slug", p.opt("slug"), "name", p.opt("name"),
                    "image", p.opt("image"), "shortDescription", p.opt("shortDescription"), "price", o("amount", lowest(p)))));
        }
        if (at("GET", "/public/news")) {
            return o("stories", seed.get("news"));
        }
        if (at("GET", "/public/products") || at("GET", "/storefront/catalog")) {
            JSONObject viewer = seg[0].equals("storefront") ? user() : me;
            return o("products", arr(products, this::product), "viewer", viewer == null ? NULL : viewer.opt("id"));
        }
        if (at("GET", "/public/profile")) {
            return o("serviceRegion", query.getOrDefault("serviceRegion", "MAINLAND_CHINA"), "profile", me == null ? NULL : profile(me));
        }
        if (at("GET", "/public/payment-methods")) {
            return o("paymentMethods", "INTERNATIONAL".equals(query.get("serviceRegion")) ? new JSONArray() : paymentMethods());
        }
        if (at("GET", "/public/firmware/latest")) {
            JSONObject fw = seed.getJSONObject("firmware");
            boolean known = fw.getString("model").equalsIgnoreCase(query.getOrDefault("model", fw.getString("model")));
            return o("release", known ? fw : NULL, "updateAvailable", known && newer(fw.getString("version"), query.getOrDefault("version", "0")));
        }
        if (seg[0].equals("customer") && seg.length > 1 && seg[1].equals("auth")) {
            return auth(b);
        }
        return seg[0].equals("community") ? community(b) : shop(b);
    }

    // ---- accounts ----

    private Object auth(JSONObject b) throws Exception {
        String target = b.optString("target"), channel = b.optString("channel"), code = b.optString("code");
        if (at("POST", "/customer/auth/verification-codes")) {
            String purpose = b.optString("purpose");
            refuse(purpose.equals("register") && byContact(target) != null, 409, "ACCOUNT_EXISTS", "This account is already registered.");
            refuse(!purpose.equals("register") && byContact(target) == null, 404, "ACCOUNT_NOT_FOUND", "No account uses " + target + ".");
            return o("message", sendCode(channel, target, purpose));
        }
        if (at("POST", "/customer/auth/login")) {
            JSONObject a = byContact(target);
            boolean ok = a != null && (!code.isEmpty() ? checkCode(target, "login", code) : a.getString("password").equals(b.optString("password")));
            refuse(!ok, 401, "INVALID_CREDENTIALS", !code.isEmpty() ? BAD_CODE : "Wrong account or password.");
            return session(a);
        }
        if (at("POST", "/customer/auth/register")) {
            refuse(byContact(target) != null, 409, "ACCOUNT_EXISTS", "This account is already registered.");
            password(b.optString("password"));
            refuse(!checkCode(target, "register", code), 400, "CODE_INVALID", BAD_CODE);
            boolean email = target.contains("@");
            String nickname = b.optString("nickname").trim();
            JSONObject a = o("id", id("u"), "phone", email ? "" : target, "email", email ? target : "", "password", b.optString("password"),
                    "nickname", nickname.isEmpty() ? "Rider " + target.substring(Math.max(0, target.length() - 4)) : nickname, "priceTier", "other",
                    "serviceRegion", b.optString("serviceRegion", "MAINLAND_CHINA"), "emailVerified", email, "phoneVerified", !email);
            accounts.put(a.getString("id"), a);
            return session(a);
        }
        if (at("POST", "/customer/auth/password-reset")) {
            JSONObject a = byContact(target);
            password(b.optString("password"));
            refuse(a == null || !checkCode(target, "reset_password", code), 400, "CODE_INVALID", BAD_CODE);
            a.put("password", b.optString("password"));
            tokens.values().removeIf(a.getString("id")::equals);
            return o("message", "Password reset. Sign in with your new password.");
        }
        JSONObject a = user();
        String mine = a.optString(channel.equals("email") ? "email" : "phone");
        if (at("GET", "/customer/auth/session")) {
            return session(a);
        }
        if (at("PATCH", "/customer/auth/profile")) {
            String nick = b.optString("nickname").trim();
            String birthday = b.isNull("birthday") ? "" : b.optString("birthday"), bike = b.isNull("bicycleModel") ? "" : b.optString("bicycleModel");
            refuse(nick.length() < 2 || nick.length() > 24, 400, "NICKNAME_INVALID", "Nicknames are 2 to 24 characters.");
            refuse(!birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}"), 400, "BIRTHDAY_INVALID", "Birthdays are written YYYY-MM-DD.");
            refuse(bike.length() > 120, 400, "BICYCLE_MODEL_INVALID", "The bike model is at most 120 characters.");
            return o("profile", profile(with(a, "nickname", nick, "birthday", birthday, "bicycleModel", bike)));
        }
        if (at("POST", "/customer/auth/avatar")) {
            // The app reads the avatar answer as the profile itself.
            return profile(with(a, "avatar", store(b, 3 * MIB)));
        }
        if (at("POST", "/customer/auth/contact/verification-codes")) {
            refuse(byContact(target) != null, 409, "CONTACT_IN_USE", "Another account uses " + target + ".");
            return o("message", sendCode(channel, target, "contact"), "retryAfterSeconds", 120);
        }
        if (at("POST", "/customer/auth/contact")) {
            refuse(!checkCode(target, "contact", code), 400, "CODE_INVALID", BAD_CODE);
            boolean email = channel.equals("email");
            return o("profile", profile(with(a, email ? "email" : "phone", target, email ? "emailVerified" : "phoneVerified", true)));
        }
        if (at("POST", "/customer/auth/deletion/verification-codes")) {
            refuse(mine.isEmpty(), 400, "CHANNEL_UNAVAILABLE", "This account has no " + channel + ".");
            return o("message", sendCode(channel, mine, "delete_account"), "maskedTarget", mine.substring(0, 3) + "****" + mine.substring(mine.length() - 4));
        }
        if (at("DELETE", "/customer/auth/account")) {
            refuse(b.optString("confirmation").trim().isEmpty() || !checkCode(mine, "delete_account", code), 400, "CODE_INVALID", BAD_CODE);
            accounts.remove(a.getString("id"));
            tokens.values().removeIf(a.getString("id")::equals);
            return o("message", "Your account has been deleted.");
        }
        throw new Fail(404, "NOT_FOUND", "No such endpoint.");
    }

    private String sendCode(String channel, String target, String purpose) {
        boolean email = channel.equals("email");
        refuse(!target.matches(email ? "[^@\\s]+@[^@\\s]+\\.[^@\\s]+" : "1\\d{10}"), 400, "TARGET_INVALID", "Enter a valid " + (email ? "email address." : "phone number."));
        String key = purpose + "|" + target;
        long now = System.currentTimeMillis();
        refuse(now - sentAt.getOrDefault(key, 0L) < 60_000, 429, "CODE_TOO_FREQUENT", "Codes can be sent once a minute.");
        codes.put(key, String.format(Locale.ROOT, "%06d", new Random().nextInt(1_000_000)));
        sentAt.put(key, now);
        log.add(channel + " " + target + " " + purpose + " code " + codes.get(key));
        System.out.println("[stand-in server] " + log.get(log.size() - 1));
        return "The code was sent.";
    }

    /** A code is good once, for ten minutes. */
    private boolean checkCode(String target, String purpose, String code) {
        String key = purpose + "|" + target;
        boolean ok = code.equals(codes.get(key)) && System.currentTimeMillis() - sentAt.get(key) < 600_000;
        if (ok) {
            codes.remove(key);
        }
        return ok;
    }

    private static void password(String password) {
        refuse(password.length() < 6, 400, "PASSWORD_TOO_SHORT", "Passwords have at least 6 characters.");
    }

    private JSONObject byContact(String target) {
        for (JSONObject a : accounts.values()) {
            if (!target.isEmpty() && (target.equals(a.optString("phone")) || target.equalsIgnoreCase(a.optString("email")))) {
                return a;
            }
        }
        return null;
    }

    private JSONObject session(JSONObject a) {
        String token = "t" + Long.toHexString(new Random().nextLong()) + nextId++;
        tokens.put(token, a.optString("id"));
        return o("token", token, "profile", profile(a));
    }

    private static JSONObject profile(JSONObject a) {
        JSONObject p = new JSONObject();
        for (String k : "id nickname email phone emailVerified phoneVerified priceTier birthday bicycleModel serviceRegion avatar".split(" ")) {
            with(p, k, a.optString(k).isEmpty() ? NULL : a.opt(k));
        }
        return p;
    }

    private JSONObject user() {
        refuse(me == null, 401, "UNAUTHORIZED", "Please sign in.");
        return me;
    }

    private String uid() {
        return user().optString("id");
    }

    private String tier() {
        return me == null ? "other" : me.optString("priceTier", "other");
    }

    // ---- store and orders ----

    private JSONObject product(JSONObject p) {
        JSONObject view = new JSONObject();
        for (String k : "slug name category image shortDescription description highlights specifications promotions".split(" ")) {
            with(view, k, p.opt(k));
        }
        return with(view, "skus", arr(list(p, "skus"), s -> o("id", s.opt("id"), "code", s.opt("code"), "name", s.opt("name"),
                "image", s.optString("image", p.optString("image")), "price", price(s), "purchasable", s.optBoolean("purchasable"))),
                "couponOffers", arr(rules, r -> {
                    String state = claimState(r);
                    JSONObject held = held(r.optString("id"));
                    return o("ruleId", r.opt("id"), "name", r.opt("name"), "label", r.opt("label"), "claimStatus", state,
                            "claimable", state.equals("available"), "claimed", held != null, "customerCouponId", held == null ? "" : held.opt("id"),
                            "estimatedDiscountAmount", lowest(p) >= r.optDouble("minAmount") ? r.optDouble("discount") : 0);
                }));
    }

    private double price(JSONObject sku) {
        return sku.optJSONObject("prices").optDouble(tier());
    }

    private double lowest(JSONObject p) {
        return list(p, "skus").stream().mapToDouble(this::price).min().orElse(0);
    }

    private String claimState(JSONObject r) {
        if (me == null) {
            return "login_required";
        }
        long count = coupons.stream().filter(c -> c.optString("ruleId").equals(r.optString("id")) && c.optString("accountId").equals(uid())).count();
        return r.optLong("startsAt") > System.currentTimeMillis() ? "not_started"
                : r.optInt("claimed") >= r.optInt("total") ? "sold_out"
                : !r.optJSONArray("tiers").toString().contains("\"" + tier() + "\"") ? "ineligible"
                : count >= r.optInt("perCustomer") ? "limit_reached" : "available";
    }

    /** The viewer's unused coupon of a rule, or null. */
    private JSONObject held(String ruleId) {
        return coupons.stream().filter(c -> c.optString("ruleId").equals(ruleId) && c.optString("accountId").equals(me.optString("id"))
                && !c.optBoolean("used")).findFirst().orElse(null);
    }

    private JSONArray paymentMethods() {
        JSONObject bank = seed.optJSONObject("bank");
        return new JSONArray().put(o("method", "alipay", "name", "Alipay", "available", true, "note", "Paid once Alipay confirms it to the store."))
                .put(o("method", "bank_transfer", "name", "Bank transfer", "available", true, "note", "Upload the receipt after paying.",
                        "bankName", bank.opt("bankName"), "accountHolder", bank.opt("accountHolder"), "accountNo", bank.opt("accountNo")));
    }

    /** Prices items for the viewer: tier prices, promotions, the chosen coupon and shipping. */
    private JSONObject quote(JSONObject b) {
        double subtotal = 0, promo = 0;
        JSONArray lines = new JSONArray(), gifts = new JSONArray(), usable = new JSONArray(), promotions = new JSONArray();
        for (JSONObject item : list(b, "items")) {
            JSONObject sku = sku(item.optString("skuId")), product = find(products, "slug", sku.optString("productSlug"));
            int qty = item.optInt("quantity");
            refuse(!sku.optBoolean("purchasable") || qty < 1 || qty > 99, 409, "SKU_UNAVAILABLE", sku.optString("code") + " cannot be ordered.");
            subtotal += price(sku) * qty;
            lines.put(line(sku, price(sku), qty, false));
            for (JSONObject pr : list(product, "promotions")) {
                if (price(sku) * qty >= pr.optDouble("minAmount")) {
                    promo += pr.optDouble("discount", 0);
                    JSONArray gift = new JSONArray();
                    if (pr.has("giftSkuId")) {
                        gift.put(line(sku(pr.optString("giftSkuId")), 0, 1, true));
                        gifts.put(gift.opt(0));
                    }
                    promotions.put(o("name", pr.opt("name"), "label", pr.opt("label"), "giftItems", gift));
                }
            }
        }
        refuse(lines.length() == 0, 400, "ITEMS_REQUIRED", "Choose at least one item.");
        double base = subtotal - promo, off = 0;
        Object applied = NULL;
        String couponId = b.isNull("couponId") ? "" : b.optString("couponId");
        for (JSONObject c : coupons) {
            if (c.optString("accountId").equals(uid()) && !c.optBoolean("used")) {
                boolean canUse = base >= c.optDouble("minAmount");
                String reason = canUse ? "" : "Orders from ¥" + c.opt("minAmount") + " only";
                usable.put(o("id", c.opt("id"), "name", c.opt("name"), "label", c.opt("label"), "canUse", canUse, "discountAmount", c.opt("discount"),
                        "unavailableReason", reason));
                if (c.optString("id").equals(couponId)) {
                    refuse(!canUse, 409, "COUPON_UNAVAILABLE", reason);
                    off = Math.min(base, c.optDouble("discount"));
                    applied = o("id", c.opt("id"), "name", c.opt("name"), "discountAmount", off);
                }
            }
        }
        refuse(!couponId.isEmpty() && applied == NULL, 409, "COUPON_UNAVAILABLE", "This coupon cannot be used.");
        JSONObject delivery = find(list(seed, "deliveryMethods"), "method", b.optString("deliveryMethod", "express"));
        double free = delivery.optDouble("freeOver"), shipping = free > 0 && subtotal >= free ? 0 : delivery.optDouble("fee");
        return o("items", lines, "giftItems", gifts, "subtotal", subtotal, "promotionDiscountAmount", promo, "couponDiscountAmount", off,
                "shippingAmount", shipping, "totalAmount", base - off + shipping, "appliedCoupon", applied, "availableCoupons", usable,
                "deliveryMethod", delivery.opt("method"), "promotions", promotions);
    }

    /** A SKU with its product's slug. */
    private JSONObject sku(String skuId) {
        for (JSONObject p : products) {
            for (JSONObject s : list(p, "skus")) {
                if (s.optString("id").equals(skuId)) {
                    return with(s, "productSlug", p.opt("slug"), "productName", p.opt("name"), "productImage", p.opt("image"));
                }
            }
        }
        throw new Fail(404, "SKU_NOT_FOUND", "This item is no longer sold.");
    }

    private static JSONObject line(JSONObject sku, double price, int qty, boolean gift) {
        return o("productName", sku.opt("productName"), "productSlug", sku.opt("productSlug"), "image", sku.opt("productImage"),
                "skuId", sku.opt("id"), "skuCode", sku.opt("code"), "specification", sku.opt("name"), "unitPrice", price, "quantity", qty, "isGift", gift);
    }

    private JSONObject order(String id) {
        JSONObject order = orders.get(id);
        refuse(order == null || !order.optString("accountId").equals(uid()), 404, "ORDER_NOT_FOUND", "No such order.");
        String s = order.optString("status");
        return with(order, "canChangeShippingAddress", s.equals("pending_payment") || s.equals("paid") || s.equals("approved"));
    }

    /** Moves an order from one status to the next. */
    private JSONObject move(String id, String from, String to) {
        refuse(!order(id).optString("status").equals(from), 409, "ORDER_STATE", "Not possible in this order state.");
        return order(with(orders.get(id), "status", to).optString("id"));
    }

    private List<JSONObject> mine(Collection<JSONObject> items) {
        String uid = uid();
        return items.stream().filter(x -> uid.equals(x.optString("accountId"))).collect(Collectors.toList());
    }

    private JSONObject registered() {
        return o("products", arr(mine(serials.values()), s -> {
            JSONObject p = find(products, "slug", s.optString("productCode"));
            return o("sn", s.opt("sn"), "model", s.opt("model"), "productCode", s.opt("productCode"), "slug", p.opt("slug"), "name", p.opt("name"), "image", p.opt("image"),
                    "registeredAt", s.opt("registeredAt"));
        }));
    }

    private Object shop(JSONObject b) throws Exception {
        String uid = uid();
        if (at("GET", "/customer/checkout-options")) {
            return o("paymentMethods", paymentMethods(), "deliveryMethods", arr(list(seed, "deliveryMethods"), d -> o("method", d.opt("method"),
                    "name", d.opt("name"), "label", d.opt("name"), "fee", d.opt("fee"))));
        }
        if (at("POST", "/customer/coupons/*/claim")) {
            JSONObject rule = find(rules, "id", args.get(0));
            String state = claimState(rule);
            refuse(!state.equals("available"), 409, "COUPON_" + state.toUpperCase(Locale.ROOT), "This coupon cannot be claimed (" + state + ").");
            rule.put("claimed", rule.getInt("claimed") + 1);
            JSONObject c = o("id", id("cc"), "ruleId", rule.opt("id"), "accountId", uid, "name", rule.opt("name"), "label", rule.opt("label"),
                    "discount", rule.opt("discount"), "minAmount", rule.opt("minAmount"), "used", false);
            coupons.add(c);
            return o("coupon", c, "message", "Coupon claimed.");
        }
        if (at("POST", "/customer/orders/quote")) {
            return quote(b);
        }
        if (at("POST", "/customer/orders")) {
            refuse(me.optString("serviceRegion").equals("INTERNATIONAL"), 403, "ORDERING_UNAVAILABLE", "Ordering is not available in your region.");
            String pay = b.optString("paymentMethod");
            refuse(!pay.equals("alipay") && !pay.equals("bank_transfer"), 400, "PAYMENT_METHOD_INVALID", "Choose a payment method.");
            JSONObject q = quote(b);
            Object ship = NULL;
            if (!q.optString("deliveryMethod").equals("pickup")) {
                JSONObject addr = b.optString("addressId").isEmpty() ? mine(addresses).stream().filter(x -> x.optBoolean("isDefault")).findFirst().orElse(null)
                        : find(mine(addresses), "id", b.optString("addressId"));
                refuse(addr == null, 400, "ADDRESS_REQUIRED", "Choose a shipping address.");
                ship = new JSONObject(addr.toString());
            }
            if (q.opt("appliedCoupon") != NULL) {
                with(find(coupons, "id", q.getJSONObject("appliedCoupon").optString("id")), "used", true);
            }
            JSONArray items = q.getJSONArray("items");
            for (int i = 0; i < q.getJSONArray("giftItems").length(); i++) {
                items.put(q.getJSONArray("giftItems").get(i));
            }
            String id = id("o");
            orders.put(id, o("id", id, "accountId", uid, "orderNo", String.format(Locale.ROOT, "NO%08d", nextId), "status", "pending_payment",
                    "paymentStatus", "unpaid", "paymentMethod", pay, "deliveryMethod", q.opt("deliveryMethod"), "items", items, "subtotal", q.opt("subtotal"),
                    "shippingAmount", q.opt("shippingAmount"), "promotionDiscountAmount", q.opt("promotionDiscountAmount"),
                    "couponDiscountAmount", q.opt("couponDiscountAmount"), "totalAmount", q.opt("totalAmount"), "appliedCoupon", q.opt("appliedCoupon"),
                    "orderedAt", now(), "shippingAddress", ship, "note", b.optString("note"), "paymentProof", NULL, "latestAfterSales", NULL));
            return o("order", order(id), "message", "Order created.");
        }
        if (at("GET", "/customer/orders")) {
            String want = query.getOrDefault("status", "");
            return o("orders", arr(mine(orders.values()), x -> want.isEmpty() || want.equals(x.optString("status")) ? order(x.optString("id")) : null));
        }
        if (at("GET", "/customer/orders/*")) {
            return order(args.get(0));
        }
        if (at("PATCH", "/customer/orders/*/cancel")) {
            JSONObject order = move(args.get(0), "pending_payment", "cancelled");
            if (order.opt("appliedCoupon") != NULL) {
                with(find(coupons, "id", order.getJSONObject("appliedCoupon").optString("id")), "used", false);
            }
            return order;
        }
        if (at("PATCH", "/customer/orders/*/receive")) {
            return move(args.get(0), "shipped", "received");
        }
        if (at("PATCH", "/customer/orders/*/shipping-address")) {
            JSONObject order = order(args.get(0));
            refuse(!order.optBoolean("canChangeShippingAddress"), 409, "ORDER_STATE", "Not possible in this order state.");
            return with(order, "shippingAddress", new JSONObject(find(mine(addresses), "id", b.optString("addressId")).toString()));
        }
        if (at("DELETE", "/customer/orders/*")) {
            refuse(!"cancelled received completed".contains(order(args.get(0)).optString("status")), 409, "ORDER_STATE", "Only finished orders can be deleted.");
            orders.remove(args.get(0));
            return o("message", "Order deleted.");
        }
        if (at("POST", "/customer/orders/*/alipay-pay")) {
            JSONObject order = order(args.get(0));
            refuse(!order.optString("status").equals("pending_payment"), 409, "ORDER_STATE", "This order does not await payment.");
            // The order string here is built in plain text with no signature, unlike the signed
            // order string that the Alipay app payment flow needs.
            return o("payment", o("status", "unpaid", "orderString", "app_id=standin&out_trade_no=" + order.opt("orderNo") + "&total_amount=" + order.opt("totalAmount")));
        }
        if (at("POST", "/customer/orders/*/alipay-query")) {
            JSONObject order = order(args.get(0));
            return o("payment", o("status", order.opt("paymentStatus")), "order", order);
        }
        if (at("POST", "/customer/orders/*/transfer-proof/image")) {
            order(args.get(0));
            return o("path", store(b, 8 * MIB));
        }
        if (at("POST", "/customer/orders/*/transfer-proof")) {
            JSONObject order = order(args.get(0));
            refuse(!files.containsKey(b.optString("imagePath")), 400, "PROOF_IMAGE_MISSING", "Upload the transfer receipt first.");
            refuse(!order.optString("paymentMethod").equals("bank_transfer") || !order.optString("status").equals("pending_payment"), 409, "ORDER_STATE",
                    "This order takes no transfer proof.");
            with(order, "paymentProof", o("status", "submitted", "imageUrl", b.optString("imagePath"), "reviewNote", ""));
            return o("order", order, "message", "Transfer proof submitted.");
        }
        if (at("POST", "/customer/order-after-sales")) {
            JSONObject order = order(b.optString("orderId"));
            refuse(b.optString("reason").trim().isEmpty(), 400, "REASON_REQUIRED", "Give a reason.");
            refuse("pending_payment cancelled".contains(order.optString("status")), 409, "ORDER_STATE", "Only paid orders can be refunded.");
            JSONObject req = o("requestNo", id("RF"), "status", "submitted", "reason", b.optString("reason"), "description", b.optString("description"),
                    "submittedAt", now());
            with(order, "latestAfterSales", req);
            return o("message", "Refund request submitted.", "request", req);
        }
        if (at("GET", "/customer/addresses")) {
            return o("addresses", new JSONArray(mine(addresses)));
        }
        if (at("POST", "/customer/addresses") || at("PATCH", "/customer/addresses/*")) {
            boolean create = method.equals("POST");
            JSONObject addr = create ? o("id", id("addr"), "accountId", uid, "label", "", "isDefault", mine(addresses).isEmpty())
                    : find(mine(addresses), "id", args.get(0));
            // Every field is checked before any is written, so a refused edit leaves the address as it was.
            String[] keys = "recipientName phone region address label".split(" ");
            for (String k : keys) {
                refuse(!k.equals("label") && (b.has(k) ? b.optString(k).trim() : addr.optString(k)).isEmpty(), 400, "ADDRESS_INVALID", "Fill in " + k + ".");
            }
            for (String k : keys) {
                with(addr, k, b.has(k) ? b.optString(k).trim() : addr.optString(k));
            }
            if (create) {
                addresses.add(addr);
            }
            if (b.optBoolean("isDefault")) {
                mine(addresses).forEach(x -> with(x, "isDefault", x == addr));
            }
            return o("address", addr, "addresses", new JSONArray(mine(addresses)));
        }
        if (at("DELETE", "/customer/addresses/*")) {
            JSONObject addr = find(mine(addresses), "id", args.get(0));
            addresses.remove(addr);
            List<JSONObject> left = mine(addresses);
            if (addr.optBoolean("isDefault") && !left.isEmpty()) {
                with(left.get(0), "isDefault", true);
            }
            return o("addresses", new JSONArray(left));
        }
        if (at("GET", "/customer/products")) {
            return registered();
        }
        if (at("POST", "/customer/products/register")) {
            JSONObject s = serials.get(b.optString("sn").trim().toUpperCase(Locale.ROOT));
            refuse(s == null, 404, "SERIAL_NOT_FOUND", "This serial number is not one of ours.");
            refuse(s.has("accountId"), 409, "SERIAL_ALREADY_REGISTERED", "This product is already registered.");
            with(s, "accountId", uid, "registeredAt", now());
            return with(registered(), "message", "Product registered.");
        }
        if (at("GET", "/customer/after-sales")) {
            return o("requests", new JSONArray(mine(afterSales)));
        }
        if (at("POST", "/customer/after-sales")) {
            JSONObject s = serials.get(b.optString("serialId"));
            refuse(s == null || !uid.equals(s.optString("accountId")), 400, "SERIAL_NOT_REGISTERED", "Register the product first.");
            refuse(b.optString("description").trim().isEmpty() || b.optString("contactPhone").trim().isEmpty(), 400, "REQUEST_INVALID",
                    "Describe the issue and leave a contact phone.");
            JSONObject r = o("requestNo", id("AS"), "accountId", uid, "sn", s.opt("sn"), "submittedAt", now(), "status", "submitted");
            for (String k : "serviceType issueCategory description contactName contactPhone shippingAddress customerNote images".split(" ")) {
                with(r, k, b.opt(k));
            }
            afterSales.add(0, r);
            return o("message", "Request submitted.", "request", r);
        }
        throw new Fail(404, "NOT_FOUND", "No such endpoint.");
    }

    // ---- community ----

    private String viewer() {
        return me == null ? "" : me.optString("id");
    }

    /** Published, or the viewer's own; never from a rider the viewer blocked. */
    private boolean visible(JSONObject p) {
        String author = p.optString("authorId");
        return accounts.containsKey(author) && !blocks.contains(viewer() + ">" + author)
                && (p.optString("status").equals("published") || author.equals(viewer()));
    }

    private JSONObject author(String id) {
        JSONObject a = accounts.get(id);
        return o("id", id, "nickname", a == null ? "" : a.opt("nickname"), "isViewer", id.equals(viewer()));
    }

    private JSONObject postView(JSONObject p) {
        String id = p.optString("id"), key = viewer() + ">" + id, slug = p.optString("productSlug");
        return o("id", id, "content", p.opt("content"), "images", p.opt("images"), "author", author(p.optString("authorId")),
                "likeCount", count(likes, id), "favoriteCount", count(favorites, id), "replyCount", p.optJSONArray("replies").length(),
                "likedByViewer", likes.contains(key), "favoritedByViewer", favorites.contains(key), "createdAt", p.opt("createdAt"),
                "status", p.opt("status"), "canDelete", p.optString("authorId").equals(viewer()), "replies", p.opt("replies"),
                "product", slug.isEmpty() ? NULL : o("slug", slug, "name", find(products, "slug", slug).opt("name")));
    }

    private static int count(Set<String> set, String id) {
        return (int) set.stream().filter(s -> s.endsWith(">" + id)).count();
    }

    /** Newest first, paged by "cursor" (an offset) and "limit". */
    private JSONObject page(Predicate<JSONObject> which) {
        List<JSONObject> all = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (visible(posts.get(i)) && which.test(posts.get(i))) {
                all.add(posts.get(i));
            }
        }
        int from = num(query.getOrDefault("cursor", "0")), to = Math.min(all.size(), from + num(query.getOrDefault("limit", "10")));
        return o("posts", arr(all.subList(Math.min(from, to), to), this::postView), "nextCursor", to < all.size() ? String.valueOf(to) : "",
                "hasMore", to < all.size());
    }

    private static boolean published(JSONObject p) {
        return p.optString("status").equals("published");
    }

    private JSONObject rider(String id) {
        refuse(!accounts.containsKey(id), 404, "RIDER_NOT_FOUND", "No such rider.");
        return with(author(id), "followedByViewer", follows.stream().anyMatch(f -> f[0].equals(viewer()) && f[1].equals(id)),
                "followerCount", follows.stream().filter(f -> f[1].equals(id)).count(),
                "followingCount", follows.stream().filter(f -> f[0].equals(id)).count(),
                "postCount", posts.stream().filter(p -> p.optString("authorId").equals(id) && published(p)).count());
    }

    /** Tells a rider what the viewer did to their post: a like or a reply, the activity the app reads (a favourite or a follow shows in its count). */
    private void note(String to, String type, String postId) {
        if (!to.equals(viewer())) {
            activity.add(o("to", to, "actor", author(viewer()), "type", type, "createdAt", now(),
                    "postId", postId, "postPreview", find(posts, "id", postId).opt("content")));
        }
    }

    /** The viewer's posts and activity with the counts and unread counts; viewing marks them read first. */
    private JSONObject myCommunity(boolean view) {
        String uid = uid();
        if (view) {
            viewedAt.put(uid, System.currentTimeMillis());
        }
        long since = viewedAt.getOrDefault(uid, 0L);
        List<JSONObject> acts = activity.stream().filter(a -> a.optString("to").equals(uid)).collect(Collectors.toList());
        java.util.Collections.reverse(acts);
        JSONObject r = rider(uid);
        JSONObject out = with(page(p -> p.optString("authorId").equals(uid)), "activity", new JSONArray(acts),
                "followerCount", r.opt("followerCount"), "followingCount", r.opt("followingCount"), "postCount", r.opt("postCount"),
                "unreadActivityCount", acts.stream().filter(a -> java.time.Instant.parse(a.optString("createdAt")).toEpochMilli() > since).count(),
                "unreadFollowerCount", follows.stream().filter(f -> f[1].equals(uid) && Long.parseLong(f[2]) > since).count(),
                "unreadFollowingCount", follows.stream().filter(f -> f[0].equals(uid) && Long.parseLong(f[2]) > since).count());
        return out;
    }

    private Object community(JSONObject b) throws Exception {
        String q = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        if (at("GET", "/community/posts")) {
            return page(ApiServer::published);
        }
        if (at("GET", "/community/posts/*")) {
            JSONObject p = find(posts, "id", args.get(0));
            refuse(!visible(p), 404, "POST_NOT_FOUND", "This post is gone.");
            return o("post", postView(p));
        }
        if (at("GET", "/community/posts/*/replies")) {
            return o("replies", find(posts, "id", args.get(0)).opt("replies"));
        }
        if (at("GET", "/community/riders")) {
            return o("riders", arr(accounts.keySet(), id -> id.equals(viewer()) || blocks.contains(viewer() + ">" + id) ? null : rider(id)));
        }
        if (at("GET", "/community/riders/*")) {
            return with(page(p -> p.optString("authorId").equals(args.get(0))), "rider", rider(args.get(0)));
        }
        if (at("GET", "/community/riders/*/followers") || at("GET", "/community/riders/*/following")) {
            String id = args.get(0).equals("me") ? uid() : args.get(0);
            int side = seg[3].equals("followers") ? 1 : 0;
            return o("riders", arr(follows, f -> f[side].equals(id) ? rider(f[1 - side]) : null));
        }
        if (at("GET", "/community/search")) {
            return with(page(p -> published(p) && !q.isEmpty() && p.optString("content").toLowerCase(Locale.ROOT).contains(q)),
                    "riders", arr(accounts.values(), a -> !q.isEmpty() && a.optString("nickname").toLowerCase(Locale.ROOT).contains(q)
                            && !blocks.contains(viewer() + ">" + a.optString("id")) ? rider(a.optString("id")) : null));
        }
        String uid = uid();
        if (at("GET", "/community/me") || at("POST", "/community/me/view")) {
            return myCommunity(method.equals("POST"));
        }
        if (at("POST", "/community/images")) {
            return o("url", store(b, 8 * MIB));
        }
        if (at("POST", "/community/posts")) {
            String content = b.optString("content").trim(), slug = b.optString("productSlug");
            JSONArray images = b.optJSONArray("images") == null ? new JSONArray() : b.getJSONArray("images");
            refuse(content.isEmpty() || content.length() > 2000, 400, "CONTENT_INVALID", "Write 1 to 2000 characters.");
            refuse(images.length() > 4, 400, "TOO_MANY_IMAGES", "At most 4 images.");
            for (int i = 0; i < images.length(); i++) {
                refuse(!files.containsKey(images.getString(i)), 400, "IMAGE_UNKNOWN", "Upload the images first.");
            }
            if (!slug.isEmpty()) {
                find(products, "slug", slug);
            }
            // Reviews of a product wait for moderation; other posts show at once.
            JSONObject p = o("id", id("post"), "authorId", uid, "content", content, "images", images, "productSlug", slug,
                    "createdAt", now(), "status", slug.isEmpty() ? "published" : "review", "replies", new JSONArray());
            posts.add(p);
            return postView(p);
        }
        if (at("DELETE", "/community/posts/*")) {
            JSONObject p = find(posts, "id", args.get(0));
            refuse(!p.optString("authorId").equals(uid), 403, "FORBIDDEN", "You can delete only your own posts.");
            posts.remove(p);
            return o("message", "Post deleted.");
        }
        if (at("POST", "/community/posts/*/like") || at("POST", "/community/posts/*/favorite")) {
            JSONObject p = find(posts, "id", args.get(0));
            Set<String> set = seg[3].equals("like") ? likes : favorites;
            String key = uid + ">" + args.get(0);
            boolean active = set.add(key) || !set.remove(key);
            if (active && seg[3].equals("like")) {
                note(p.optString("authorId"), seg[3], args.get(0));
            }
            return o("active", active, "count", count(set, args.get(0)));
        }
        if (at("POST", "/community/posts/*/replies")) {
            JSONObject p = find(posts, "id", args.get(0));
            String content = b.optString("content").trim();
            refuse(content.isEmpty() || content.length() > 500, 400, "CONTENT_INVALID", "Write 1 to 500 characters.");
            JSONObject to = list(p, "replies").stream().filter(r -> r.optString("id").equals(b.optString("replyToId"))).findFirst().orElse(null);
            JSONObject reply = o("id", id("r"), "author", author(uid), "content", content, "replyTo", to == null ? NULL : to.opt("author"),
                    "images", b.optJSONArray("images") == null ? new JSONArray() : b.getJSONArray("images"), "createdAt", now());
            p.getJSONArray("replies").put(reply);
            note(p.optString("authorId"), "reply", args.get(0));
            return o("reply", reply, "replyCount", p.getJSONArray("replies").length());
        }
        if (at("POST", "/community/riders/*/follow")) {
            String id = args.get(0);
            rider(id);
            refuse(id.equals(uid) || blocks.contains(id + ">" + uid), 409, "FOLLOW_UNAVAILABLE", "You cannot follow this rider.");
            boolean removed = follows.removeIf(f -> f[0].equals(uid) && f[1].equals(id));
            if (!removed) {
                follows.add(new String[] {uid, id, String.valueOf(System.currentTimeMillis())});
            }
            return o("following", !removed, "followerCount", rider(id).opt("followerCount"));
        }
        if (at("POST", "/community/riders/*/block")) {
            String id = args.get(0);
            rider(id);
            blocks.add(uid + ">" + id);
            follows.removeIf(f -> f[0].equals(uid) && f[1].equals(id) || f[0].equals(id) && f[1].equals(uid));
            return o("message", "Rider blocked.");
        }
        if (at("POST", "/community/reports")) {
            find(posts, "id", b.optString("targetId"));
            refuse(b.optString("reason").trim().isEmpty(), 400, "REASON_REQUIRED", "Choose a reason.");
            refuse(!reports.add(uid + ">" + b.optString("targetId")), 409, "ALREADY_REPORTED", "You reported this already.");
            return o("message", "Report received.");
        }
        throw new Fail(404, "NOT_FOUND", "No such endpoint.");
    }

    // ---- files and helpers ----

    /** Keeps an uploaded file (multipart field "file") and returns its path. */
    private String store(JSONObject form, int max) {
        byte[] data = (byte[]) form.opt("file");
        refuse(data == null || data.length == 0, 400, "FILE_REQUIRED", "Choose a file.");
        refuse(data.length > max, 413, "FILE_TOO_LARGE", "Files are at most " + max / MIB + " MiB.");
        String path = "/images/" + id("f") + ".png";
        files.put(path, data);
        return path;
    }

    private static JSONObject multipart(String type, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        JSONObject form = new JSONObject();
        for (String part : text.split(java.util.regex.Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")))) {
            int split = part.indexOf("\r\n\r\n");
            if (split > 0 && part.substring(0, split).contains("name=\"file\"")) {
                with(form, "file", part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return form;
    }

    private static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) {
            image.setRGB(i % 8, i / 8, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static boolean newer(String release, String installed) {
        String[] a = release.split("\\."), b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? num(a[i]) : 0, y = i < b.length ? num(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    /** The leading digits, after a "V" ("2 (3)" and "V2" give 2, none gives 0). */
    private static int num(String text) {
        String digits = text.trim().replaceFirst("^[Vv]", "").replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private String id(String prefix) {
        return prefix + nextId++;
    }

    private static String now() {
        return java.time.Instant.now().toString();
    }

    private static JSONObject find(Collection<JSONObject> items, String key, String value) {
        return items.stream().filter(x -> x.optString(key).equals(value)).findFirst()
                .orElseThrow(() -> new Fail(404, "NOT_FOUND", "Nothing found for " + value + "."));
    }

    /** The mapped items, leaving out nulls. */
    private static <T> JSONArray arr(Collection<T> items, java.util.function.Function<T, JSONObject> map) {
        JSONArray out = new JSONArray();
        items.stream().map(map).filter(x -> x != null).forEach(out::put);
        return out;
    }

    private static List<JSONObject> list(JSONObject json, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optJSONObject(i));
        }
        return out;
    }

    private static JSONObject o(Object... kv) {
        return with(new JSONObject(), kv);
    }

    private static JSONObject with(JSONObject json, Object... kv) {
        try {
            for (int i = 0; i < kv.length; i += 2) {
                json.put((String) kv[i], kv[i + 1] == null ? NULL : kv[i + 1]);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    private static void refuse(boolean refused, int status, String code, String message) {
        if (refused) {
            throw new Fail(status, code, message);
        }
    }

    private static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }
}
