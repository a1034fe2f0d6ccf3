/* Test server stand-in: residents' service packages and the doctor's service records. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Sq580Client's /v4/doctor/servicePkg calls on the doctor's residents' orders, "serviceOrders"
 * (AssistSignApi: ServicePackageOrder's keys, "owner", "packCode"), with "diseaseTags" (tagUuids
 * of the community's "socialTags"), "terminated", and "items" (ServiceItem keys: orderSubId,
 * itemName, itemMsg, itemTotal, collectCode; else the items of its pack in "servicePacks", with
 * orderSubId orderId-index and itemTotal their serviceCount). "serviceRecords": ServiceItemDetail
 * keys (id, orderSubId, doctorName, doctorCode, remark, serviceStatus 0 unconfirmed / 1 abnormal /
 * 2 confirmed, serviceTime in ms, attachments, smallAttachments, collectCode, collectData,
 * evaluateList) with "owner", the doctor who served. An item's itemComplete counts its records; an
 * order's serviceStatus is 3 when terminated, else 0 before its first record, 2 once every item is
 * complete, 1 between; the "servicePackSubStatus" list ({name, subStatus}) names these codes.
 */
final class ServicePackageApi {
    private static final int NOT_FOUND = 1404;
    private static final int CONFIRMED = 1405;

    private ServicePackageApi() {
    }

    static void add(StubServer s) {
        Store store = s.store;
        s.routes.on("www", "/v4/doctor/servicePkg/packAndSubStatus", req -> {
            s.sessions.doctor(req);
            JsonObject data = new JsonObject();
            data.add("subStatusList", Store.array(store.list("servicePackSubStatus")));
            data.add("packList", new JsonArray());
            return Req.rsp(data);
        });
        // TagStatusData: each tag with the number of the doctor's orders carrying it.
        s.routes.on("www", "/v4/doctor/servicePkg/order/group/tags/count", req -> {
            JsonObject d = s.sessions.doctor(req);
            List<JsonObject> orders = store.owned("serviceOrders", Store.str(d, "_id"));
            List<JsonObject> tags = new ArrayList<>();
            for (JsonObject tag : store.list("socialTags")) {
                if (!String.valueOf(Store.str(d, "sid")).equals(Store.str(tag, "socialId"))) {
                    continue;
                }
                JsonObject counted = Store.copy(tag, new JsonObject(), "tagUuid", "name");
                counted.addProperty("number", String.valueOf(orders.stream().filter(o -> tagged(o, Store.str(tag, "tagUuid"))).count()));
                tags.add(counted);
            }
            JsonObject data = new JsonObject();
            data.add("tagByGroupRsps", Store.array(tags));
            data.addProperty("total", String.valueOf(orders.size()));
            return Req.rsp(data);
        });
        // Filters: userName (part of the name), subStatus, diseaseTag (any of the comma-joined
        // tagUuids), packCode.
        s.routes.on("www", "/v4/doctor/servicePkg/getCitizenList", req -> {
            String name = req.str("userName");
            String sub = req.str("subStatus");
            String tags = req.str("diseaseTag");
            String pack = req.str("packCode");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : store.owned("serviceOrders", Store.str(s.sessions.doctor(req), "_id"))) {
                JsonObject row = order(store, o);
                if ((name == null || String.valueOf(Store.str(o, "userName")).contains(name))
                        && (sub == null || sub.equals(Store.str(row, "serviceStatus")))
                        && (tags == null || List.of(tags.split(",")).stream().anyMatch(t -> tagged(o, t)))
                        && (pack == null || pack.equals(Store.str(o, "packCode")))) {
                    rows.add(row);
                }
            }
            return page(rows, req);
        });
        s.routes.on("www", "/v4/doctor/servicePkg/getSubOrderList", req -> {
            JsonObject o = own(s, req, req.str("orderId"));
            int status = order(store, o).get("serviceStatus").getAsInt();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : items(store, o)) {
                item.addProperty("itemComplete", records(store, Store.str(item, "orderSubId")).size());
                item.addProperty("serviceStatus", status);
                items.add(item);
            }
            return Req.rsp(Store.array(items));
        });
        // The item's records, latest first.
        s.routes.on("www", "/v4/doctor/servicePkg/getServiceRecord", req -> {
            String sub = req.str("orderSubId");
            JsonObject o = own(s, req, orderOf(store, sub));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : records(store, sub)) {
                rows.add(detail(store, o, r));
            }
            rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("serviceTime").getAsLong()).reversed());
            return Req.rsp(Store.array(rows));
        });
        // Multipart: the record's fields and its photos as parts attachment1, attachment2 ...
        s.routes.on("www", "/v4/doctor/servicePkg/addServiceRecord", req -> {
            JsonObject d = s.sessions.doctor(req);
            String sub = req.str("orderSubId");
            JsonObject o = own(s, req, orderOf(store, sub));
            if (!Store.str(o, "orderId").equals(req.str("orderId"))) {
                throw Req.fail(NOT_FOUND, "服务项不存在");
            }
            JsonObject r = new JsonObject();
            long id = store.list("serviceRecords").stream().mapToLong(x -> x.get("id").getAsLong()).max().orElse(0) + 1;
            r.addProperty("id", id);
            r.addProperty("owner", Store.str(d, "_id"));
            r.addProperty("orderSubId", sub);
            r.addProperty("serviceStatus", 0);
            r.addProperty("serviceTime", Long.parseLong(req.str("serviceTime")));
            for (String key : new String[]{"doctorName", "doctorCode", "remark", "collectCode", "collectData"}) {
                r.addProperty(key, req.str(key));
            }
            r.add("attachments", new JsonArray());
            r.add("smallAttachments", new JsonArray());
            attach(req, r);
            store.list("serviceRecords").add(r);
            return Req.rsp(null);
        });
        // An unconfirmed record's remark, values and photos: "attachments" keeps those of its
        // photos named, new parts add more.
        s.routes.on("www", "/v4/doctor/servicePkg/updateServiceRecord", req -> {
            s.sessions.doctor(req);
            JsonObject r = store.find("serviceRecords", "id", req.str("id"));
            if (r == null) {
                throw Req.fail(NOT_FOUND, "服务记录不存在");
            }
            own(s, req, orderOf(store, Store.str(r, "orderSubId")));
            if (r.get("serviceStatus").getAsInt() != 0) {
                throw Req.fail(CONFIRMED, "居民已确认，不能修改");
            }
            for (String key : new String[]{"remark", "collectCode", "collectData"}) {
                r.addProperty(key, req.str(key));
            }
            JsonArray kept = new JsonArray();
            JsonArray keptSmall = new JsonArray();
            List<String> named = List.of(String.valueOf(req.str("attachments")).split(","));
            JsonArray old = r.getAsJsonArray("attachments");
            for (int i = 0; i < old.size(); i++) {
                if (named.contains(old.get(i).getAsString())) {
                    kept.add(old.get(i));
                    keptSmall.add(r.getAsJsonArray("smallAttachments").get(i));
                }
            }
            r.add("attachments", kept);
            r.add("smallAttachments", keptSmall);
            attach(req, r);
            return Req.rsp(null);
        });
        // ServicePkgHistory: the doctor's records, latest first, filtered by serviceStatus,
        // evaluateStatus (1 evaluated, 0 not) and serviceTime from startTime to endTime; total and
        // avgScore (of the evaluations) over the filtered records.
        s.routes.on("www", "/v4/doctor/servicePkg/record/list", req -> {
            String status = req.str("serviceStatus");
            String evaluated = req.str("evaluateStatus");
            long from = Long.parseLong(req.str("startTime") == null ? "0" : req.str("startTime"));
            long to = Long.parseLong(req.str("endTime") == null ? String.valueOf(Long.MAX_VALUE) : req.str("endTime"));
            List<JsonObject> rows = new ArrayList<>();
            double score = 0;
            int scores = 0;
            for (JsonObject r : store.owned("serviceRecords", Store.str(s.sessions.doctor(req), "_id"))) {
                JsonObject row = detail(store, store.find("serviceOrders", "orderId", orderOf(store, Store.str(r, "orderSubId"))), r);
                long time = row.get("serviceTime").getAsLong();
                int count = row.get("evaluateCount").getAsInt();
                if ((status == null || status.equals(Store.str(row, "serviceStatus")))
                        && (evaluated == null || evaluated.equals(count > 0 ? "1" : "0")) && time >= from && time <= to) {
                    rows.add(row);
                    for (JsonElement e : row.getAsJsonArray("evaluateList")) {
                        score += e.getAsJsonObject().get("evaluateScore").getAsDouble();
                        scores++;
                    }
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("serviceTime").getAsLong()).reversed());
            JsonObject data = new JsonObject();
            data.addProperty("total", rows.size());
            data.addProperty("avgScore", scores == 0 ? 0 : Math.round(score / scores * 10) / 10.0);
            data.add("records", page(rows, req).get("data"));
            return Req.rsp(data);
        });
        // The doctor has seen the new records (DoctorInfoData.hasNewRecord).
        s.routes.on("www", "/v4/doctor/servicePkg/record/view/status/reset", req -> {
            s.sessions.doctor(req).addProperty("hasNewRecord", false);
            return Req.rsp(null);
        });
    }

    private static boolean tagged(JsonObject order, String tagUuid) {
        JsonArray tags = order.getAsJsonArray("diseaseTags");
        return tags != null && tags.toString().contains("\"" + tagUuid + "\"");
    }

    /**
     * Copies of the order's items (ServiceItem keys).
     */
    private static List<JsonObject> items(Store store, JsonObject o) {
        List<JsonObject> items = new ArrayList<>();
        if (o.has("items")) {
            o.getAsJsonArray("items").forEach(e -> items.add(e.getAsJsonObject().deepCopy()));
            return items;
        }
        JsonObject pack = store.find("servicePacks", "packCode", Store.str(o, "packCode"));
        JsonArray packItems = pack == null ? new JsonArray() : pack.getAsJsonArray("items");
        for (int i = 0; i < packItems.size(); i++) {
            JsonObject item = Store.copy(packItems.get(i).getAsJsonObject(), new JsonObject(), "itemName");
            item.addProperty("orderSubId", Store.str(o, "orderId") + "-" + i);
            item.add("itemTotal", packItems.get(i).getAsJsonObject().get("serviceCount"));
            items.add(item);
        }
        return items;
    }

    private static List<JsonObject> records(Store store, String orderSubId) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject r : store.list("serviceRecords")) {
            if (String.valueOf(orderSubId).equals(Store.str(r, "orderSubId"))) {
                records.add(r);
            }
        }
        return records;
    }

    /**
     * The orderId of the order holding the item orderSubId, or null.
     */
    private static String orderOf(Store store, String orderSubId) {
        for (JsonObject o : store.list("serviceOrders")) {
            for (JsonObject item : items(store, o)) {
                if (String.valueOf(orderSubId).equals(Store.str(item, "orderSubId"))) {
                    return Store.str(o, "orderId");
                }
            }
        }
        return null;
    }

    /**
     * The order orderId of the request's doctor.
     */
    private static JsonObject own(StubServer s, Req req, String orderId) {
        JsonObject o = s.store.find("serviceOrders", "orderId", orderId);
        if (o == null || !Store.str(s.sessions.doctor(req), "_id").equals(Store.str(o, "owner"))) {
            throw Req.fail(NOT_FOUND, "服务包不存在");
        }
        return o;
    }

    /**
     * ServicePackageOrder of o: its stored keys, the counts of its items and records, and its
     * serviceStatus.
     */
    private static JsonObject order(Store store, JsonObject o) {
        JsonObject row = Store.copy(o, new JsonObject(), "orderId", "id", "userName", "userTel", "idCard", "packName", "serviceBegin",
                "serviceEnd", "doctorName", "hospitalName", "orderTime", "orderStatus");
        int total = 0;
        int complete = 0;
        int evaluations = 0;
        boolean done = true;
        for (JsonObject item : items(store, o)) {
            int itemTotal = item.get("itemTotal").getAsInt();
            List<JsonObject> records = records(store, Store.str(item, "orderSubId"));
            total += itemTotal;
            complete += records.size();
            done &= records.size() >= itemTotal;
            for (JsonObject r : records) {
                evaluations += r.has("evaluateList") ? r.getAsJsonArray("evaluateList").size() : 0;
            }
        }
        row.addProperty("itemTotal", total);
        row.addProperty("itemComplete", complete);
        row.addProperty("evaluateCount", evaluations);
        row.addProperty("serviceStatus", Store.flag(o, "terminated") ? 3 : complete == 0 ? 0 : done ? 2 : 1);
        return row;
    }

    /**
     * ServiceItemDetail of the record r of order o: its keys with the order's and item's.
     */
    private static JsonObject detail(Store store, JsonObject o, JsonObject r) {
        JsonObject row = r.deepCopy();
        row.remove("owner");
        Store.copy(o, row, "orderId", "userName", "userTel", "packName", "serviceBegin", "serviceEnd");
        for (JsonObject item : items(store, o)) {
            if (Store.str(r, "orderSubId").equals(Store.str(item, "orderSubId"))) {
                row.add("itemName", item.get("itemName"));
            }
        }
        if (!row.has("evaluateList")) {
            row.add("evaluateList", new JsonArray());
        }
        row.addProperty("evaluateCount", row.getAsJsonArray("evaluateList").size());
        return row;
    }

    /**
     * Adds the request's photo parts (attachment1 ...) to the record r, as served addresses.
     */
    private static void attach(Req req, JsonObject r) {
        for (int i = 1; i <= 6; i++) {
            if (req.fileSize("attachment" + i) > 0) {
                String url = "https://www.clinicnet.example/upload/service/" + Store.str(r, "id") + "_" + r.getAsJsonArray("attachments").size();
                r.getAsJsonArray("attachments").add(url + ".jpg");
                r.getAsJsonArray("smallAttachments").add(url + "_s.jpg");
            }
        }
    }

    /**
     * One page (pageNum, pageSize) of rows as a StandardArrayResponse.
     */
    static JsonObject page(List<JsonObject> rows, Req req) {
        int num = req.num("pageNum", 1);
        int size = req.num("pageSize", 20);
        int maxPage = Math.max(1, (rows.size() + size - 1) / size);
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", num);
        page.addProperty("pageSize", size);
        page.addProperty("rowCount", rows.size());
        page.addProperty("maxPage", maxPage);
        page.addProperty("last", num >= maxPage);
        page.add("list", Store.array(Store.page(rows, (num - 1) * size, size)));
        return Req.rsp(page);
    }
}
