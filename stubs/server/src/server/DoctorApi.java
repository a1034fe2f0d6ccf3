/* Test server stand-in: the doctor's account (version check, profile, "me" page, password, phone). */
package server;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The account calls of the doctor API: Sq580Controller's version2, password and phone calls,
 * Sq580UserController's forgot-password pair, Sq580Client's doctor info, insurance doctor info
 * and "me" page, and the archive areas fetched after login.
 */
final class DoctorApi {
    private static final int UNKNOWN_PHONE = 1003;
    private static final int PHONE_TAKEN = 1005;
    /**
     * DoctorInfoData keys served from the doctor record as they are.
     */
    private static final String[] PROFILE = {"_id", "content", "department", "empno", "greeting", "headdir", "hospital", "sid", "title",
            "city", "area", "street", "followupThirdPlatform", "team", "steam", "votes", "dynamic_state", "dynamic_updatetime",
            "newHeadDir", "hasNewRecord", "doctorCode", "hospitalCode"};
    private static final String[] MY_PAGE = {"realname", "title", "newHeadDir", "votes", "vantages", "balance", "tags"};

    private DoctorApi() {
    }

    static void add(StubServer s) {
        Store store = s.store;
        Sessions sessions = s.sessions;
        // VersionInfo against the seed's "version" release and the app's version parameter.
        s.routes.on("www", "/doctor/version2", req -> {
            JsonObject release = store.setting("version");
            String latest = Store.str(release, "latest");
            String min = Store.str(release, "min");
            String app = req.str("version");
            JsonObject info = new JsonObject();
            info.addProperty("hasNew", latest != null && app != null && Sessions.compare(latest, app) > 0);
            info.addProperty("version", latest);
            info.addProperty("url", Store.str(release, "url"));
            info.addProperty("releasenote", Store.str(release, "note"));
            info.addProperty("forceupdate", Store.flag(release, "force") || min != null && app != null && Sessions.compare(app, min) < 0);
            return Req.flat(info);
        });
        s.routes.on("www", "/v4/doctor/doctorinfo", req -> Req.rsp(info(store, sessions.doctor(req))));
        s.routes.on("www", "/v4/insurance/doctor/doctorInfo", req -> {
            JsonObject d = sessions.doctor(req);
            JsonObject info = Store.copy(d, new JsonObject(), "roleName", "headimg");
            info.add("doctorName", d.get("realname"));
            return Req.rsp(info);
        });
        s.routes.on("www", "/v3/doctor/mypage", req -> Req.rsp(Store.copy(sessions.doctor(req), new JsonObject(), MY_PAGE)));
        s.routes.on("www", "/modifyverifycode", req -> {
            registered(store, req.str("mobile"));
            sessions.sendSms(req.str("mobile"));
            return Req.flat(new JsonObject());
        });
        // A new password by SMS code ends the account's sessions.
        s.routes.on("www", "/resetPasswd", req -> {
            JsonObject d = registered(store, req.str("mobile"));
            sessions.useSms(req.str("mobile"), req.str("verifycode"));
            d.addProperty("password", req.str("passwd"));
            sessions.endAll(Store.str(d, "_id"));
            return Req.flat(new JsonObject());
        });
        s.routes.on("www", "/updatePasswd", req -> {
            JsonObject d = sessions.doctor(req);
            if (!String.valueOf(req.str("passwd")).equals(Store.str(d, "password"))) {
                throw Req.fail(Sessions.WRONG, "原密码错误");
            }
            d.addProperty("password", req.str("newPasswd"));
            return Req.flat(new JsonObject());
        });
        s.routes.on("www", "/isexist", req -> {
            JsonObject exist = new JsonObject();
            exist.addProperty("exist", store.find("doctors", "phone", req.str("any")) != null);
            return Req.flat(exist);
        });
        s.routes.on("www", "/verifycode", req -> {
            sessions.sendSms(req.str("mobile"));
            return Req.flat(new JsonObject());
        });
        // ArchiveAreaData: the cities of "archiveCities" ({name, code, areas: [{name, code}]}).
        s.routes.on("doc", "/app/diagnosis/areacode", req -> {
            sessions.doctor(req);
            JsonObject province = new JsonObject();
            province.add("cities", Store.array(store.list("archiveCities")));
            JsonObject area = new JsonObject();
            area.add("data", province);
            return Req.flat(area);
        });
        // Each data[key] sets key on the doctor; data[mobile] (the login phone) needs the SMS code
        // sent to the new number.
        s.routes.on("www", "/doctor/info/update", req -> {
            JsonObject d = sessions.doctor(req);
            for (Map.Entry<String, String> e : req.form().entrySet()) {
                String key = e.getKey();
                if (!key.startsWith("data[") || !key.endsWith("]")) {
                    continue;
                }
                key = key.substring(5, key.length() - 1);
                if (key.equals("mobile")) {
                    if (store.find("doctors", "phone", e.getValue()) != null) {
                        throw Req.fail(PHONE_TAKEN, "该手机号已注册");
                    }
                    sessions.useSms(e.getValue(), req.str("verifycode"));
                    d.addProperty("phone", e.getValue());
                } else {
                    d.addProperty(key, e.getValue());
                    if (key.equals("dynamic_state")) {
                        d.addProperty("dynamic_updatetime", Store.now());
                    }
                }
            }
            return Req.flat(new JsonObject());
        });
    }

    private static JsonObject registered(Store store, String phone) {
        JsonObject d = store.find("doctors", "phone", phone);
        if (d == null) {
            throw Req.fail(UNKNOWN_PHONE, "该手机号未注册");
        }
        return d;
    }

    /**
     * DoctorInfoData of d: its profile keys, uid (login phone, real name, pay account) and signeds,
     * the residents in its address book.
     */
    static JsonObject info(Store store, JsonObject d) {
        JsonObject info = Store.copy(d, new JsonObject(), PROFILE);
        JsonObject uid = Store.copy(d, new JsonObject(), "_id", "realname", "payaccount", "payplatform");
        uid.add("mobile", d.get("phone"));
        info.add("uid", uid);
        info.addProperty("signeds", store.owned("contacts", Store.str(d, "_id")).size());
        return info;
    }
}
