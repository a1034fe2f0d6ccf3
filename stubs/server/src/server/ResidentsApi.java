/* Test server stand-in: the doctor's residents: reminders, labels, details, tags, signing lists, pushes. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The address book tab's calls after the list (ContactsApi) and the resident detail screen's.
 * Records besides "contacts" (which may carry "tags", the names of the resident's labels):
 * <ul>
 * <li>"residents": the residents' own data, by "userid": ResidentDetail's keys (realname, gender,
 * birthday as UTC text, mobile, contractMobile, idcard as shown, idCardNo, province, city, area,
 * address, newHeadDir) and their consents "healthset", "bpset", "bgset" (1 lets the doctor
 * see the archive, the blood pressure, the blood sugar).</li>
 * <li>"patientTags": a doctor's ("owner") label catalogue: "id", "tagUuid", "name".</li>
 * <li>"signApplies" (pending, see StubServer); a processed one moves to "signRejects" (with
 * "reason") or becomes a contact. "relieved": residents whose signing the doctor ended
 * ("user_uid", "realname", "signedtime", "unsignedtime", "reason").</li>
 * <li>"topics": the doctor's pushes (PushMes keys, "crowdtype", "tags", "reach": how many
 * residents it went to).</li>
 * </ul>
 * A resident's signing state for a doctor: 2 signed (a contact), 1 applying, 0 not signed.
 */
final class ResidentsApi {
    static final int BAD = 1004;

    private ResidentsApi() {
    }

    static void add(StubServer s) {
        Store store = s.store;
        s.routes.on("www", "/v3/doctor/contacts/sendRemindMes", req -> {
            JsonObject contact = contact(s, id(s, req), req.str("userid"));
            if ("0".equals(Store.str(contact, "hasMobile"))) {
                throw Req.fail(BAD, "缺少联系手机号");
            }
            contact.addProperty("isremind", 1);
            return Req.flat(new JsonObject());
        });
        // LabelCountData: each label the doctor's residents carry, with how many carry it.
        s.routes.on("www", "/v3/doctor/contacts/tag/classify", req -> {
            String id = id(s, req);
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject c : store.owned("contacts", id)) {
                tags(c).forEach(t -> counts.merge(t.getAsString(), 1, Integer::sum));
            }
            JsonArray data = new JsonArray();
            counts.forEach((name, count) -> {
                JsonObject label = new JsonObject();
                label.addProperty("tagname", name);
                label.addProperty("usercount", count);
                data.add(label);
            });
            return flat("data", data);
        });
        s.routes.on("www", "/v3/doctor/contacts/tags/users", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : store.owned("contacts", id(s, req))) {
                if (tags(c).contains(new JsonPrimitive(String.valueOf(req.str("tag"))))) {
                    data.add(c);
                }
            }
            return flat("data", data);
        });
        // The label catalogue as a bare array (Sq580Controller.parseTagsData wraps it).
        s.routes.on("www", "/doctor/patienttag/find", req -> {
            JsonArray tags = new JsonArray();
            store.owned("patientTags", id(s, req)).forEach(t -> tags.add(Store.copy(t, new JsonObject(), "id", "tagUuid", "name")));
            return tags;
        });
        // Tags: the catalogue with how many residents carry each label, and all the residents.
        s.routes.on("www", "/v4/doctor/patienttag/find", req -> {
            String id = id(s, req);
            List<JsonObject> contacts = store.owned("contacts", id);
            JsonArray infos = new JsonArray();
            for (JsonObject t : store.owned("patientTags", id)) {
                JsonObject info = new JsonObject();
                info.add("tagName", t.get("name"));
                info.addProperty("count", contacts.stream().filter(c -> tags(c).contains(t.get("name"))).count());
                infos.add(info);
            }
            JsonObject data = new JsonObject();
            data.add("tagInfos", infos);
            data.addProperty("totalCount", contacts.size());
            return Req.rsp(data);
        });
        s.routes.on("www", "/v3/doctor/userinfo", req -> {
            String id = id(s, req);
            String userid = req.str("userid");
            JsonObject r = resident(s, userid);
            JsonObject data = r.deepCopy();
            JsonObject contact = find(store.owned("contacts", id), "userid", userid);
            int state = state(s, id, userid);
            data.addProperty("issigned", state);
            data.addProperty("isreject", contact != null ? 1 : 0);
            data.add("tags", contact != null ? tags(contact) : new JsonArray());
            if (contact != null) {
                data.add("socialtitle", s.sessions.doctor(req).get("hospital"));
            }
            data.addProperty("bpsize", RecordsApi.bodyRecords(s, userid, "血压").size());
            data.addProperty("bgsize", RecordsApi.bodyRecords(s, userid, "血糖").size());
            return flat("data", data);
        });
        s.routes.on("www", "/doctor/user/mark", req -> {
            JsonObject contact = contact(s, id(s, req), req.str("userid"));
            contact.add("tags", req.str("tag") == null ? new JsonArray() : JsonParser.parseString(req.str("tag")));
            return Req.flat(new JsonObject());
        });
        // SignHistoryData: signed and relieved residents, the latest change first, by keyword.
        s.routes.on("www", "/v3/doctor/signedlist", req -> {
            String id = id(s, req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.owned("contacts", id)) {
                JsonObject row = Store.copy(c, new JsonObject(), "newHeadDir", "signedtime");
                row.add("user_uid", c.get("userid"));
                row.add("realname", c.get("username"));
                row.addProperty("status", 1);
                rows.add(row);
            }
            for (JsonObject r : store.owned("relieved", id)) {
                rows.add(Store.copy(r, new JsonObject(), "user_uid", "realname", "newHeadDir", "signedtime", "unsignedtime"));
                rows.get(rows.size() - 1).addProperty("status", 0);
            }
            rows.removeIf(r -> !String.valueOf(Store.str(r, "realname")).contains(keyword(req.str("keyword"))));
            rows.sort(Comparator.comparing((JsonObject r) -> latest(r)).reversed());
            JsonObject data = new JsonObject();
            data.addProperty("total", rows.size());
            data.add("data", Store.array(Store.page(rows, req.num("skip", 0), req.num("limit", 20))));
            data.addProperty("applynum", store.owned("signApplies", id).size());
            return Req.flat(data);
        });
        // SignAuditData: the pending applications by name; applynum counts the matches.
        s.routes.on("www", "/v3/doctor/signedrequest", req -> {
            String id = id(s, req);
            List<JsonObject> applies = store.owned("signApplies", id);
            applies.removeIf(a -> !String.valueOf(Store.str(a, "realname")).contains(keyword(req.str("userName"))));
            JsonObject data = new JsonObject();
            data.add("data", Store.array(Store.page(applies, req.num("skip", 0), req.num("limit", 20))));
            data.addProperty("applynum", applies.size());
            return Req.flat(data);
        });
        // isAccept "1" signs the applicant; else the application is refused with the reason.
        s.routes.on("www", "/v3/doctor/signedprocess", req -> {
            String id = id(s, req);
            JsonObject apply = find(store.owned("signApplies", id), "ssid", req.str("ssid"));
            if (apply == null) {
                throw Req.fail(BAD, "该申请已处理");
            }
            if ("1".equals(req.str("isAccept"))) {
                sign(s, id, Store.str(apply, "user_uid"), Store.str(apply, "realname"));
            } else if (keyword(req.str("reason")).isEmpty()) {
                throw Req.fail(BAD, "请填写拒绝理由");
            } else {
                JsonObject refused = apply.deepCopy();
                refused.addProperty("reason", req.str("reason"));
                store.list("signRejects").add(refused);
            }
            store.list("signApplies").remove(apply);
            return Req.flat(new JsonObject());
        });
        s.routes.on("www", "/v3/doctor/rejectsigned", req -> {
            String id = id(s, req);
            JsonObject contact = contact(s, id, req.str("user_uid"));
            if (keyword(req.str("reason")).isEmpty()) {
                throw Req.fail(BAD, "请填写解约理由");
            }
            JsonObject relieved = Store.copy(contact, new JsonObject(), "owner", "newHeadDir", "signedtime");
            relieved.add("user_uid", contact.get("userid"));
            relieved.add("realname", contact.get("username"));
            relieved.addProperty("unsignedtime", Store.now());
            relieved.addProperty("reason", req.str("reason"));
            store.list("contacts").remove(contact);
            store.list("relieved").add(relieved);
            return Req.flat(new JsonObject());
        });
        // A push (multipart) to all the doctor's residents (crowdtype 1) or those with the tags.
        s.routes.on("www", "/v3/doctor/doctortopic/save", req -> {
            String id = id(s, req);
            JsonArray tags = new JsonArray();
            for (String t : keyword(req.str("tags")).split(", ")) {
                if (!t.isEmpty()) {
                    tags.add(t);
                }
            }
            boolean all = "1".equals(req.str("crowdtype"));
            if (!all && tags.size() == 0) {
                throw Req.fail(BAD, "请选择推送的居民标签");
            }
            JsonObject topic = new JsonObject();
            topic.addProperty("owner", id);
            topic.addProperty("topicid", store.newId("topic"));
            topic.addProperty("title", req.str("title"));
            topic.addProperty("content", req.str("content"));
            topic.addProperty("crtime", Store.now());
            topic.addProperty("votes", 0);
            topic.addProperty("selfvoted", 0);
            JsonArray pictures = new JsonArray();
            for (int i = 0; req.fileSize("file" + i) > 0; i++) {
                JsonObject picture = new JsonObject();
                picture.addProperty("serial", i);
                pictures.add(picture);
            }
            topic.add("pictrues", pictures);
            topic.addProperty("crowdtype", all ? 1 : 2);
            topic.add("tags", tags);
            int reach = 0;
            for (JsonObject c : store.owned("contacts", id)) {
                boolean tagged = false;
                for (JsonElement t : tags) {
                    tagged |= tags(c).contains(t);
                }
                reach += all || tagged ? 1 : 0;
            }
            topic.addProperty("reach", reach);
            store.list("topics").add(topic);
            return Req.flat(new JsonObject());
        });
    }

    static String id(StubServer s, Req req) {
        return Store.str(s.sessions.doctor(req), "_id");
    }

    static JsonObject find(List<JsonObject> records, String key, String value) {
        return records.stream().filter(r -> value != null && value.equals(Store.str(r, key))).findFirst().orElse(null);
    }

    /**
     * The doctor's contact userid, refused when the resident is not (or no longer) signed.
     */
    static JsonObject contact(StubServer s, String doctorId, String userid) {
        JsonObject contact = find(s.store.owned("contacts", doctorId), "userid", userid);
        if (contact == null) {
            throw Req.fail(BAD, "该居民未与您签约");
        }
        return contact;
    }

    static JsonObject resident(StubServer s, String userid) {
        JsonObject r = s.store.find("residents", "userid", userid);
        if (r == null) {
            throw Req.fail(BAD, "居民不存在");
        }
        return r;
    }

    static int state(StubServer s, String doctorId, String userid) {
        if (find(s.store.owned("contacts", doctorId), "userid", userid) != null) {
            return 2;
        }
        return find(s.store.owned("signApplies", doctorId), "user_uid", userid) != null ? 1 : 0;
    }

    /**
     * Makes the resident userid a contact of the doctor, signed now.
     */
    static JsonObject sign(StubServer s, String doctorId, String userid, String name) {
        JsonObject r = s.store.find("residents", "userid", userid);
        JsonObject contact = r == null ? new JsonObject() : Store.copy(r, new JsonObject(), "newHeadDir");
        contact.addProperty("owner", doctorId);
        contact.addProperty("userid", userid);
        contact.addProperty("username", name);
        contact.addProperty("isinstalled", 0);
        contact.addProperty("isremind", 0);
        contact.addProperty("hasMobile", r != null && Store.str(r, "mobile") != null ? 1 : 0);
        contact.addProperty("signedtime", Store.now());
        contact.add("tags", new JsonArray());
        s.store.list("contacts").add(contact);
        return contact;
    }

    static JsonArray tags(JsonObject contact) {
        JsonElement tags = contact.get("tags");
        return tags != null && tags.isJsonArray() ? tags.getAsJsonArray() : new JsonArray();
    }

    private static String keyword(String text) {
        return text == null ? "" : text.trim();
    }

    private static String latest(JsonObject row) {
        String un = Store.str(row, "unsignedtime");
        return un != null ? un : String.valueOf(Store.str(row, "signedtime"));
    }

    private static JsonObject flat(String key, JsonElement value) {
        JsonObject fields = new JsonObject();
        fields.add(key, value);
        return Req.flat(fields);
    }
}
