/* Test server stand-in: sessions, tokens, login codes and SMS codes of the seeded accounts. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A login opens a session: an access token (valid for two hours), a refresh token and an id token
 * (a JWT whose claims JwtUtil reads). The codes are the ones the app acts on.
 */
final class Sessions {
    /**
     * Token unknown or expired: OnLineInterceptor refreshes it (DoctorNetUtil.checkLoginStatus).
     */
    static final int EXPIRED = 9031;
    /**
     * Refresh token unknown: the app asks for a new login.
     */
    static final int REFUSED = 9032;
    /**
     * Account disabled: the app asks for a new login.
     */
    static final int ACCOUNT = 2004;
    /**
     * Login of an account with neither the doctor nor the insurance doctor resource.
     */
    static final int NO_RIGHT = 800800001;
    /**
     * Login of a disabled account (LoginActivity shows it in a dialog).
     */
    static final int FORBIDDEN = 9055;
    /**
     * App below the release's "min": the app offers the update.
     */
    static final int UPDATE = 1013;
    /**
     * Wrong account or password.
     */
    static final int WRONG = 1001;
    /**
     * Wrong or used SMS code.
     */
    static final int BAD_CODE = 1002;
    private static final long TTL = 2 * 3600_000L;

    private static final class Session {
        String doctor;
        String access;
        String refresh;
        long expires;
    }

    private final Store store;
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Sessions(Store store) {
        this.store = store;
    }

    /**
     * The doctor whose valid access token the request carries.
     */
    JsonObject doctor(Req req) {
        checkVersion(req);
        Session s = byAccess.get(req.token());
        if (s == null || s.expires < System.currentTimeMillis()) {
            throw Req.fail(EXPIRED, "登录已过期");
        }
        return account(s.doctor);
    }

    private JsonObject account(String id) {
        JsonObject d = store.find("doctors", "_id", id);
        if (d == null) {
            throw Req.fail(REFUSED, "账号不存在");
        }
        if (Store.flag(d, "disabled")) {
            throw Req.fail(ACCOUNT, "账号状态异常");
        }
        return d;
    }

    /**
     * Refuses an app (header appVersion, which every call carries) below the release's "min".
     */
    void checkVersion(Req req) {
        String min = Store.str(store.setting("version"), "min");
        String app = req.header("appVersion");
        if (min != null && app != null && compare(app, min) < 0) {
            throw Req.fail(UPDATE, "当前版本过低，请更新后使用");
        }
    }

    /**
     * A one-time code for getTokenNew.
     */
    String code(JsonObject d) {
        String code = newToken();
        codes.put(code, Store.str(d, "_id"));
        return code;
    }

    JsonObject byCode(String code) {
        String id = code == null ? null : codes.remove(code);
        if (id == null) {
            throw Req.fail(WRONG, "授权码无效");
        }
        return account(id);
    }

    boolean hasSession(String doctorId) {
        return byRefresh.values().stream().anyMatch(s -> s.doctor.equals(doctorId));
    }

    /**
     * Ends the doctor's sessions and opens a new one; answers its tokens (TokenMes).
     */
    JsonObject login(JsonObject d, String clientId) {
        endAll(Store.str(d, "_id"));
        Session s = new Session();
        s.doctor = Store.str(d, "_id");
        s.refresh = newToken();
        byRefresh.put(s.refresh, s);
        return issue(s, d, clientId);
    }

    /**
     * A new access token for the session of refreshToken (which stays valid).
     */
    JsonObject refresh(String refreshToken, String clientId) {
        Session s = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (s == null) {
            throw Req.fail(REFUSED, "登录已失效，请重新登录");
        }
        byAccess.remove(s.access);
        return issue(s, account(s.doctor), clientId);
    }

    private JsonObject issue(Session s, JsonObject d, String clientId) {
        s.access = newToken();
        s.expires = System.currentTimeMillis() + TTL;
        byAccess.put(s.access, s);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("accessToken", s.access);
        tokens.addProperty("refreshToken", s.refresh);
        tokens.addProperty("idToken", idToken(d, clientId));
        return tokens;
    }

    /**
     * Claims as IdTokenData reads them: one user_volist entry per resource of the account
     * ("resources", default the doctor resource; "ACO580_RS" marks an insurance doctor).
     */
    private static String idToken(JsonObject d, String clientId) {
        JsonArray users = new JsonArray();
        JsonArray resources = d.has("resources") ? d.getAsJsonArray("resources").deepCopy() : new JsonArray();
        if (resources.size() == 0) {
            resources.add("580DOCT_RS");
        }
        for (JsonElement resource : resources) {
            JsonObject user = new JsonObject();
            user.addProperty("user_name", Store.str(d, "phone"));
            user.addProperty("local_uid", Store.str(d, "_id"));
            user.addProperty("resource_id", resource.getAsString());
            users.add(user);
        }
        JsonObject claims = new JsonObject();
        claims.addProperty("client_id", clientId);
        claims.add("basic_info", Store.copy(d, new JsonObject(), "realname", "phone"));
        claims.add("user_volist", users);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /**
     * The doctor _id of an access token, expired or not; null for an unknown one.
     */
    String doctorOf(String accessToken) {
        Session s = accessToken == null ? null : byAccess.get(accessToken);
        return s == null ? null : s.doctor;
    }

    void end(String accessToken) {
        Session s = accessToken == null ? null : byAccess.remove(accessToken);
        if (s != null) {
            byRefresh.remove(s.refresh);
        }
    }

    void endAll(String doctorId) {
        byAccess.values().removeIf(s -> s.doctor.equals(doctorId));
        byRefresh.values().removeIf(s -> s.doctor.equals(doctorId));
    }

    void expireAll() {
        byAccess.values().forEach(s -> s.expires = 0);
    }

    /**
     * Makes and keeps a six-digit code for phone, as if sent by SMS.
     */
    void sendSms(String phone) {
        sms.put(phone, String.format("%06d", random.nextInt(1_000_000)));
    }

    void useSms(String phone, String code) {
        if (code == null || !code.equals(sms.get(phone))) {
            throw Req.fail(BAD_CODE, "验证码错误");
        }
        sms.remove(phone);
    }

    /**
     * The code last sent to phone and not used yet, or null.
     */
    String sms(String phone) {
        return sms.get(phone);
    }

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The upper-case hex MD5 the app sends in place of a password.
     */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Compares dotted version names by number ("1.10" after "1.9").
     */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = part(x, i) - part(y, i);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
