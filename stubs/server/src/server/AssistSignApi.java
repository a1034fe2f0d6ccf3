/* Test server stand-in: signing a resident for the doctor, and the resident's service packages. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The assisted signing (AssistSignActivity and the checks before it) and the service packages
 * it sells. Records:
 * <ul>
 * <li>"businesses": a community's ("socialId") services: "biztype" ("xzqy" is assisted signing),
 * "status" (0 off).</li>
 * <li>"signConfigs": "hospitalCode", "expiryMonth" (how long a signing lasts).</li>
 * <li>"functions": "function" (e.g. "identify", the id card scan), "status".</li>
 * <li>"socialTags": a community's crowd tags: "socialId", "id", "tagUuid", "name".</li>
 * <li>"servicePacks": a community's packages: "socialId", SignServicePackage's keys (packCode,
 * packName, realAmount, isHot, items [SignServiceItem]), "tagIds" (the crowd tags it is for),
 * "amount", "packLevel", "packMsg".</li>
 * <li>"serviceOrders": packages bought for residents: "owner", ServicePackageOrder's keys (id,
 * orderId, idCard, userName, userTel, packName, orderStatus, orderTime ...), "packCode".</li>
 * </ul>
 * A signing needs the SMS code sent to the resident's phone; it makes the resident (by id card)
 * one of the doctor's contacts, keeping the size of the uploaded signature and photos.
 */
final class AssistSignApi {
    private AssistSignApi() {
    }

    static void add(StubServer s) {
        Store store = s.store;
        s.routes.on("www", "/social/socialbusinesses", req -> {
            s.sessions.doctor(req);
            JsonArray list = new JsonArray();
            for (JsonObject b : store.list("businesses")) {
                if (String.valueOf(req.str("socialid")).equals(Store.str(b, "socialId"))) {
                    list.add(Store.copy(b, new JsonObject(), "biztype", "status"));
                }
            }
            return Req.rsp(list);
        });
        s.routes.on("www", "/v4/common/sign/expire/get", req -> {
            s.sessions.doctor(req);
            JsonObject config = store.find("signConfigs", "hospitalCode", req.str("hospitalCode"));
            if (config == null) {
                throw Req.fail(ResidentsApi.BAD, "医院未配置签约有效期");
            }
            return Req.rsp(Store.copy(config, new JsonObject(), "expiryMonth"));
        });
        s.routes.on("www", "/v4/common/function/status", req -> {
            s.sessions.doctor(req);
            JsonObject function = store.find("functions", "function", req.str("function"));
            JsonObject data = new JsonObject();
            data.addProperty("status", Store.flag(function, "status"));
            return Req.rsp(data);
        });
        s.routes.on("www", "/getverifycodebytoken", req -> {
            s.sessions.doctor(req);
            if (!String.valueOf(req.str("mobile")).matches("1\\d{10}")) {
                throw Req.fail(ResidentsApi.BAD, "手机号码格式不正确");
            }
            s.sessions.sendSms(req.str("mobile"));
            return Req.rsp(null);
        });
        s.routes.on("www", "/v4/doctor/signed", req -> {
            JsonObject d = s.sessions.doctor(req);
            String id = Store.str(d, "_id");
            String idCard = String.valueOf(req.str("idcard"));
            if (!idCard.matches("\\d{17}[\\dX]")) {
                throw Req.fail(ResidentsApi.BAD, "身份证号码不正确");
            }
            s.sessions.useSms(req.str("mobile"), req.str("verifycode"));
            JsonObject r = store.find("residents", "idCardNo", idCard);
            if (r == null) {
                r = new JsonObject();
                r.addProperty("userid", store.newId("u"));
                r.addProperty("idCardNo", idCard);
                r.addProperty("idcard", idCard.substring(0, 6) + "********" + idCard.substring(14));
                r.addProperty("gender", (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女");
                r.addProperty("birthday", idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14) + "T00:00:00.000Z");
                store.list("residents").add(r);
            } else if (ResidentsApi.state(s, id, Store.str(r, "userid")) == 2) {
                throw Req.fail(ResidentsApi.BAD, "该居民已与您签约");
            }
            r.addProperty("realname", req.str("realname"));
            r.addProperty("mobile", req.str("mobile"));
            r.addProperty("contractMobile", req.str("phone"));
            r.addProperty("address", req.str("street") + req.str("address"));
            String userid = Store.str(r, "userid");
            store.list("signApplies").removeIf(a -> id.equals(Store.str(a, "owner")) && userid.equals(Store.str(a, "user_uid")));
            JsonObject contact = ResidentsApi.sign(s, id, userid, req.str("realname"));
            JsonArray tags = new JsonArray();
            Arrays.stream(String.valueOf(req.str("tags")).split(",")).filter(t -> !t.isEmpty() && !"null".equals(t)).forEach(tags::add);
            contact.add("tags", tags);
            contact.addProperty("startFrom", req.str("startFrom"));
            contact.addProperty("signature", req.fileSize("signature"));
            int photos = 0;
            while (req.fileSize("contactImg" + (photos + 1)) > 0) {
                photos++;
            }
            contact.addProperty("photos", photos);
            return Req.rsp(new JsonObject());
        });
        s.routes.on("www", "/v4/social/tagList", req -> {
            s.sessions.doctor(req);
            JsonArray tags = new JsonArray();
            for (JsonObject t : store.list("socialTags")) {
                if (String.valueOf(req.str("socialId")).equals(Store.str(t, "socialId"))) {
                    tags.add(Store.copy(t, new JsonObject(), "id", "tagUuid", "name"));
                }
            }
            return Req.rsp(tags);
        });
        // The community's packages for any of the crowd tags tagUUIDs (the tags' ids), or all.
        s.routes.on("www", "/v4/doctor/servicePkg/getPackAndItem", req -> {
            s.sessions.doctor(req);
            List<String> wanted = new ArrayList<>(Arrays.asList(String.valueOf(req.str("tagUUIDs")).split(",")));
            wanted.removeIf(t -> t.isEmpty() || "null".equals(t));
            JsonArray packs = new JsonArray();
            for (JsonObject p : store.list("servicePacks")) {
                boolean tagged = wanted.isEmpty();
                for (JsonElement t : p.has("tagIds") ? p.getAsJsonArray("tagIds") : new JsonArray()) {
                    tagged |= wanted.contains(t.getAsString());
                }
                if (tagged && String.valueOf(req.str("socialId")).equals(Store.str(p, "socialId"))) {
                    packs.add(Store.copy(p, new JsonObject(), "packCode", "packName", "realAmount", "isHot", "items"));
                }
            }
            return Req.rsp(packs);
        });
        // One order per package code for the doctor's resident with the id card.
        s.routes.on("www", "/v4/doctor/servicePkg/addMultiOrder", req -> {
            JsonObject d = s.sessions.doctor(req);
            String idCard = req.str("idCard");
            JsonObject r = store.find("residents", "idCardNo", idCard);
            if (r == null || ResidentsApi.state(s, Store.str(d, "_id"), Store.str(r, "userid")) != 2) {
                throw Req.fail(ResidentsApi.BAD, "该居民未与您签约");
            }
            List<JsonObject> orders = new ArrayList<>();
            for (String code : String.valueOf(req.str("packCodes")).split(",")) {
                JsonObject p = pack(s, d, code);
                JsonObject o = Store.copy(p, new JsonObject(), "packCode", "packName", "realAmount");
                int orderId = Integer.parseInt(store.newId(""));
                long now = System.currentTimeMillis();
                o.addProperty("owner", Store.str(d, "_id"));
                o.addProperty("id", orderId);
                o.addProperty("orderId", "SO" + orderId);
                o.addProperty("idCard", idCard);
                o.add("userName", r.get("realname"));
                o.add("name", r.get("realname"));
                o.add("userTel", r.get("mobile"));
                o.add("doctorName", d.get("realname"));
                o.add("hospitalName", d.get("hospital"));
                o.addProperty("orderStatus", 0);
                o.addProperty("orderTime", now);
                o.addProperty("serviceBegin", now);
                o.addProperty("serviceEnd", now + 365L * 24 * 3600_000L);
                int total = 0;
                for (JsonElement item : p.getAsJsonArray("items")) {
                    total += item.getAsJsonObject().get("serviceCount").getAsInt();
                }
                o.addProperty("itemTotal", total);
                o.addProperty("itemComplete", 0);
                orders.add(o);
            }
            store.list("serviceOrders").addAll(orders);
            return Req.rsp(null);
        });
        // StandardArrayResponse: the doctor's orders for the id card, newest first, by page.
        s.routes.on("www", "/v4/doctor/servicePkg/getOrderList", req -> {
            JsonObject d = s.sessions.doctor(req);
            List<JsonObject> orders = store.owned("serviceOrders", Store.str(d, "_id"));
            orders.removeIf(o -> !String.valueOf(req.str("idCard")).equals(Store.str(o, "idCard")));
            orders.sort(Comparator.comparingLong((JsonObject o) -> o.get("orderTime").getAsLong()).reversed());
            int size = Math.max(req.num("pageSize", 20), 1);
            int page = Math.max(req.num("pageNum", 1), 1);
            int max = (orders.size() + size - 1) / size;
            JsonObject data = new JsonObject();
            data.add("list", Store.array(Store.page(orders, (page - 1) * size, size)));
            data.addProperty("pageNum", page);
            data.addProperty("pageSize", size);
            data.addProperty("rowCount", orders.size());
            data.addProperty("maxPage", max);
            data.addProperty("home", page == 1);
            data.addProperty("last", page >= max);
            return Req.rsp(data);
        });
        // ServicePackageBespeakDetail: the order's package and resident.
        s.routes.on("www", "/v4/doctor/servicePkg/getUserOrderDetail", req -> {
            JsonObject d = s.sessions.doctor(req);
            JsonObject o = ResidentsApi.find(store.owned("serviceOrders", Store.str(d, "_id")), "id", req.str("id"));
            if (o == null) {
                throw Req.fail(ResidentsApi.BAD, "订单不存在");
            }
            JsonObject detail = Store.copy(pack(s, d, Store.str(o, "packCode")), new JsonObject(), "packName", "packLevel", "packMsg", "amount", "realAmount");
            return Req.rsp(Store.copy(o, detail, "userName", "userTel"));
        });
    }

    /**
     * The package code of the doctor's community.
     */
    static JsonObject pack(StubServer s, JsonObject doctor, String code) {
        for (JsonObject p : s.store.list("servicePacks")) {
            if (String.valueOf(code).equals(Store.str(p, "packCode")) && String.valueOf(Store.str(doctor, "sid")).equals(Store.str(p, "socialId"))) {
                return p;
            }
        }
        throw Req.fail(ResidentsApi.BAD, "服务包不存在");
    }

    /**
     * How many months a signing with the doctor's hospital lasts (12 when not configured).
     */
    static int expiryMonths(StubServer s, JsonObject doctor) {
        JsonObject config = s.store.find("signConfigs", "hospitalCode", Store.str(doctor, "hospitalCode"));
        return config == null ? 12 : config.get("expiryMonth").getAsInt();
    }
}
