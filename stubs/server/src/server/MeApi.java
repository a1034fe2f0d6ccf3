/* Test server stand-in: the Me tab's settings (titles and departments, signing, auto-reply) and areas. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Sq580Controller's picker lists ("commonTypes": {code, name}, code "doctor-title" or
 * "department"), the doctor's signing switches ("automatic", "autorenew": 0 or 1) and auto-reply
 * ("autoreply": {status, content}) on the doctor record, and the health-archive areas (the
 * setting "archiveArea": {cities: [{name, code, areas: [{name, code}]}]}).
 */
final class MeApi {
    private MeApi() {
    }

    static void add(StubServer s) {
        Sessions sessions = s.sessions;
        // A bare array of DepartmentsBean, as Sq580Controller.parseDepartmentData reads it.
        s.routes.on("www", "/commontype", req -> {
            JsonArray names = new JsonArray();
            for (JsonObject type : s.store.list("commonTypes")) {
                if (String.valueOf(req.str("code")).equals(Store.str(type, "code"))) {
                    names.add(Store.copy(type, new JsonObject(), "name"));
                }
            }
            return names;
        });
        // A bare array of the one SignedAutoSetData (parseSignedAutoSetData).
        s.routes.on("www", "/doctor/soft/attr/find", req -> {
            JsonObject d = sessions.doctor(req);
            JsonObject attr = new JsonObject();
            attr.addProperty("automatic", "1".equals(Store.str(d, "automatic")) ? 1 : 0);
            attr.addProperty("autorenew", "1".equals(Store.str(d, "autorenew")) ? 1 : 0);
            JsonArray attrs = new JsonArray();
            attrs.add(attr);
            return attrs;
        });
        s.routes.on("www", "/doctor/soft/set", req -> {
            JsonObject d = sessions.doctor(req);
            for (String key : new String[]{"automatic", "autorenew"}) {
                if (req.str(key) != null) {
                    d.addProperty(key, "1".equals(req.str(key)) ? 1 : 0);
                }
            }
            return Req.flat(new JsonObject());
        });
        s.routes.on("www", "/v3/doctor/autoreply/find", req -> {
            JsonObject reply = sessions.doctor(req).getAsJsonObject("autoreply");
            JsonObject data = new JsonObject();
            data.add("data", reply == null ? new JsonObject() : reply);
            return Req.flat(data);
        });
        s.routes.on("www", "/v3/doctor/autoreply/change", req -> {
            JsonObject d = sessions.doctor(req);
            int status = req.num("status", 0);
            if (status != 0 && status != 1) {
                throw Req.fail(1402, "自动回复状态错误");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", status);
            reply.addProperty("content", req.str("content"));
            d.add("autoreply", reply);
            return Req.flat(new JsonObject());
        });
        s.routes.on("doc", "/app/diagnosis/areacode", req -> {
            JsonObject data = new JsonObject();
            data.add("data", s.store.setting("archiveArea"));
            return Req.flat(data);
        });
    }
}
