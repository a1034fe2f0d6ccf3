/* Test server stand-in: the insurance ("和保") doctor's consultations, residents and audits. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;

/**
 * Sq580Client's /v4/insurance calls for the logged-in doctor's records: "insuranceSigns" (SignOrder
 * keys, status -1 refused, 1 pending, 2 passed, 3 cancelled, 4 expired; with userCode, userMobile,
 * userIdCard, phoneticize: a signed one is a resident of the address list), "insuranceAppoints"
 * (AppointOrder keys) and "insuranceChats" (Chat keys with userCode and userName; type 0 the
 * doctor's, 1 the resident's; one conversation per consultId). Times are in milliseconds.
 */
final class InsuranceApi {
    private static final int NOT_PENDING = 1101;

    private InsuranceApi() {
    }

    static void add(StubServer s) {
        Store store = s.store;
        s.routes.on("www", "/v4/insurance/doctor/checkPending", req -> {
            String id = Store.str(s.sessions.doctor(req), "_id");
            JsonObject counts = new JsonObject();
            counts.addProperty("signCount", filter(store.owned("insuranceSigns", id), st -> st == 1).size());
            counts.addProperty("appointCount", filter(store.owned("insuranceAppoints", id), st -> st == 1).size());
            return Req.rsp(counts);
        });
        // status 0 lists all, else the orders in that status; newest application first.
        s.routes.on("www", "/v4/insurance/sign/getList", req -> orders(s, req, "insuranceSigns"));
        s.routes.on("www", "/v4/insurance/appoint/getList", req -> orders(s, req, "insuranceAppoints"));
        // The status sent: 1 passes a pending signing (2), -1 refuses it, 2 ends a passed one (3).
        s.routes.on("www", "/v4/insurance/sign/updateStatus", req -> update(s, req, "insuranceSigns",
                Map.of(1, new int[]{1, 2}, -1, new int[]{1, -1}, 2, new int[]{2, 3})));
        s.routes.on("www", "/v4/insurance/appoint/updateStatus", req -> update(s, req, "insuranceAppoints",
                Map.of(2, new int[]{1, 2}, -1, new int[]{1, -1})));
        // InsuranceResident of the signed: status 0 all, 1 in service (2), 2 cancelled or expired.
        s.routes.on("www", "/v4/insurance/sign/getAddressList", req -> {
            int type = req.num("status", 0);
            IntPredicate in = type == 1 ? st -> st == 2 : type == 2 ? st -> st == 3 || st == 4 : st -> st >= 2;
            List<JsonObject> residents = new ArrayList<>();
            for (JsonObject sign : filter(store.owned("insuranceSigns", Store.str(s.sessions.doctor(req), "_id")), in)) {
                JsonObject resident = Store.copy(sign, new JsonObject(), "status", "userName", "userIdCard", "userMobile", "phoneticize");
                resident.add("insuranceName", sign.get("productName"));
                residents.add(resident);
            }
            return Req.rsp(Store.array(residents));
        });
        // Inquiry: one per consultation, with its latest message; latest first.
        s.routes.on("www", "/v4/insurance/chat/inquiry", req -> {
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject chat : store.owned("insuranceChats", Store.str(s.sessions.doctor(req), "_id"))) {
                JsonObject last = latest.get(Store.str(chat, "consultId"));
                if (last == null || time(chat) >= time(last)) {
                    latest.put(Store.str(chat, "consultId"), chat);
                }
            }
            List<JsonObject> inquiries = new ArrayList<>();
            for (JsonObject chat : latest.values()) {
                JsonObject inquiry = Store.copy(chat, new JsonObject(), "consultId", "userCode", "userName");
                inquiry.add("content", chat.get("message"));
                inquiry.add("createTime", chat.get("senderDate"));
                inquiries.add(inquiry);
            }
            inquiries.sort(Comparator.comparingLong((JsonObject i) -> i.get("createTime").getAsLong()).reversed());
            return page(inquiries, req);
        });
        // The messages with the resident userCode, newest first; id (when set) pages below it.
        s.routes.on("www", "/v4/insurance/chat/getList", req -> {
            int below = req.num("id", 0);
            List<JsonObject> chats = new ArrayList<>();
            for (JsonObject chat : store.owned("insuranceChats", Store.str(s.sessions.doctor(req), "_id"))) {
                if (String.valueOf(req.str("userCode")).equals(Store.str(chat, "userCode")) && (below == 0 || id(chat) < below)) {
                    chats.add(chat);
                }
            }
            chats.sort(Comparator.comparingLong(InsuranceApi::time).thenComparingInt(InsuranceApi::id).reversed());
            int size = req.num("pageSize", 20);
            int skip = below == 0 ? (req.num("pageNum", 1) - 1) * size : 0;
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject chat : Store.page(chats, skip, size)) {
                shown.add(Store.copy(chat, new JsonObject(), "id", "message", "senderDate", "type", "consultId"));
            }
            return Req.rsp(standard(shown, chats.size(), req.num("pageNum", 1), size));
        });
        // The doctor's message to the resident of consultId: a new record; answers its id.
        s.routes.on("www", "/v4/insurance/chat/doctor", req -> {
            String owner = Store.str(s.sessions.doctor(req), "_id");
            JsonObject chat = new JsonObject();
            chat.addProperty("owner", owner);
            chat.addProperty("consultId", req.num("consultId", 0));
            chat.addProperty("userCode", req.str("receiveCode"));
            chat.addProperty("userName", req.str("receiveName"));
            chat.addProperty("id", nextId(store.list("insuranceChats")));
            chat.addProperty("message", req.str("message"));
            chat.addProperty("senderDate", System.currentTimeMillis());
            chat.addProperty("type", 0);
            store.list("insuranceChats").add(chat);
            return Req.rsp(Store.copy(chat, new JsonObject(), "id"));
        });
    }

    private static JsonObject orders(StubServer s, Req req, String list) {
        int status = req.num("status", 0);
        List<JsonObject> orders = filter(s.store.owned(list, Store.str(s.sessions.doctor(req), "_id")), st -> status == 0 || st == status);
        orders.sort(Comparator.comparingLong((JsonObject o) -> o.get("applyDate").getAsLong()).reversed());
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject order : orders) {
            shown.add(Store.copy(order, new JsonObject(), "id", "status", "userName", "productName", "applyDate"));
        }
        return page(shown, req);
    }

    /**
     * Moves the doctor's order id from the status changes[sent][0] to changes[sent][1], keeping the
     * remark; refuses an order not in the status the change starts from.
     */
    private static JsonObject update(StubServer s, Req req, String list, Map<Integer, int[]> changes) {
        int[] change = changes.get(req.num("status", 0));
        JsonObject order = null;
        for (JsonObject o : s.store.owned(list, Store.str(s.sessions.doctor(req), "_id"))) {
            order = id(o) == req.num("id", -1) ? o : order;
        }
        if (order == null || change == null || order.get("status").getAsInt() != change[0]) {
            throw Req.fail(NOT_PENDING, "该申请已处理");
        }
        order.addProperty("status", change[1]);
        order.addProperty("remark", req.str("remark"));
        return Req.rsp(null);
    }

    private static List<JsonObject> filter(List<JsonObject> records, IntPredicate status) {
        records.removeIf(r -> !status.test(r.get("status").getAsInt()));
        return records;
    }

    private static JsonObject page(List<JsonObject> records, Req req) {
        int num = req.num("pageNum", 1);
        int size = req.num("pageSize", 10);
        return Req.rsp(standard(Store.page(records, (num - 1) * size, size), records.size(), num, size));
    }

    /**
     * StandardArrayResponse: one page of rows and the paging of all rowCount.
     */
    private static JsonObject standard(List<JsonObject> rows, int rowCount, int num, int size) {
        JsonObject page = new JsonObject();
        int maxPage = Math.max(1, (rowCount + size - 1) / size);
        page.addProperty("pageNum", num);
        page.addProperty("pageSize", size);
        page.addProperty("rowCount", rowCount);
        page.addProperty("maxPage", maxPage);
        page.addProperty("last", num >= maxPage);
        page.add("list", Store.array(rows));
        return page;
    }

    private static int nextId(List<JsonObject> records) {
        int max = 0;
        for (JsonObject r : records) {
            max = Math.max(max, id(r));
        }
        return max + 1;
    }

    private static int id(JsonObject record) {
        JsonElement id = record.get("id");
        return id == null ? 0 : id.getAsInt();
    }

    private static long time(JsonObject chat) {
        return chat.get("senderDate").getAsLong();
    }
}
