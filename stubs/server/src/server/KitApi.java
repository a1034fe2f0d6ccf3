/* Test server stand-in: the checkup kit's measurements on the doc server. */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Comparator;
import java.util.List;

/**
 * DocClient's upload and download of checkup-kit measurements. "checkups": the doctor's ("owner")
 * measurements in UploadCheckupBody's keys (examid, examdate, dctuid, devicecode, devicename,
 * itemDetail ...) with the resident's name, mobile and idcardno.
 */
final class KitApi {
    /**
     * A measurement uploaded before (the app's retry after an answer it missed): kept as refused.
     */
    private static final int UPLOADED = 201001;

    private KitApi() {
    }

    static void add(StubServer s) {
        s.routes.on("doc", "/app/uploadexampkg", req -> {
            String owner = doctor(s, req);
            JsonObject checkup = JsonParser.parseString(String.valueOf(req.str("checkupData"))).getAsJsonObject();
            JsonObject person = JsonParser.parseString(String.valueOf(req.str("personalData"))).getAsJsonObject();
            if (s.store.find("checkups", "examid", Store.str(checkup, "examid")) != null) {
                throw Req.fail(UPLOADED, "该体检记录已上传");
            }
            Store.copy(person, checkup, "name", "mobile", "idcardno");
            checkup.addProperty("owner", owner);
            s.store.list("checkups").add(checkup);
            return Req.rsp(null);
        });
        // Newest first, paged by page and size.
        s.routes.on("doc", "/app/exampkg/list", req -> {
            List<JsonObject> list = s.store.owned("checkups", doctor(s, req));
            list.sort(Comparator.comparing((JsonObject c) -> String.valueOf(Store.str(c, "examdate"))).reversed());
            int size = req.num("size", 20);
            return Req.rsp(Store.array(Store.page(list, (req.num("page", 1) - 1) * size, size)));
        });
    }

    private static String doctor(StubServer s, Req req) {
        String doctor = s.sessions.doctorOf(req.str("doctoken"));
        if (doctor == null) {
            throw Req.fail(Sessions.EXPIRED, "登录已过期");
        }
        return doctor;
    }
}
