/* Test server stand-in: login and session (the praise token API, sign-on, care login). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * PraiseClient's token API, the sign-on of the doctor API (Sq580Client.getSignonInfo) and the care
 * login (CareUserController), as the login chain in Sq580UserController calls them.
 */
final class SessionApi {
    private SessionApi() {
    }

    static void add(StubServer s) {
        Sessions sessions = s.sessions;
        // Password as upper-case MD5, as Sq580UserController.getToken sends it; an account whose
        // "resources" name neither the doctor nor the insurance doctor resource has no right to
        // the app.
        s.routes.on("praise", "/praise/api/authorizeNew", req -> {
            JsonObject d = s.store.find("doctors", "phone", req.str("username"));
            if (d == null || !Sessions.md5(Store.str(d, "password")).equals(req.str("password"))) {
                throw Req.fail(Sessions.WRONG, "账号或密码错误");
            }
            if (Store.flag(d, "disabled")) {
                throw Req.fail(Sessions.FORBIDDEN, "该账号已被禁止登录");
            }
            JsonArray resources = d.has("resources") ? d.getAsJsonArray("resources") : new JsonArray();
            if (resources.size() > 0 && !resources.contains(new JsonPrimitive("580DOCT_RS")) && !resources.contains(new JsonPrimitive("ACO580_RS"))) {
                throw Req.fail(Sessions.NO_RIGHT, "该账号无医生端权限");
            }
            sessions.checkVersion(req);
            JsonObject code = new JsonObject();
            code.addProperty("code", sessions.code(d));
            return Req.rsp(code);
        });
        // One path for both grants; a login ends the account's other session, whose sockets are
        // told so.
        s.routes.on("praise", "/praise/api/getTokenNew", req -> {
            if ("refresh_token".equals(req.str("grantType"))) {
                return Req.rsp(sessions.refresh(req.str("refreshToken"), req.str("clientId")));
            }
            JsonObject d = sessions.byCode(req.str("code"));
            String id = Store.str(d, "_id");
            boolean elsewhere = sessions.hasSession(id);
            JsonObject tokens = sessions.login(d, req.str("clientId"));
            if (elsewhere) {
                s.sockets.kick(id);
            }
            return Req.rsp(tokens);
        });
        s.routes.on("praise", "/praise/api/checkTokenNew", req -> {
            sessions.doctor(req);
            return Req.rsp(new JsonObject());
        });
        s.routes.on("praise", "/praise/api/user/logOut", req -> {
            sessions.end(req.token());
            return Req.rsp(null);
        });
        s.routes.on("praise", "/praise/api/user/cancellation", req -> {
            JsonObject d = sessions.doctor(req);
            s.store.list("doctors").remove(d);
            sessions.endAll(Store.str(d, "_id"));
            return Req.rsp(null);
        });
        // LoginInfo: the token to use from now on and the doctor's _id (HttpUrl.USER_ID).
        s.routes.on("www", "/v4/sso/signoninfo", req -> {
            JsonObject d = sessions.doctor(req);
            JsonObject info = new JsonObject();
            info.addProperty("token", req.token());
            info.addProperty("_id", Store.str(d, "_id"));
            return Req.flat(info);
        });
        // CareLoginData: the care user is the doctor; unread care messages and bound devices are
        // the doctor's records in "careMessages" and "careDevices".
        s.routes.on("care", "/v4/user/healthTool/care/user/login", req -> {
            String id = Store.str(sessions.doctor(req), "_id");
            int unread = 0;
            for (JsonObject message : s.store.owned("careMessages", id)) {
                unread += Store.flag(message, "read") ? 0 : 1;
            }
            JsonObject care = new JsonObject();
            care.addProperty("careUserId", id);
            care.addProperty("careToken", req.token());
            care.addProperty("unreadMsgCount", unread);
            care.add("devices", Store.array(s.store.owned("careDevices", id)));
            return Req.rsp(care);
        });
    }
}
