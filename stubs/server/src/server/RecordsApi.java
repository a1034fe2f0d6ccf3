/* Test server stand-in: a resident's family, health archive and blood pressure / sugar records. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Records:
 * <ul>
 * <li>"familyMembers": FamilyMember's keys (personId, role, relation, realname, idCard, headimg)
 * and "familyOf", the id card of the resident whose family it is; "signStatus" is worked out
 * from the doctor's residents (ResidentsApi.state) when the member is a resident.</li>
 * <li>"archives": a resident's ("idCardNo") health archive entries: ArchiveDetail's keys (id,
 * type, checkDate in ms, hospitalName, doctorName) and "detail", the record the detail call of
 * its type answers (BaseArchiveDetailMsg for 6 to 11, Sickness-, StayRecord-,
 * CheckRecordDetail for 3 to 5).</li>
 * <li>"bodyRecords": "userid", "type" (血压 or 血糖), RecordsBean's keys (level, littlelevel,
 * largelevel, values [{type, value}]) and "time" (UTC text), or "hoursAgo", which sets the
 * time that long before the server first reads it.</li>
 * </ul>
 */
final class RecordsApi {
    /**
     * The archive entry types each detail call serves.
     */
    private static final Map<String, List<Integer>> DETAILS = Map.of("/app/getHealthReport", List.of(6),
            "/app/getResidentInfo", List.of(7), "/n/healthhouse/syncnibpfluptoapp/detail", List.of(8),
            "/n/healthhouse/syncglufluptoapp/detail", List.of(9), "/app/getHealthFolloupNs", List.of(10, 11),
            "/app/getsickness", List.of(3), "/app/getstayrecord", List.of(4), "/app/getcheckrecord", List.of(5));

    private RecordsApi() {
    }

    static void add(StubServer s) {
        Store store = s.store;
        s.routes.on("www", "/v4/doctor/citizen/family/list", req -> {
            String id = ResidentsApi.id(s, req);
            JsonArray members = new JsonArray();
            for (JsonObject m : store.list("familyMembers")) {
                if (String.valueOf(req.str("idCard")).equals(Store.str(m, "familyOf"))) {
                    JsonObject member = m.deepCopy();
                    member.addProperty("signStatus", signStatus(s, id, m));
                    members.add(member);
                }
            }
            return Req.rsp(members);
        });
        // FamilyMemberDetail: age and sex from the id card; the signing and packages when signed.
        s.routes.on("www", "/v4/doctor/citizen/family/detail", req -> {
            JsonObject d = s.sessions.doctor(req);
            String idCard = String.valueOf(req.str("idCard"));
            JsonObject m = store.find("familyMembers", "idCard", idCard);
            JsonObject r = store.find("residents", "idCardNo", idCard);
            if (m == null && r == null) {
                throw Req.fail(ResidentsApi.BAD, "居民不存在");
            }
            JsonObject detail = new JsonObject();
            detail.add("realname", (r != null ? r : m).get("realname"));
            if (idCard.length() == 18) {
                LocalDate birth = LocalDate.parse(idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14));
                detail.addProperty("age", Period.between(birth, LocalDate.now()).getYears());
                detail.addProperty("sex", (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女");
            }
            JsonObject contact = r == null ? null : ResidentsApi.find(store.owned("contacts", Store.str(d, "_id")), "userid", Store.str(r, "userid"));
            if (contact != null) {
                String begin = String.valueOf(Store.str(contact, "signedtime")).substring(0, 10);
                detail.addProperty("signBegin", begin);
                detail.addProperty("signEnd", LocalDate.parse(begin).plusMonths(AssistSignApi.expiryMonths(s, d)).toString());
                detail.add("social", d.get("hospital"));
                detail.add("socialTeam", d.has("team") ? d.getAsJsonArray("team").get(0).getAsJsonObject().get("name") : null);
                detail.add("doctor", d.get("realname"));
                List<String> tags = new ArrayList<>();
                ResidentsApi.tags(contact).forEach(t -> tags.add(t.getAsString()));
                detail.addProperty("tags", String.join("、", tags));
                JsonArray packs = new JsonArray();
                for (JsonObject o : store.owned("serviceOrders", Store.str(d, "_id"))) {
                    if (idCard.equals(Store.str(o, "idCard"))) {
                        packs.add(AssistSignApi.pack(s, d, Store.str(o, "packCode")));
                    }
                }
                detail.add("servicePkgs", packs);
            }
            return Req.rsp(detail);
        });
        // The archive's entries, oldest first (the screen shows them the other way round).
        s.routes.on("doc", "/app/recordlist", req -> {
            s.sessions.doctor(req);
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject a : store.list("archives")) {
                if (String.valueOf(req.str("idCardNo")).equals(Store.str(a, "idCardNo"))) {
                    JsonObject entry = Store.copy(a, new JsonObject(), "id", "type", "checkDate", "hospitalName", "doctorName");
                    entries.add(entry);
                }
            }
            entries.sort(Comparator.comparingLong(e -> e.get("checkDate").getAsLong()));
            JsonObject rsp = Req.rsp(Store.array(entries));
            rsp.addProperty("total", entries.size());
            return rsp;
        });
        DETAILS.forEach((path, types) -> s.routes.on("doc", path, req -> {
            s.sessions.doctor(req);
            JsonObject a = store.find("archives", "id", req.str("id"));
            if (a == null || !types.contains(a.get("type").getAsInt()) || !a.has("detail")) {
                throw Req.fail(ResidentsApi.BAD, "记录不存在");
            }
            return Req.rsp(a.get("detail"));
        }));
        // BloodRecordData: the resident's records of the type from starttime to endtime (local
        // dates), the newest first; only for the doctor's own residents.
        s.routes.on("www", "/doctor/user/bodyrecord/find", req -> {
            ResidentsApi.contact(s, ResidentsApi.id(s, req), req.str("userid"));
            String from = String.valueOf(req.str("starttime"));
            String to = String.valueOf(req.str("endtime"));
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject b : bodyRecords(s, req.str("userid"), req.str("type"))) {
                String day = Instant.parse(Store.str(b, "time")).atZone(ZoneId.systemDefault()).toLocalDate().toString();
                if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    records.add(Store.copy(b, new JsonObject(), "time", "level", "littlelevel", "largelevel", "values"));
                }
            }
            records.sort(Comparator.comparing((JsonObject b) -> Store.str(b, "time")).reversed());
            JsonObject data = new JsonObject();
            data.add("records", Store.array(records));
            return Req.flat(data);
        });
    }

    /**
     * The resident's records of type (血压, 血糖), each with its time.
     */
    static List<JsonObject> bodyRecords(StubServer s, String userid, String type) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject b : s.store.list("bodyRecords")) {
            if (userid != null && userid.equals(Store.str(b, "userid")) && String.valueOf(type).equals(Store.str(b, "type"))) {
                if (!b.has("time")) {
                    b.addProperty("time", Store.time(System.currentTimeMillis() - b.get("hoursAgo").getAsLong() * 3600_000L));
                }
                records.add(b);
            }
        }
        return records;
    }

    private static int signStatus(StubServer s, String doctorId, JsonObject member) {
        JsonObject r = s.store.find("residents", "idCardNo", Store.str(member, "idCard"));
        if (r != null) {
            return ResidentsApi.state(s, doctorId, Store.str(r, "userid"));
        }
        return member.has("signStatus") ? member.get("signStatus").getAsInt() : 0;
    }
}
