package standin;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend: an HTTP server on 127.0.0.1 keeping its state in memory, seeded
 * from seed.json. Each answer is computed from the request and that state. Verification codes are
 * logged, not sent; tests read them with {@link #code}. Payments stay unpaid unless a test calls
 * {@link #markPaid}.
 */
public final class ApiServer {
    private static final int MIB = 1024 * 1024;
    private final HttpServer http;
    private final JSONObject seed;
    private final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeSentAt = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JSONObject> coupons = new LinkedHashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final List<JSONObject> addresses = new ArrayList<>();
    private final Map<String, JSONObject> serials = new LinkedHashMap<>();
    private final List<JSONObject> afterSales = new ArrayList<>();
    private final List<JSONObject> posts = new ArrayList<>();
    private final Set<String> likes = new HashSet<>();
    private final Set<String> favorites = new HashSet<>();
    private final List<String[]> follows = new ArrayList<>();
    private final Set<String> blocks = new HashSet<>();
    private final Set<String> reports = new HashSet<>();
    private final List<JSONObject> activity = new ArrayList<>();
    private final Map<String, Long> viewedAt = new HashMap<>();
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
        for (JSONObject a : list(seed, "accounts")) {
            accounts.put(a.getString("id"), a.put("emailVerified", !a.optString("email").isEmpty())
                    .put("phoneVerified", !a.optString("phone").isEmpty()));
        }
        for (JSONObject a : list(seed, "addresses")) {
            addresses.add(a.put("id", id("addr")));
        }
        for (JSONObject s : list(seed, "serials")) {
            serials.put(s.getString("sn"), s);
        }
        for (JSONObject p : list(seed, "posts")) {
            posts.add(p.put("status", "published").put("replies", new JSONArray()));
        }
        JSONArray f = seed.getJSONArray("follows");
        for (int i = 0; i < f.length(); i++) {
            follows.add(new String[] {f.getJSONArray(i).getString(0), f.getJSONArray(i).getString(1), "0"});
        }
        for (String name : new String[] {"hero", "bp03", "bp05", "kit", "news1"}) {
            files.put("/images/" + name + ".png", png(name.hashCode()));
        }
        JSONObject fw = seed.getJSONObject("firmware");
        byte[] image = new byte[fw.getInt("size")];
        new Random(fw.getString("version").hashCode()).nextBytes(image);
        String name = "/public/firmware/files/" + fw.getString("model") + "-" + fw.getString("version") + ".bin";
        files.put(name, image);
        fw.put("url", name).put("sha256", hex(MessageDigest.getInstance("SHA-256").digest(image)));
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
        for (Map.Entry<String, String> e : codes.entrySet()) {
            if (e.getKey().split("\\|")[1].equals(target) && (found == null || codeSentAt.get(e.getKey()) >= codeSentAt.get(found))) {
                found = e.getKey();
            }
        }
        return found == null ? null : codes.get(found);
    }

    /** Test code only: the payment provider reports the order paid. */
    public synchronized void markPaid(String orderId) throws JSONException {
        orders.get(orderId).put("status", "paid").put("paymentStatus", "paid");
    }

    /** Test code only: moderation approves a held post. */
    public synchronized void approvePost(String postId) throws JSONException {
        post(postId).put("status", "published");
    }

    /** Test code only: the warehouse ships an order. */
    public synchronized void ship(String orderId) throws JSONException {
        orders.get(orderId).put("status", "shipped");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                method = ex.getRequestMethod();
                seg = ex.getRequestURI().getPath().substring(1).split("/");
                query = new HashMap<>();
                String raw = ex.getRequestURI().getRawQuery();
                for (String pair : raw == null ? new String[0] : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                me = auth != null && auth.startsWith("Bearer ") ? accounts.get(tokens.get(auth.substring(7))) : null;
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                out = route(type != null && type.startsWith("multipart/") ? multipart(type, body)
                        : body.length == 0 ? new JSONObject() : new JSONObject(new String(body, StandardCharsets.UTF_8)));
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
        ex.getResponseHeaders().set("Content-Type", raw ? (seg[0].equals("images") ? "image/png" : "application/octet-stream") : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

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
            if (file == null) {
                throw new Fail(404, "NOT_FOUND", "No such file.");
            }
            return file;
        }
        if (at("GET", "/public/home")) {
            JSONArray items = new JSONArray();
            for (JSONObject p : list(seed, "products")) {
                items.put(o("slug", p.get("slug"), "name", p.get("name"), "image", o("src", p.get("image")),
                        "shortDescription", p.get("shortDescription"), "price", o("amount", lowest(p))));
            }
            JSONObject page = new JSONObject(seed.getJSONObject("home").toString())
                    .put("priceTierLabel", seed.getJSONObject("tierLabels").getString(tier()));
            return o("page", page, "products", items, "stories", seed.get("news"));
        }
        if (at("GET", "/public/news")) {
            return o("stories", seed.get("news"));
        }
        if (at("GET", "/public/products") || at("GET", "/storefront/catalog")) {
            if (seg[0].equals("storefront")) {
                user();
            }
            JSONArray items = new JSONArray();
            for (JSONObject p : list(seed, "products")) {
                items.put(product(p));
            }
            return o("products", items);
        }
        if (at("GET", "/public/profile")) {
            return o("serviceRegion", query.getOrDefault("serviceRegion", "MAINLAND_CHINA"), "profile", me == null ? JSONObject.NULL : profile(me));
        }
        if (at("GET", "/public/payment-methods")) {
            return o("paymentMethods", "INTERNATIONAL".equals(query.get("serviceRegion")) ? new JSONArray() : paymentMethods());
        }
        if (at("GET", "/public/firmware/latest")) {
            JSONObject fw = seed.getJSONObject("firmware");
            boolean known = fw.getString("model").equalsIgnoreCase(query.getOrDefault("model", fw.getString("model")));
            return o("release", known ? fw : JSONObject.NULL,
                    "updateAvailable", known && newer(fw.getString("version"), query.getOrDefault("version", "0")));
        }
        if (seg[0].equals("customer") && seg.length > 1 && seg[1].equals("auth")) {
            return auth(b);
        }
        if (seg[0].equals("community")) {
            return community(b);
        }
        return shop(b);
    }

    // ---- accounts ----

    private Object auth(JSONObject b) throws Exception {
        if (at("POST", "/customer/auth/verification-codes")) {
            String purpose = b.optString("purpose"), target = b.optString("target");
            JSONObject owner = byContact(target);
            if (purpose.equals("register") && owner != null) {
                throw new Fail(409, "ACCOUNT_EXISTS", "This account is already registered.");
            }
            if (!purpose.equals("register") && owner == null) {
                throw new Fail(404, "ACCOUNT_NOT_FOUND", "No account uses this " + b.optString("channel") + ".");
            }
            return o("message", sendCode(b.optString("channel"), target, purpose));
        }
        if (at("POST", "/customer/auth/login")) {
            JSONObject a = byContact(b.optString("target"));
            boolean byCode = !b.optString("code").isEmpty();
            boolean ok = a != null && (byCode ? checkCode(b.optString("target"), "login", b.optString("code"))
                    : a.getString("password").equals(b.optString("password")));
            if (!ok) {
                throw new Fail(401, "INVALID_CREDENTIALS", byCode ? "The code is wrong or expired." : "Wrong account or password.");
            }
            return session(a);
        }
        if (at("POST", "/customer/auth/register")) {
            String target = b.optString("target");
            if (byContact(target) != null) {
                throw new Fail(409, "ACCOUNT_EXISTS", "This account is already registered.");
            }
            password(b.optString("password"));
            if (!checkCode(target, "register", b.optString("code"))) {
                throw new Fail(400, "CODE_INVALID", "The code is wrong or expired.");
            }
            boolean email = target.contains("@");
            JSONObject a = o("id", id("u"), "phone", email ? "" : target, "email", email ? target : "", "password", b.optString("password"),
                    "nickname", b.optString("nickname").trim().isEmpty() ? "Rider " + target.substring(Math.max(0, target.length() - 4)) : b.optString("nickname").trim(),
                    "priceTier", "other", "serviceRegion", b.optString("serviceRegion", "MAINLAND_CHINA"),
                    "emailVerified", email, "phoneVerified", !email);
            accounts.put(a.getString("id"), a);
            return session(a);
        }
        if (at("POST", "/customer/auth/password-reset")) {
            JSONObject a = byContact(b.optString("target"));
            password(b.optString("password"));
            if (a == null || !checkCode(b.optString("target"), "reset_password", b.optString("code"))) {
                throw new Fail(400, "CODE_INVALID", "The code is wrong or expired.");
            }
            a.put("password", b.optString("password"));
            tokens.values().removeIf(a.getString("id")::equals);
            return o("message", "Password reset. Sign in with your new password.");
        }
        JSONObject a = user();
        if (at("GET", "/customer/auth/session")) {
            return session(a);
        }
        if (at("POST", "/customer/auth/logout")) {
            tokens.values().removeIf(a.getString("id")::equals);
            return o("message", "Signed out.");
        }
        if (at("PATCH", "/customer/auth/profile")) {
            String nick = b.optString("nickname").trim(), birthday = b.isNull("birthday") ? "" : b.optString("birthday");
            String bike = b.isNull("bicycleModel") ? "" : b.optString("bicycleModel");
            if (nick.length() < 2 || nick.length() > 24) {
                throw new Fail(400, "NICKNAME_INVALID", "Nicknames are 2 to 24 characters.");
            }
            if (!birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw new Fail(400, "BIRTHDAY_INVALID", "Birthdays are written YYYY-MM-DD.");
            }
            if (bike.length() > 120) {
                throw new Fail(400, "BICYCLE_MODEL_INVALID", "The bike model is at most 120 characters.");
            }
            a.put("nickname", nick).put("birthday", birthday).put("bicycleModel", bike);
            return o("profile", profile(a));
        }
        if (at("POST", "/customer/auth/avatar")) {
            a.put("avatar", store(b, 3 * MIB));
            return o("profile", profile(a));
        }
        if (at("POST", "/customer/auth/contact/verification-codes")) {
            JSONObject owner = byContact(b.optString("target"));
            if (owner != null) {
                throw new Fail(409, "CONTACT_IN_USE", "Another account uses this " + b.optString("channel") + ".");
            }
            return o("message", sendCode(b.optString("channel"), b.optString("target"), "contact"), "retryAfterSeconds", 120);
        }
        if (at("POST", "/customer/auth/contact")) {
            if (!checkCode(b.optString("target"), "contact", b.optString("code"))) {
                throw new Fail(400, "CODE_INVALID", "The code is wrong or expired.");
            }
            boolean email = b.optString("channel").equals("email");
            a.put(email ? "email" : "phone", b.optString("target")).put(email ? "emailVerified" : "phoneVerified", true);
            return o("profile", profile(a));
        }
        if (at("POST", "/customer/auth/deletion/verification-codes")) {
            String target = a.optString(b.optString("channel").equals("email") ? "email" : "phone");
            if (target.isEmpty()) {
                throw new Fail(400, "CHANNEL_UNAVAILABLE", "This account has no " + b.optString("channel") + ".");
            }
            return o("message", sendCode(b.optString("channel"), target, "delete_account"),
                    "maskedTarget", target.substring(0, 3) + "****" + target.substring(Math.max(3, target.length() - 4)));
        }
        if (at("DELETE", "/customer/auth/account")) {
            String target = a.optString(b.optString("channel").equals("email") ? "email" : "phone");
            if (b.optString("confirmation").trim().isEmpty() || !checkCode(target, "delete_account", b.optString("code"))) {
                throw new Fail(400, "CODE_INVALID", "The code is wrong or expired.");
            }
            accounts.remove(a.getString("id"));
            tokens.values().removeIf(a.getString("id")::equals);
            return o("message", "Your account has been deleted.");
        }
        throw new Fail(404, "NOT_FOUND", "No such endpoint.");
    }

    private String sendCode(String channel, String target, String purpose) {
        if (!(channel.equals("email") ? target.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : target.matches("1\\d{10}"))) {
            throw new Fail(400, "TARGET_INVALID", "Enter a valid " + (channel.equals("email") ? "email address." : "phone number."));
        }
        String key = purpose + "|" + target;
        long now = System.currentTimeMillis();
        if (now - codeSentAt.getOrDefault(key, 0L) < 60_000) {
            throw new Fail(429, "CODE_TOO_FREQUENT", "Codes can be sent once a minute.");
        }
        String code = String.format(Locale.ROOT, "%06d", new Random().nextInt(1_000_000));
        codes.put(key, code);
        codeSentAt.put(key, now);
        log.add(channel + " " + target + " " + purpose + " code " + code);
        System.out.println("[stand-in server] " + log.get(log.size() - 1));
        return "The code was sent.";
    }

    private boolean checkCode(String target, String purpose, String code) {
        String key = purpose + "|" + target;
        boolean ok = code.equals(codes.get(key)) && System.currentTimeMillis() - codeSentAt.get(key) < 600_000;
        if (ok) {
            codes.remove(key);
        }
        return ok;
    }

    private void password(String password) {
        if (password.length() < 6) {
            throw new Fail(400, "PASSWORD_TOO_SHORT", "Passwords have at least 6 characters.");
        }
    }

    private JSONObject byContact(String target) {
        for (JSONObject a : accounts.values()) {
            if (!target.isEmpty() && (target.equals(a.optString("phone")) || target.equalsIgnoreCase(a.optString("email")))) {
                return a;
            }
        }
        return null;
    }

    private JSONObject session(JSONObject a) throws JSONException {
        String token = "t" + Long.toHexString(new Random().nextLong()) + nextId++;
        tokens.put(token, a.getString("id"));
        return o("token", token, "profile", profile(a));
    }

    private JSONObject profile(JSONObject a) throws JSONException {
        JSONObject p = new JSONObject();
        for (String k : new String[] {"id", "nickname", "email", "phone", "emailVerified", "phoneVerified", "priceTier", "birthday",
                "bicycleModel", "serviceRegion", "avatar"}) {
            p.put(k, a.has(k) && !a.optString(k).isEmpty() ? a.get(k) : JSONObject.NULL);
        }
        return p;
    }

    private JSONObject user() {
        if (me == null) {
            throw new Fail(401, "UNAUTHORIZED", "Please sign in.");
        }
        return me;
    }

    private String tier() {
        return me == null ? "other" : me.optString("priceTier", "other");
    }

    // ---- store, orders, addresses, products, after-sales ----

    private JSONObject product(JSONObject p) throws JSONException {
        JSONArray skus = new JSONArray(), offers = new JSONArray();
        for (JSONObject s : list(p, "skus")) {
            skus.put(o("id", s.get("id"), "code", s.get("code"), "name", s.get("name"), "image", s.optString("image", p.getString("image")),
                    "price", s.getJSONObject("prices").getDouble(tier()), "purchasable", s.getBoolean("purchasable")));
        }
        for (JSONObject r : list(seed, "couponRules")) {
            String state = claimState(r);
            JSONObject mine = mineOf(r.getString("id"), true);
            offers.put(o("ruleId", r.get("id"), "name", r.get("name"), "label", r.get("label"), "claimStatus", state,
                    "claimable", state.equals("available"), "claimed", mine != null, "customerCouponId", mine == null ? "" : mine.get("id"),
                    "estimatedDiscountAmount", lowest(p) >= r.getDouble("minAmount") ? r.getDouble("discount") : 0));
        }
        return new JSONObject(p.toString()).put("skus", skus).put("couponOffers", offers);
    }

    private double lowest(JSONObject p) throws JSONException {
        double min = Double.MAX_VALUE;
        for (JSONObject s : list(p, "skus")) {
            min = Math.min(min, s.getJSONObject("prices").getDouble(tier()));
        }
        return min;
    }

    private String claimState(JSONObject r) throws JSONException {
        if (me == null) {
            return "login_required";
        }
        int held = 0;
        for (JSONObject c : coupons.values()) {
            held += c.getString("ruleId").equals(r.getString("id")) && c.getString("accountId").equals(me.getString("id")) ? 1 : 0;
        }
        return r.getLong("startsAt") > System.currentTimeMillis() ? "not_started"
                : r.getInt("claimed") >= r.getInt("total") ? "sold_out"
                : !r.getJSONArray("tiers").toString().contains("\"" + tier() + "\"") ? "ineligible"
                : held >= r.getInt("perCustomer") ? "limit_reached" : "available";
    }

    private JSONObject mineOf(String ruleId, boolean unusedOnly) throws JSONException {
        for (JSONObject c : coupons.values()) {
            if (c.getString("ruleId").equals(ruleId) && c.getString("accountId").equals(me.optString("id")) && !(unusedOnly && c.getBoolean("used"))) {
                return c;
            }
        }
        return null;
    }

    private JSONArray paymentMethods() throws JSONException {
        JSONObject bank = seed.getJSONObject("bank");
        return new JSONArray().put(o("method", "alipay", "name", "Alipay", "available", true, "note", ""))
                .put(o("method", "bank_transfer", "name", "Bank transfer", "available", true, "note", "Upload the transfer receipt after paying.",
                        "bankName", bank.get("bankName"), "accountHolder", bank.get("accountHolder"), "accountNo", bank.get("accountNo")));
    }

    /** Prices the items for the signed-in account: tier prices, promotions, coupon and shipping. */
    private JSONObject quote(JSONObject b) throws JSONException {
        double subtotal = 0, promo = 0;
        JSONArray lines = new JSONArray(), gifts = new JSONArray(), available = new JSONArray();
        for (JSONObject item : list(b, "items")) {
            JSONObject[] found = sku(item.optString("skuId"));
            int qty = item.optInt("quantity", 0);
            if (!found[1].getBoolean("purchasable") || qty < 1 || qty > 99) {
                throw new Fail(409, "SKU_UNAVAILABLE", found[0].getString("name") + " " + found[1].getString("name") + " cannot be ordered.");
            }
            double price = found[1].getJSONObject("prices").getDouble(tier());
            subtotal += price * qty;
            lines.put(line(found, price, qty, false));
            for (JSONObject pr : list(found[0], "promotions")) {
                if (price * qty >= pr.getDouble("minAmount")) {
                    promo += pr.optDouble("discount", 0);
                    if (pr.has("giftSkuId")) {
                        gifts.put(line(sku(pr.getString("giftSkuId")), 0, 1, true));
                    }
                }
            }
        }
        if (lines.length() == 0) {
            throw new Fail(400, "ITEMS_REQUIRED", "Choose at least one item.");
        }
        double base = subtotal - promo, couponOff = 0;
        Object applied = JSONObject.NULL;
        String couponId = b.isNull("couponId") ? "" : b.optString("couponId");
        for (JSONObject c : coupons.values()) {
            if (!c.getString("accountId").equals(me.getString("id")) || c.getBoolean("used")) {
                continue;
            }
            boolean canUse = base >= c.getDouble("minAmount");
            available.put(o("id", c.get("id"), "name", c.get("name"), "label", c.get("label"), "canUse", canUse, "discountAmount", c.get("discount"),
                    "unavailableReason", canUse ? "" : "Orders from ¥" + c.get("minAmount") + " only"));
            if (c.getString("id").equals(couponId)) {
                if (!canUse) {
                    throw new Fail(409, "COUPON_UNAVAILABLE", "Orders from ¥" + c.get("minAmount") + " only");
                }
                couponOff = Math.min(base, c.getDouble("discount"));
                applied = o("id", c.get("id"), "name", c.get("name"), "discountAmount", couponOff);
            }
        }
        if (!couponId.isEmpty() && applied == JSONObject.NULL) {
            throw new Fail(409, "COUPON_UNAVAILABLE", "This coupon cannot be used.");
        }
        JSONObject delivery = null;
        for (JSONObject d : list(seed, "deliveryMethods")) {
            delivery = d.getString("method").equals(b.optString("deliveryMethod", "express")) ? d : delivery;
        }
        if (delivery == null) {
            throw new Fail(400, "DELIVERY_METHOD_INVALID", "Choose a delivery method.");
        }
        double shipping = delivery.getDouble("freeOver") > 0 && subtotal >= delivery.getDouble("freeOver") ? 0 : delivery.getDouble("fee");
        return o("items", lines, "giftItems", gifts, "subtotal", subtotal, "promotionDiscountAmount", promo, "couponDiscountAmount", couponOff,
                "shippingAmount", shipping, "totalAmount", base - couponOff + shipping, "appliedCoupon", applied, "availableCoupons", available,
                "deliveryMethod", delivery.get("method"));
    }

    private JSONObject[] sku(String skuId) throws JSONException {
        for (JSONObject p : list(seed, "products")) {
            for (JSONObject s : list(p, "skus")) {
                if (s.getString("id").equals(skuId)) {
                    return new JSONObject[] {p, s};
                }
            }
        }
        throw new Fail(404, "SKU_NOT_FOUND", "This item is no longer sold.");
    }

    private JSONObject line(JSONObject[] found, double price, int qty, boolean gift) throws JSONException {
        return o("productName", found[0].get("name"), "productSlug", found[0].get("slug"), "image", found[0].get("image"), "skuId", found[1].get("id"),
                "skuCode", found[1].get("code"), "specification", found[1].get("name"), "unitPrice", price, "quantity", qty, "isGift", gift);
    }

    private JSONObject order(String id) throws JSONException {
        JSONObject order = orders.get(id);
        if (order == null || !order.getString("accountId").equals(me.getString("id"))) {
            throw new Fail(404, "ORDER_NOT_FOUND", "No such order.");
        }
        String s = order.getString("status");
        return order.put("canChangeShippingAddress", s.equals("pending_payment") || s.equals("paid") || s.equals("approved"));
    }

    private JSONObject move(String id, String from, String to) throws JSONException {
        JSONObject order = order(id);
        if (!order.getString("status").equals(from)) {
            throw new Fail(409, "ORDER_STATE", "The order can no longer be changed this way.");
        }
        return order(order.put("status", to).getString("id"));
    }

    private JSONObject address(String id) throws JSONException {
        for (JSONObject a : addresses) {
            if (a.getString("id").equals(id) && a.getString("accountId").equals(me.getString("id"))) {
                return a;
            }
        }
        throw new Fail(404, "ADDRESS_NOT_FOUND", "No such address.");
    }

    private JSONArray addressList() throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject a : addresses) {
            if (a.getString("accountId").equals(me.getString("id"))) {
                out.put(a);
            }
        }
        return out;
    }

    private JSONObject registered() throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject s : serials.values()) {
            if (me.getString("id").equals(s.optString("accountId"))) {
                JSONObject p = product(s.getString("productCode"));
                out.put(o("sn", s.get("sn"), "model", s.get("model"), "productCode", s.get("productCode"), "name", p.get("name"),
                        "image", p.get("image"), "registeredAt", s.get("registeredAt")));
            }
        }
        return o("products", out);
    }

    private JSONObject product(String slug) throws JSONException {
        for (JSONObject p : list(seed, "products")) {
            if (p.getString("slug").equals(slug)) {
                return p;
            }
        }
        throw new Fail(404, "PRODUCT_NOT_FOUND", "No such product.");
    }

    private Object shop(JSONObject b) throws Exception {
        JSONObject a = user();
        String uid = a.getString("id");
        if (at("GET", "/customer/checkout-options")) {
            JSONArray methods = new JSONArray();
            for (JSONObject d : list(seed, "deliveryMethods")) {
                methods.put(o("method", d.get("method"), "name", d.get("name"), "label", d.get("name"), "fee", d.get("fee")));
            }
            return o("deliveryMethods", methods, "paymentMethods", paymentMethods());
        }
        if (at("POST", "/customer/coupons/*/claim")) {
            JSONObject rule = null;
            for (JSONObject r : list(seed, "couponRules")) {
                rule = r.getString("id").equals(args.get(0)) ? r : rule;
            }
            if (rule == null) {
                throw new Fail(404, "COUPON_NOT_FOUND", "No such coupon.");
            }
            String state = claimState(rule);
            if (!state.equals("available")) {
                throw new Fail(409, "COUPON_" + state.toUpperCase(Locale.ROOT), "This coupon cannot be claimed (" + state + ").");
            }
            rule.put("claimed", rule.getInt("claimed") + 1);
            JSONObject c = o("id", id("cc"), "ruleId", rule.get("id"), "accountId", uid, "name", rule.get("name"), "label", rule.get("label"),
                    "discount", rule.get("discount"), "minAmount", rule.get("minAmount"), "used", false);
            coupons.put(c.getString("id"), c);
            return o("coupon", c, "message", "Coupon claimed.");
        }
        if (at("POST", "/customer/orders/quote")) {
            return quote(b);
        }
        if (at("POST", "/customer/orders")) {
            if (a.optString("serviceRegion").equals("INTERNATIONAL")) {
                throw new Fail(403, "ORDERING_UNAVAILABLE", "Ordering is not available in your region.");
            }
            String pay = b.optString("paymentMethod");
            if (!pay.equals("alipay") && !pay.equals("bank_transfer")) {
                throw new Fail(400, "PAYMENT_METHOD_INVALID", "Choose a payment method.");
            }
            JSONObject q = quote(b);
            Object ship = JSONObject.NULL;
            if (!q.getString("deliveryMethod").equals("pickup")) {
                JSONObject addr = null;
                for (JSONObject ad : addresses) {
                    addr = ad.getString("accountId").equals(uid) && ad.getBoolean("isDefault") ? ad : addr;
                }
                addr = b.optString("addressId").isEmpty() ? addr : address(b.optString("addressId"));
                if (addr == null) {
                    throw new Fail(400, "ADDRESS_REQUIRED", "Choose a shipping address.");
                }
                ship = new JSONObject(addr.toString());
            }
            if (q.get("appliedCoupon") != JSONObject.NULL) {
                coupons.get(q.getJSONObject("appliedCoupon").getString("id")).put("used", true);
            }
            JSONArray items = q.getJSONArray("items");
            for (int i = 0; i < q.getJSONArray("giftItems").length(); i++) {
                items.put(q.getJSONArray("giftItems").get(i));
            }
            String id = id("o");
            JSONObject order = o("id", id, "accountId", uid, "orderNo", String.format(Locale.ROOT, "NO%08d", nextId), "status", "pending_payment",
                    "paymentStatus", "unpaid", "paymentMethod", pay, "deliveryMethod", q.get("deliveryMethod"), "items", items,
                    "subtotal", q.get("subtotal"), "shippingAmount", q.get("shippingAmount"), "promotionDiscountAmount", q.get("promotionDiscountAmount"),
                    "couponDiscountAmount", q.get("couponDiscountAmount"), "totalAmount", q.get("totalAmount"), "appliedCoupon", q.get("appliedCoupon"),
                    "orderedAt", now(), "shippingAddress", ship, "note", b.optString("note"), "paymentProof", JSONObject.NULL,
                    "latestAfterSales", JSONObject.NULL);
            orders.put(id, order);
            return o("order", order(id), "message", "Order created.");
        }
        if (at("GET", "/customer/orders")) {
            JSONArray out = new JSONArray();
            for (JSONObject order : orders.values()) {
                String want = query.getOrDefault("status", "");
                if (order.getString("accountId").equals(uid) && (want.isEmpty() || want.equals(order.getString("status")))) {
                    out.put(order(order.getString("id")));
                }
            }
            return o("orders", out);
        }
        if (at("GET", "/customer/orders/*")) {
            return order(args.get(0));
        }
        if (at("PATCH", "/customer/orders/*/cancel")) {
            JSONObject order = move(args.get(0), "pending_payment", "cancelled");
            if (order.get("appliedCoupon") != JSONObject.NULL) {
                coupons.get(order.getJSONObject("appliedCoupon").getString("id")).put("used", false);
            }
            return order;
        }
        if (at("PATCH", "/customer/orders/*/receive")) {
            return move(args.get(0), "shipped", "received");
        }
        if (at("PATCH", "/customer/orders/*/shipping-address")) {
            JSONObject order = order(args.get(0));
            if (!order.getBoolean("canChangeShippingAddress")) {
                throw new Fail(409, "ORDER_STATE", "The shipping address can no longer be changed.");
            }
            return order.put("shippingAddress", new JSONObject(address(b.optString("addressId")).toString()));
        }
        if (at("DELETE", "/customer/orders/*")) {
            String s = order(args.get(0)).getString("status");
            if (!s.equals("cancelled") && !s.equals("completed") && !s.equals("received")) {
                throw new Fail(409, "ORDER_STATE", "Only finished orders can be deleted.");
            }
            orders.remove(args.get(0));
            return o("message", "Order deleted.");
        }
        if (at("POST", "/customer/orders/*/alipay-pay")) {
            JSONObject order = order(args.get(0));
            if (!order.getString("status").equals("pending_payment")) {
                throw new Fail(409, "ORDER_STATE", "This order does not await payment.");
            }
            return o("payment", o("status", "unpaid", "orderString", "app_id=standin&out_trade_no=" + order.get("orderNo")
                    + "&total_amount=" + order.get("totalAmount")));
        }
        if (at("POST", "/customer/orders/*/alipay-query")) {
            JSONObject order = order(args.get(0));
            return o("payment", o("status", order.getString("paymentStatus")), "order", order);
        }
        if (at("POST", "/customer/orders/*/transfer-proof/image")) {
            order(args.get(0));
            return o("path", store(b, 8 * MIB));
        }
        if (at("POST", "/customer/orders/*/transfer-proof")) {
            JSONObject order = order(args.get(0));
            if (!files.containsKey(b.optString("imagePath"))) {
                throw new Fail(400, "PROOF_IMAGE_MISSING", "Upload the transfer receipt first.");
            }
            if (!order.getString("paymentMethod").equals("bank_transfer") || !order.getString("status").equals("pending_payment")) {
                throw new Fail(409, "ORDER_STATE", "This order takes no transfer proof.");
            }
            order.put("paymentProof", o("status", "submitted", "imageUrl", b.optString("imagePath"), "reviewNote", ""));
            return o("order", order, "message", "Transfer proof submitted.");
        }
        if (at("POST", "/customer/order-after-sales")) {
            JSONObject order = order(b.optString("orderId"));
            if (b.optString("reason").trim().isEmpty()) {
                throw new Fail(400, "REASON_REQUIRED", "Give a reason.");
            }
            if (order.getString("status").equals("pending_payment") || order.getString("status").equals("cancelled")) {
                throw new Fail(409, "ORDER_STATE", "Only paid orders can be refunded.");
            }
            JSONObject req = o("requestNo", id("RF"), "status", "submitted", "reason", b.optString("reason"), "description", b.optString("description"),
                    "submittedAt", now());
            order.put("latestAfterSales", req);
            return o("message", "Refund request submitted.", "request", req);
        }
        if (at("GET", "/customer/addresses")) {
            return o("addresses", addressList());
        }
        if (at("POST", "/customer/addresses") || at("PATCH", "/customer/addresses/*")) {
            JSONObject addr = method.equals("POST") ? o("id", id("addr"), "accountId", uid, "label", "", "isDefault", addressList().length() == 0)
                    : address(args.get(0));
            for (String k : new String[] {"recipientName", "phone", "region", "address", "label"}) {
                addr.put(k, b.has(k) ? b.optString(k).trim() : addr.optString(k));
                if (!k.equals("label") && addr.getString(k).isEmpty()) {
                    throw new Fail(400, "ADDRESS_INVALID", "Fill in " + k + ".");
                }
            }
            if (method.equals("POST")) {
                addresses.add(addr);
            }
            if (b.optBoolean("isDefault") || addr.getBoolean("isDefault")) {
                for (JSONObject other : addresses) {
                    other.put("isDefault", other == addr || !other.getString("accountId").equals(uid) && other.getBoolean("isDefault"));
                }
            }
            return o("address", addr, "addresses", addressList());
        }
        if (at("DELETE", "/customer/addresses/*")) {
            JSONObject addr = address(args.get(0));
            addresses.remove(addr);
            JSONArray left = addressList();
            if (addr.getBoolean("isDefault") && left.length() > 0) {
                left.getJSONObject(0).put("isDefault", true);
            }
            return o("addresses", left);
        }
        if (at("GET", "/customer/products")) {
            return registered();
        }
        if (at("POST", "/customer/products/register")) {
            JSONObject s = serials.get(b.optString("sn").trim().toUpperCase(Locale.ROOT));
            if (s == null) {
                throw new Fail(404, "SERIAL_NOT_FOUND", "This serial number is not one of ours.");
            }
            if (s.has("accountId")) {
                throw new Fail(409, "SERIAL_ALREADY_REGISTERED", "This product is already registered.");
            }
            s.put("accountId", uid).put("registeredAt", now());
            return registered().put("message", "Product registered.");
        }
        if (at("GET", "/customer/after-sales")) {
            JSONArray out = new JSONArray();
            for (JSONObject r : afterSales) {
                if (r.getString("accountId").equals(uid)) {
                    out.put(r);
                }
            }
            return o("requests", out);
        }
        if (at("POST", "/customer/after-sales")) {
            JSONObject s = serials.get(b.optString("serialId"));
            if (s == null || !uid.equals(s.optString("accountId"))) {
                throw new Fail(400, "SERIAL_NOT_REGISTERED", "Register the product first.");
            }
            if (b.optString("description").trim().isEmpty() || b.optString("contactPhone").trim().isEmpty()) {
                throw new Fail(400, "REQUEST_INVALID", "Describe the issue and leave a contact phone.");
            }
            JSONObject r = o("requestNo", id("AS"), "accountId", uid, "sn", s.get("sn"), "serviceType", b.optString("serviceType"),
                    "issueCategory", b.optString("issueCategory"), "description", b.optString("description"), "contactName", b.optString("contactName"),
                    "contactPhone", b.optString("contactPhone"), "shippingAddress", b.opt("shippingAddress"), "submittedAt", now(), "status", "submitted");
            afterSales.add(0, r);
            return o("message", "Request submitted.", "request", r);
        }
        throw new Fail(404, "NOT_FOUND", "No such endpoint.");
    }

    // ---- community ----

    private JSONObject post(String id) {
        for (JSONObject p : posts) {
            if (p.optString("id").equals(id)) {
                return p;
            }
        }
        throw new Fail(404, "POST_NOT_FOUND", "This post is gone.");
    }

    private boolean visible(JSONObject p) {
        String viewer = me == null ? "" : me.optString("id"), author = p.optString("authorId");
        return accounts.containsKey(author) && !blocks.contains(viewer + ">" + author)
                && (p.optString("status").equals("published") || author.equals(viewer));
    }

    private JSONObject author(String id) throws JSONException {
        JSONObject a = accounts.get(id);
        return o("id", id, "nickname", a == null ? "" : a.get("nickname"), "isViewer", me != null && id.equals(me.getString("id")));
    }

    private JSONObject postView(JSONObject p) throws JSONException {
        String id = p.getString("id"), viewer = me == null ? "" : me.getString("id");
        JSONArray replies = p.getJSONArray("replies");
        return o("id", id, "content", p.get("content"), "images", p.get("images"), "author", author(p.getString("authorId")),
                "likeCount", count(likes, id), "favoriteCount", count(favorites, id), "replyCount", replies.length(),
                "likedByViewer", likes.contains(viewer + ">" + id), "favoritedByViewer", favorites.contains(viewer + ">" + id),
                "createdAt", p.get("createdAt"), "status", p.get("status"), "canDelete", p.getString("authorId").equals(viewer),
                "product", p.optString("productSlug").isEmpty() ? JSONObject.NULL : o("slug", p.get("productSlug"), "name", product(p.getString("productSlug")).get("name")),
                "replies", replies);
    }

    private static int count(Set<String> set, String id) {
        int n = 0;
        for (String s : set) {
            n += s.endsWith(">" + id) ? 1 : 0;
        }
        return n;
    }

    private JSONObject page(List<JSONObject> all) throws JSONException {
        int from = num(query.getOrDefault("cursor", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "10"));
        JSONArray out = new JSONArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) {
            out.put(postView(all.get(i)));
        }
        boolean more = from + limit < all.size();
        return o("posts", out, "nextCursor", more ? String.valueOf(from + limit) : "", "hasMore", more);
    }

    private JSONObject rider(String id) throws JSONException {
        if (!accounts.containsKey(id)) {
            throw new Fail(404, "RIDER_NOT_FOUND", "No such rider.");
        }
        int followers = 0, following = 0, postCount = 0;
        boolean followed = false;
        for (String[] f : follows) {
            followers += f[1].equals(id) ? 1 : 0;
            following += f[0].equals(id) ? 1 : 0;
            followed |= me != null && f[0].equals(me.getString("id")) && f[1].equals(id);
        }
        for (JSONObject p : posts) {
            postCount += p.getString("authorId").equals(id) && p.getString("status").equals("published") ? 1 : 0;
        }
        return author(id).put("followedByViewer", followed).put("followerCount", followers).put("followingCount", following)
                .put("postCount", postCount);
    }

    private void note(String to, String type, String postId) throws JSONException {
        if (!to.equals(me.getString("id"))) {
            activity.add(o("to", to, "actor", author(me.getString("id")), "type", type, "createdAt", System.currentTimeMillis(), "postPreview",
                    postId == null ? JSONObject.NULL : o("id", postId, "content", post(postId).get("content"))));
        }
    }

    private JSONObject mine(boolean view) throws JSONException {
        String uid = me.getString("id");
        long since = viewedAt.getOrDefault(uid, 0L);
        List<JSONObject> own = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (posts.get(i).getString("authorId").equals(uid)) {
                own.add(posts.get(i));
            }
        }
        JSONArray acts = new JSONArray();
        int unreadActs = 0, unreadFollowers = 0, unreadFollowing = 0;
        for (int i = activity.size() - 1; i >= 0; i--) {
            JSONObject a = activity.get(i);
            if (a.getString("to").equals(uid)) {
                acts.put(a);
                unreadActs += a.getLong("createdAt") > since ? 1 : 0;
            }
        }
        for (String[] f : follows) {
            unreadFollowers += f[1].equals(uid) && Long.parseLong(f[2]) > since ? 1 : 0;
            unreadFollowing += f[0].equals(uid) && Long.parseLong(f[2]) > since ? 1 : 0;
        }
        if (view) {
            viewedAt.put(uid, System.currentTimeMillis());
        }
        return page(own).put("activity", acts).put("unreadActivityCount", unreadActs).put("unreadFollowerCount", unreadFollowers)
                .put("unreadFollowingCount", unreadFollowing);
    }

    private Object community(JSONObject b) throws Exception {
        if (at("GET", "/community/posts")) {
            List<JSONObject> feed = new ArrayList<>();
            for (int i = posts.size() - 1; i >= 0; i--) {
                if (visible(posts.get(i)) && posts.get(i).getString("status").equals("published")) {
                    feed.add(posts.get(i));
                }
            }
            return page(feed);
        }
        if (at("GET", "/community/posts/*")) {
            JSONObject p = post(args.get(0));
            if (!visible(p)) {
                throw new Fail(404, "POST_NOT_FOUND", "This post is gone.");
            }
            return o("post", postView(p));
        }
        if (at("GET", "/community/posts/*/replies")) {
            return o("replies", post(args.get(0)).get("replies"));
        }
        if (at("GET", "/community/riders")) {
            JSONArray out = new JSONArray();
            for (String id : accounts.keySet()) {
                if (me == null || !id.equals(me.getString("id")) && !blocks.contains(me.getString("id") + ">" + id)) {
                    out.put(rider(id));
                }
            }
            return o("riders", out);
        }
        if (at("GET", "/community/riders/*")) {
            List<JSONObject> theirs = new ArrayList<>();
            for (int i = posts.size() - 1; i >= 0; i--) {
                if (posts.get(i).getString("authorId").equals(args.get(0)) && visible(posts.get(i))) {
                    theirs.add(posts.get(i));
                }
            }
            return page(theirs).put("rider", rider(args.get(0)));
        }
        if (at("GET", "/community/riders/*/followers") || at("GET", "/community/riders/*/following")) {
            String id = args.get(0).equals("me") ? user().getString("id") : args.get(0);
            boolean followers = seg[3].equals("followers");
            JSONArray out = new JSONArray();
            for (String[] f : follows) {
                if ((followers ? f[1] : f[0]).equals(id)) {
                    out.put(rider(followers ? f[0] : f[1]));
                }
            }
            return o("riders", out);
        }
        if (at("GET", "/community/search")) {
            String q = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            List<JSONObject> found = new ArrayList<>();
            JSONArray riders = new JSONArray();
            for (int i = posts.size() - 1; i >= 0 && !q.isEmpty(); i--) {
                JSONObject p = posts.get(i);
                if (visible(p) && p.getString("status").equals("published") && p.getString("content").toLowerCase(Locale.ROOT).contains(q)) {
                    found.add(p);
                }
            }
            for (JSONObject a : accounts.values()) {
                if (!q.isEmpty() && a.getString("nickname").toLowerCase(Locale.ROOT).contains(q)
                        && (me == null || !blocks.contains(me.getString("id") + ">" + a.getString("id")))) {
                    riders.put(rider(a.getString("id")));
                }
            }
            return page(found).put("riders", riders);
        }
        String uid = user().getString("id");
        if (at("GET", "/community/me") || at("POST", "/community/me/view")) {
            return mine(method.equals("POST"));
        }
        if (at("POST", "/community/images")) {
            return o("url", store(b, 8 * MIB));
        }
        if (at("POST", "/community/posts")) {
            String content = b.optString("content").trim(), slug = b.optString("productSlug");
            JSONArray images = b.optJSONArray("images") == null ? new JSONArray() : b.getJSONArray("images");
            if (content.isEmpty() || content.length() > 2000) {
                throw new Fail(400, "CONTENT_INVALID", "Write 1 to 2000 characters.");
            }
            if (images.length() > 4) {
                throw new Fail(400, "TOO_MANY_IMAGES", "At most 4 images.");
            }
            for (int i = 0; i < images.length(); i++) {
                if (!files.containsKey(images.getString(i))) {
                    throw new Fail(400, "IMAGE_UNKNOWN", "Upload the images first.");
                }
            }
            if (!slug.isEmpty()) {
                product(slug);
            }
            // Reviews of a product wait for moderation; other posts show at once.
            JSONObject p = o("id", id("post"), "authorId", uid, "content", content, "images", images, "productSlug", slug,
                    "createdAt", System.currentTimeMillis(), "status", slug.isEmpty() ? "published" : "review", "replies", new JSONArray());
            posts.add(p);
            return postView(p);
        }
        if (at("DELETE", "/community/posts/*")) {
            JSONObject p = post(args.get(0));
            if (!p.getString("authorId").equals(uid)) {
                throw new Fail(403, "FORBIDDEN", "You can delete only your own posts.");
            }
            posts.remove(p);
            return o("message", "Post deleted.");
        }
        if (at("POST", "/community/posts/*/like") || at("POST", "/community/posts/*/favorite")) {
            JSONObject p = post(args.get(0));
            Set<String> set = seg[3].equals("like") ? likes : favorites;
            boolean active = set.add(uid + ">" + args.get(0)) || !set.remove(uid + ">" + args.get(0));
            if (active) {
                note(p.getString("authorId"), seg[3], args.get(0));
            }
            return o("active", active, "count", count(set, args.get(0)));
        }
        if (at("POST", "/community/posts/*/replies")) {
            JSONObject p = post(args.get(0));
            String content = b.optString("content").trim();
            if (content.isEmpty() || content.length() > 500) {
                throw new Fail(400, "CONTENT_INVALID", "Write 1 to 500 characters.");
            }
            Object replyTo = JSONObject.NULL;
            for (JSONObject r : list(p, "replies")) {
                replyTo = r.getString("id").equals(b.optString("replyToId")) ? r.getJSONObject("author") : replyTo;
            }
            JSONObject reply = o("id", id("r"), "author", author(uid), "content", content, "replyTo", replyTo, "createdAt", System.currentTimeMillis());
            p.getJSONArray("replies").put(reply);
            note(p.getString("authorId"), "reply", args.get(0));
            return o("reply", reply, "replyCount", p.getJSONArray("replies").length());
        }
        if (at("POST", "/community/riders/*/follow")) {
            String id = args.get(0);
            rider(id);
            if (id.equals(uid) || blocks.contains(id + ">" + uid)) {
                throw new Fail(409, "FOLLOW_UNAVAILABLE", "You cannot follow this rider.");
            }
            boolean removed = follows.removeIf(f -> f[0].equals(uid) && f[1].equals(id));
            if (!removed) {
                follows.add(new String[] {uid, id, String.valueOf(System.currentTimeMillis())});
                note(id, "follow", null);
            }
            return o("following", !removed, "followerCount", rider(id).get("followerCount"));
        }
        if (at("POST", "/community/riders/*/block")) {
            String id = args.get(0);
            rider(id);
            blocks.add(uid + ">" + id);
            follows.removeIf(f -> f[0].equals(uid) && f[1].equals(id) || f[0].equals(id) && f[1].equals(uid));
            return o("message", "Rider blocked.");
        }
        if (at("POST", "/community/reports")) {
            post(b.optString("targetId"));
            if (b.optString("reason").trim().isEmpty()) {
                throw new Fail(400, "REASON_REQUIRED", "Choose a reason.");
            }
            if (!reports.add(uid + ">" + b.optString("targetType") + ":" + b.optString("targetId"))) {
                throw new Fail(409, "ALREADY_REPORTED", "You reported this already.");
            }
            return o("message", "Report received.");
        }
        throw new Fail(404, "NOT_FOUND", "No such endpoint.");
    }

    // ---- files and helpers ----

    /** Keeps an uploaded file (multipart field "file") and returns its path. */
    private String store(JSONObject form, int max) {
        byte[] data = (byte[]) form.opt("file");
        if (data == null || data.length == 0) {
            throw new Fail(400, "FILE_REQUIRED", "Choose a file.");
        }
        if (data.length > max) {
            throw new Fail(413, "FILE_TOO_LARGE", "Files are at most " + max / MIB + " MiB.");
        }
        String path = "/images/" + id("f") + ".png";
        files.put(path, data);
        return path;
    }

    private static JSONObject multipart(String type, byte[] body) throws JSONException {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        JSONObject form = new JSONObject();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split > 0 && part.substring(0, split).contains("name=\"file\"")) {
                form.put("file", part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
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

    /** The leading digits of a version part ("2 (3)" gives 2). */
    private static int num(String part) {
        String digits = part.trim().replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte x : bytes) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private String id(String prefix) {
        return prefix + nextId++;
    }

    private static String now() {
        return java.time.Instant.now().toString();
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
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) {
                json.put((String) kv[i], kv[i + 1] == null ? JSONObject.NULL : kv[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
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
