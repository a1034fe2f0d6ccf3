/* Test server stand-in: the document server's health forms ("发送资料"). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HealthFormController's doc.* calls. uploaderauth trades the doctor's token for a doctoken, which
 * the other calls carry. "docResidents" ({mobile, name}) are the residents the document server
 * knows; "healthForms" the forms sent, in FormHisData's keys (did, name, mobile, doctype, docdate,
 * comment, imgcount, imgary, docname, hostpital) with "owner", newest last.
 */
final class HealthFormApi {
    /**
     * A doctoken unknown: the upload service shows this code's message.
     */
    private static final int BAD_DOCTOKEN = 9;

    private HealthFormApi() {
    }

    static void add(StubServer s) {
        Store store = s.store;
        Map<String, String> docTokens = new HashMap<>();
        s.routes.on("doc", "/app/uploaderauth", req -> {
            String id = Store.str(s.sessions.doctor(req), "_id");
            String token = store.newId("doc");
            docTokens.put(token, id);
            JsonObject data = new JsonObject();
            data.addProperty("doctoken", token);
            return Req.rsp(data);
        });
        // PeopleNameData: data holds no name when no resident has the number.
        s.routes.on("doc", "/app/findnamebymobile", req -> {
            doctor(s, docTokens, req);
            JsonObject resident = store.find("docResidents", "mobile", req.str("mobile"));
            JsonObject answer = new JsonObject();
            answer.add("data", resident == null ? new JsonObject() : Store.copy(resident, new JsonObject(), "name"));
            return Req.flat(answer);
        });
        // Multipart: the form's fields and its pictures as parts file0, file1 ...
        s.routes.on("doc", "/app/uploaddoc", req -> {
            JsonObject d = doctor(s, docTokens, req);
            JsonObject form = new JsonObject();
            String did = store.newId("hf");
            form.addProperty("owner", Store.str(d, "_id"));
            form.addProperty("did", did);
            for (String key : new String[]{"name", "mobile", "docdate", "comment"}) {
                form.addProperty(key, req.str(key));
            }
            form.addProperty("doctype", req.num("doctype", 1));
            JsonArray images = new JsonArray();
            for (int i = 0; req.fileSize("file" + i) > 0; i++) {
                JsonObject image = new JsonObject();
                String url = "https://doc.health-app.example/upload/" + did + "_" + i;
                image.addProperty("serial", i);
                image.addProperty("imgurl", url + ".jpg");
                image.addProperty("thumburl", url + "_s.jpg");
                image.addProperty("thumbpcurl", url + "_m.jpg");
                images.add(image);
            }
            form.addProperty("imgcount", images.size());
            form.add("imgary", images);
            form.add("docname", d.get("realname"));
            form.add("hostpital", d.get("hospital"));
            store.list("healthForms").add(form);
            return Req.flat(new JsonObject());
        });
        // FormHisListData: the doctor's forms, newest first, whose name or number holds key.
        s.routes.on("doc", "/app/uploadhis", req -> {
            String key = req.str("key") == null ? "" : req.str("key");
            List<JsonObject> forms = new ArrayList<>();
            for (JsonObject form : store.owned("healthForms", Store.str(doctor(s, docTokens, req), "_id"))) {
                if (String.valueOf(Store.str(form, "name")).contains(key) || String.valueOf(Store.str(form, "mobile")).contains(key)) {
                    forms.add(0, Store.copy(form, new JsonObject(), "did", "name", "doctype", "docdate"));
                }
            }
            int size = req.num("size", 15);
            JsonObject answer = new JsonObject();
            answer.addProperty("total", forms.size());
            answer.add("data", Store.array(Store.page(forms, (req.num("page", 1) - 1) * size, size)));
            return Req.flat(answer);
        });
        s.routes.on("doc", "/app/uploadfind", req -> {
            JsonObject form = store.find("healthForms", "did", req.str("did"));
            if (form == null || !Store.str(doctor(s, docTokens, req), "_id").equals(Store.str(form, "owner"))) {
                throw Req.fail(404, "记录不存在");
            }
            JsonObject data = form.deepCopy();
            data.remove("owner");
            return Req.rsp(data);
        });
    }

    private static JsonObject doctor(StubServer s, Map<String, String> docTokens, Req req) {
        String id = docTokens.get(req.str("doctoken"));
        JsonObject d = id == null ? null : s.store.find("doctors", "_id", id);
        if (d == null) {
            throw Req.fail(BAD_DOCTOKEN, "授权已失效，请重新进入");
        }
        return d;
    }
}
