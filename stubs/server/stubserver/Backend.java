package server.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import server.stubserver.Main.Reply;

/**
 * Stands in for the app's own backend: the user, config, version, product, order, task and ad
 * calls under /service/api/ (data/http UserService, PayService, TaskService, AdService; answers
 * wrapped as {code: 0, message, data}), the calls under /api/ (api/TranslateApiService; wrapped as
 * {code: 200, success, message, data, token}), the report host's /mgthly/ calls (wrapped as
 * {code: 0, msg, success, data}), the AI gateway's chat calls (handed to Chat) and the TikTok and
 * Douyin sign-in hosts (refused).
 *
 * It keeps in memory what it is sent (users, tokens, feedback, error logs, launches, task records,
 * orders, invites) and answers from that. Sign-in is a plain stand-in: a device or phone account
 * is created on first sign-in (a third-party one under its platform's account id), a third-party
 * account is never bound, and a token it did not issue is refused. Orders are created unpaid and
 * no call pays one; no call makes a user VIP, and card keys and welfare codes are refused because
 * it issues none.
 *
 * Files it serves from the stub.files folder when present: config.json (the data of the config
 * calls; without it they carry no data, so the app keeps its own keys and the key check stays), products.json (the product list), tasks.json (the task list), update.json (the data of
 * the version calls).
 */
public final class Backend {
    private final File files;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(10000);

    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> taskRecords = new ArrayList<>();
    final List<JsonObject> errorLogs = new ArrayList<>();
    final List<JsonObject> launches = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> adEvents = new ArrayList<>();

    /** Secret the config signature is checked with; the placeholder the code ships unless given. */
    private final String configSecret = System.getProperty("stub.configSecret", "YOUR_CONFIG_APP_SECRET");

    public Backend(File files) {
        this.files = files;
    }

    public Reply answer(Req req) throws IOException {
        String p = req.path.replaceAll("/{2,}", "/");
        JsonObject body = req.jsonObject();
        if (body.has("messages") || body.has("input")) {
            return Chat.answer(req);
        }
        if (p.startsWith("/service/api/")) {
            return service(req, p.substring("/service/api".length()));
        }
        if (p.startsWith("/mgthly/")) {
            return report(req, p);
        }
        int api = p.indexOf("/api/");
        if (api >= 0) {
            return api(req, p.substring(api + "/api".length()));
        }
        return Reply.json(404, "{\"code\":404,\"message\":\"not found\"}");
    }

    // ==================== Users and tokens ====================

    private String newToken(String userId) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = java.util.HexFormat.of().formatHex(b);
        tokens.put(token, userId);
        return token;
    }

    /** The user of the request's token, or null when the token is missing or not issued here. */
    private JsonObject tokenUser(Req req) {
        String auth = req.header("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth;
        if (token == null || token.isEmpty()) token = req.header("token");
        if (token == null) return null;
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** A new account, never VIP: it starts expired and unpaid. */
    private synchronized JsonObject newUser(String objectId, String phone, String nickname, String email) {
        JsonObject u = new JsonObject();
        long id = ids.incrementAndGet();
        String oid = objectId != null && !objectId.isEmpty() ? objectId : Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        u.addProperty("id", id);
        u.addProperty("objectId", oid);
        u.addProperty("userId", oid);
        u.addProperty("phone", phone);
        u.addProperty("email", email);
        u.addProperty("nickname", nickname != null ? nickname : "user" + id);
        u.addProperty("nickName", nickname != null ? nickname : "user" + id);
        u.addProperty("iconurl", "");
        u.addProperty("vip", false);
        u.addProperty("permanent", false);
        u.addProperty("pay", false);
        u.addProperty("isExpire", true);
        u.addProperty("date", 0);
        u.addProperty("block", false);
        u.addProperty("invite", Long.toString(id, 36).toUpperCase(Locale.ROOT));
        u.addProperty("inviteCode", Long.toString(id, 36).toUpperCase(Locale.ROOT));
        u.addProperty("inviteEd", "");
        u.addProperty("inviteCount", 0);
        u.addProperty("jifen", 0);
        u.addProperty("createTime", System.currentTimeMillis());
        users.put(oid, u);
        return u;
    }

    private JsonObject findUser(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            JsonElement e = u.get(key);
            if (e != null && !e.isJsonNull() && value.equals(e.getAsString())) return u;
        }
        return null;
    }

    private JsonObject session(JsonObject user) {
        JsonObject s = new JsonObject();
        s.addProperty("token", newToken(user.get("objectId").getAsString()));
        s.addProperty("expire", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        s.add("user", user);
        return s;
    }

    private static boolean thirdParty(String type) {
        if (type == null) return false;
        String t = type.toLowerCase(Locale.ROOT);
        for (String s : new String[]{"google", "wechat", "weixin", "wx", "qq", "facebook", "apple", "tiktok", "douyin", "twitter", "line"}) {
            if (t.contains(s)) return true;
        }
        return false;
    }

    /**
     * TikTok's and Douyin's OAuth hosts: no third-party account is signed in, so every code and
     * token is refused with the error each platform gives for an invalid one.
     */
    public static Reply thirdPartyRefused(Req req) {
        JsonObject out = new JsonObject();
        if (req.host.equals("open.douyin.com")) {
            JsonObject data = new JsonObject();
            boolean token = req.path.contains("access_token");
            data.addProperty("error_code", token ? 10007 : 2190008);
            data.addProperty("description", token ? "code expired" : "access_token invalid");
            out.add("data", data);
            out.addProperty("message", "error");
            return Reply.json(200, out.toString());
        }
        if (req.path.contains("/oauth/")) {
            out.addProperty("error", "invalid_grant");
            out.addProperty("error_description", "Authorization code is expired.");
            out.addProperty("log_id", Long.toHexString(System.nanoTime()));
            return Reply.json(400, out.toString());
        }
        JsonObject err = new JsonObject();
        err.addProperty("code", "access_token_invalid");
        err.addProperty("message", "The access token is invalid or not found in the request.");
        err.addProperty("log_id", Long.toHexString(System.nanoTime()));
        out.add("data", new JsonObject());
        out.add("error", err);
        return Reply.json(401, out.toString());
    }

    // ==================== /service/api/ (PayOrder: code 0 is success) ====================

    private static Reply ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "success");
        o.addProperty("msg", "success");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return Reply.json(200, o.toString());
    }

    private static Reply fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.add("data", JsonNull.INSTANCE);
        return Reply.json(200, o.toString());
    }

    private Reply service(Req req, String p) throws IOException {
        JsonObject user = tokenUser(req);
        switch (p) {
            case "/ad/active":
            case "/ad/report": {
                JsonObject e = new JsonObject();
                e.addProperty("path", p);
                e.addProperty("params", String.valueOf(req.query));
                e.addProperty("time", System.currentTimeMillis());
                synchronized (adEvents) {
                    adEvents.add(e);
                }
                return ok(null);
            }
            case "/versions/configs":
                return ok(fileJson("config.json", JsonNull.INSTANCE));
            case "/app/versionUpdate":
                return ok(fileJson("update.json", JsonNull.INSTANCE));
            case "/prod/list":
                return ok(fileJson("products.json", new JsonArray()));
            case "/config/baidu/getAllAccounts":
                return ok(new JsonArray());
            case "/config/baidu/new/getAllAccounts":
                return ok(new JsonObject());
            case "/user/loginByObjectId": {
                String oid = req.param("objectId", "userId", "deviceId");
                if (oid == null || oid.isEmpty()) return fail(400, "objectId is required");
                JsonObject u = users.get(oid);
                if (u == null) u = newUser(oid, null, null, null);
                return ok(session(u));
            }
            case "/user/loginByPhone": {
                String phone = req.param("phone", "mobile");
                if (phone == null || phone.isEmpty()) return fail(400, "phone is required");
                JsonObject u = findUser("phone", phone);
                if (u == null) u = newUser(null, phone, null, null);
                return ok(session(u));
            }
            case "/user/loginByOther": {
                // the account the platform's sign-in named: one user per platform and account id
                String type = req.param("loginType");
                String account = req.param("qqOpenid", "weixinOpenid", "googleId", "vkId");
                if (type == null || account == null || account.isEmpty()) return fail(400, "loginType and openid are required");
                JsonObject u = users.get(type + ":" + account);
                if (u == null) u = newUser(type + ":" + account, null, req.param("nickName"), null);
                return ok(session(u));
            }
            case "/user/bind":
                return fail(1003, "third-party sign-in is not available");
            case "/user/login":
            case "/user/info":
                if (user == null) return fail(401, "token invalid");
                return ok(p.equals("/user/login") ? session(user) : sessionOf(req, user));
            case "/user/cancelUser": {
                if (user == null) return fail(401, "token invalid");
                String oid = user.get("objectId").getAsString();
                users.remove(oid);
                tokens.values().removeIf(oid::equals);
                return ok(null);
            }
            case "/user/check/expired":
                return fail(1, "no offer");
            case "/user/benefit/bind":
                return fail(1004, "card key not found");
            case "/user/useInviteCode": {
                if (user == null) return fail(401, "token invalid");
                Reply r = useInvite(user, req.param("code", "inviteCode", "invite"));
                if (r != null) return fail(1005, new String(r.body, StandardCharsets.UTF_8));
                JsonObject holder = new JsonObject();
                holder.add("user", user);
                return ok(holder);
            }
            case "/task/list":
                return ok(fileJson("tasks.json", new JsonArray()));
            case "/task/addTaskRecord": {
                if (user == null) return fail(401, "token invalid");
                JsonObject rec = req.json != null && req.json.isJsonObject() ? req.jsonObject().deepCopy() : new JsonObject();
                rec.addProperty("userId", user.get("objectId").getAsString());
                rec.addProperty("time", System.currentTimeMillis());
                synchronized (taskRecords) {
                    taskRecords.add(rec);
                }
                return ok(sessionOf(req, user));
            }
            case "/wechat/createOrder":
            case "/wechat/v1/createOrder": {
                JsonObject order = newOrder(req, user, "wechat");
                JsonObject params = new JsonObject();
                params.addProperty("appid", "");
                params.addProperty("partnerid", "");
                params.addProperty("prepayid", order.get("orderId").getAsString());
                params.addProperty("package", "Sign=WXPay");
                params.addProperty("noncestr", Long.toHexString(random.nextLong()));
                params.addProperty("timestamp", System.currentTimeMillis() / 1000);
                params.addProperty("sign", "");
                return ok(params);
            }
            case "/alipay/createOrder":
            case "/alipay/v1/createOrder": {
                JsonObject order = newOrder(req, user, "alipay");
                return ok(new com.google.gson.JsonPrimitive("out_trade_no=" + order.get("orderId").getAsString()
                        + "&trade_status=WAIT_BUYER_PAY"));
            }
            default:
                return fail(404, "not found: " + p);
        }
    }

    /** The caller's existing session: the token it sent and its user. */
    private static JsonObject sessionOf(Req req, JsonObject user) {
        String auth = req.header("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth;
        if (token == null || token.isEmpty()) token = req.header("token");
        JsonObject s = new JsonObject();
        s.addProperty("token", token);
        s.addProperty("expire", 0);
        s.add("user", user);
        return s;
    }

    /** Records an order; every order stays unpaid, and nothing here ever marks one paid. */
    private JsonObject newOrder(Req req, JsonObject user, String platform) {
        JsonObject o = new JsonObject();
        String id = "STUB" + System.currentTimeMillis() + Integer.toString(random.nextInt(1000));
        o.addProperty("orderId", id);
        o.addProperty("platform", platform);
        o.addProperty("userId", user == null ? null : user.get("objectId").getAsString());
        o.addProperty("productId", req.param("productId", "prodId", "id"));
        o.addProperty("amount", req.param("amount", "price"));
        o.addProperty("status", "UNPAID");
        o.addProperty("paid", false);
        o.addProperty("createTime", System.currentTimeMillis());
        orders.put(id, o);
        return o;
    }

    /** Null when the code was used; otherwise the reason it was refused. */
    private synchronized Reply useInvite(JsonObject user, String code) {
        if (code == null || code.isEmpty()) return Reply.text(400, "invite code is required");
        JsonObject owner = findUser("invite", code.toUpperCase(Locale.ROOT));
        if (owner == null) return Reply.text(404, "invite code not found");
        if (owner == user) return Reply.text(400, "own invite code");
        if (!user.get("inviteEd").getAsString().isEmpty()) return Reply.text(400, "invite code already used");
        user.addProperty("inviteEd", code.toUpperCase(Locale.ROOT));
        owner.addProperty("inviteCount", owner.get("inviteCount").getAsInt() + 1);
        return null;
    }

    // ==================== /api/ (ApiResponse: code 200 and success) ====================

    private static Reply apiOk(JsonElement data, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("success", true);
        o.addProperty("message", "success");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        if (token != null) o.addProperty("token", token);
        return Reply.json(200, o.toString());
    }

    private static Reply apiFail(int status, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", false);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        return Reply.json(status, o.toString());
    }

    private Reply api(Req req, String p) throws IOException {
        JsonObject user = tokenUser(req);
        JsonObject body = req.jsonObject();
        switch (p) {
            case "/secure/config": {
                String ts = req.header("X-Timestamp");
                String nonce = req.header("X-Nonce");
                String sign = req.header("X-Sign");
                if (ts == null || nonce == null || sign == null || !sign.equals(hmac(ts + nonce + "/api/secure/config"))) {
                    return apiFail(403, 403, "invalid signature");
                }
                return apiOk(fileJson("config.json", JsonNull.INSTANCE), null);
            }
            case "/user/login": {
                String type = str(body, "loginType");
                String source = str(body, "source");
                if (thirdParty(type) || thirdParty(source)) {
                    return apiFail(403, 403, "third-party sign-in is not available");
                }
                String key = str(body, "userId");
                if (key == null) key = str(body, "deviceId");
                if (key == null) return apiFail(400, 400, "userId or deviceId is required");
                JsonObject u = users.get(key);
                if (u == null) u = newUser(key, null, str(body, "username"), str(body, "email"));
                return apiOk(u, newToken(u.get("objectId").getAsString()));
            }
            case "/user/login-by-userid": {
                JsonObject u = users.get(String.valueOf(str(body, "userId")));
                if (u == null) return apiFail(404, 404, "user not found");
                return apiOk(u, newToken(u.get("objectId").getAsString()));
            }
            case "/user/info":
                if (user == null) return apiFail(401, 401, "token invalid");
                return apiOk(user, null);
            case "/order/create": {
                JsonObject o = newOrder(req, user, str(body, "paymentPlatform"));
                o.add("request", body);
                return apiOk(o, null);
            }
            case "/update/check": {
                JsonElement up = fileJson("update.json", null);
                if (up == null) {
                    JsonObject none = new JsonObject();
                    none.addProperty("hasUpdate", false);
                    none.addProperty("forceUpdate", false);
                    none.addProperty("versionCode", intParam(req, "versionCode"));
                    return apiOk(none, null);
                }
                JsonObject info = up.getAsJsonObject().deepCopy();
                int have = intParam(req, "versionCode");
                info.addProperty("hasUpdate", info.has("versionCode") && info.get("versionCode").getAsInt() > have);
                return apiOk(info, null);
            }
            case "/error/log":
                synchronized (errorLogs) {
                    errorLogs.add(body);
                }
                return apiOk(new com.google.gson.JsonPrimitive(true), null);
            case "/launch/report":
                synchronized (launches) {
                    launches.add(body);
                }
                return apiOk(null, null);
            case "/feedback/submit": {
                JsonObject f = body.deepCopy();
                f.addProperty("id", ids.incrementAndGet());
                f.addProperty("userId", user == null ? null : user.get("objectId").getAsString());
                f.addProperty("createTime", System.currentTimeMillis());
                f.addProperty("status", "pending");
                synchronized (feedback) {
                    feedback.add(f);
                }
                return apiOk(f, null);
            }
            case "/feedback/list": {
                JsonArray list = new JsonArray();
                String uid = user == null ? null : user.get("objectId").getAsString();
                synchronized (feedback) {
                    for (JsonObject f : feedback) {
                        JsonElement fu = f.get("userId");
                        String owner = fu == null || fu.isJsonNull() ? null : fu.getAsString();
                        if (java.util.Objects.equals(owner, uid)) list.add(f);
                    }
                }
                return apiOk(list, null);
            }
            case "/invite/info": {
                if (user == null) return apiFail(401, 401, "token invalid");
                JsonObject info = new JsonObject();
                info.add("inviteCode", user.get("invite"));
                info.add("inviteCount", user.get("inviteCount"));
                info.add("invitedBy", user.get("inviteEd"));
                return apiOk(info, null);
            }
            case "/user/invite/check": {
                String code = req.param("code");
                JsonObject owner = code == null ? null : findUser("invite", code.toUpperCase(Locale.ROOT));
                JsonObject r = new JsonObject();
                r.addProperty("valid", owner != null);
                return owner == null ? apiFail(200, 404, "invite code not found") : apiOk(r, null);
            }
            case "/user/invite/use": {
                if (user == null) return apiFail(401, 401, "token invalid");
                Reply r = useInvite(user, req.param("code", "inviteCode", "invite"));
                if (r != null) return apiFail(200, r.status, new String(r.body, StandardCharsets.UTF_8));
                return apiOk(user, null);
            }
            case "/welfare/verify":
                return apiFail(200, 404, "welfare code not found");
            default:
                return apiFail(404, 404, "not found: " + p);
        }
    }

    private String hmac(String s) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(configSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return java.util.HexFormat.of().formatHex(mac.doFinal(s.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intParam(Req req, String name) {
        try {
            return Integer.parseInt(req.param(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ==================== Report host (HttpResult: code 0) ====================

    private Reply report(Req req, String p) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        o.addProperty("success", true);
        if (p.equals("/mgthly/api/new/report")) {
            JsonObject r = req.json != null && req.json.isJsonObject() ? req.jsonObject().deepCopy() : new JsonObject();
            r.addProperty("time", System.currentTimeMillis());
            synchronized (reports) {
                reports.add(r);
            }
            JsonObject data = new JsonObject();
            data.add("user", tokenUser(req));
            o.add("data", data);
        } else if (p.equals("/mgthly/channel/getChannel")) {
            o.add("data", fileJson("channels.json", new JsonObject()));
        } else {
            o.addProperty("code", 404);
            o.addProperty("msg", "not found");
            o.addProperty("success", false);
        }
        return Reply.json(200, o.toString());
    }

    /** A JSON file from the stub.files folder, or the fallback when it is absent. */
    private JsonElement fileJson(String name, JsonElement fallback) throws IOException {
        if (files == null) return fallback;
        File f = new File(files, name);
        if (!f.isFile()) return fallback;
        return JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }
}
