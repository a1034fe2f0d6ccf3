/* Test server stand-in: the elderly care platform (care devices, their readings and messages). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * CareClient and CareController as the care screens call them. The care user is the doctor whose
 * token is the careToken (the care login hands out the doctor's token). Records, with times as
 * local "yyyy-MM-dd HH:mm:ss" text:
 * <ul>
 * <li>"careDevices": the doctor's ("owner") devices in CareDevice's keys (deviceType watch,
 * bloodPressure or bloodGlucose; "brand"), "batteryCapacity", the DeviceConfig keys (phone,
 * deviceId3rd ...) and "heartNow": the rates the watch measures when asked, in turn;</li>
 * <li>by "deviceId": "careLocations" (TimeLocation), "careHeartRates" (TimeHeart), "careSteps"
 * (Step's steps, totalSteps, stepsTime), "carePeople" (CarePeople), "careReadings" (a blood
 * pressure meter's CareBloodPressureVal, a glucose meter's CareBloodSugarVal without level);</li>
 * <li>"careMessages": the doctor's messages in CareMsg's keys, unread unless "read".</li>
 * </ul>
 */
final class CareApi {
    private static final String V3 = "/v3/user/healthTool/care";
    private static final String V4 = "/v4/user/healthTool/care";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int NO_DEVICE = 4004;
    private static final int CARE_LOGIN = 4001;
    /**
     * Continuous location (CareSocketMsgIml).
     */
    static final int LOCATION = 0x5b;
    /**
     * Glucose bands (mmol/L) by measure period 1..7 (MedicalCareUtil.careType2Str), as the
     * glucose screen's reference tells them: above low and up to high is good.
     */
    private static final double[][] BANDS = {{4.3, 7}, {7.7, 10}, {4.3, 7.8}, {7.7, 10}, {4.3, 7.8}, {7.7, 10}, {4.3, 7.8}};

    private CareApi() {
    }

    static void add(StubServer s) {
        Store store = s.store;
        s.routes.on("care", V4 + "/userApi/getMyDevList", req -> {
            JsonArray devices = new JsonArray();
            for (JsonObject d : store.owned("careDevices", user(s, req))) {
                JsonObject device = Store.copy(d, new JsonObject(), "deviceId", "deviceName", "deviceType", "nickname", "relationship",
                        "deviceImg", "brand", "careResidentId", "age", "gender", "bpUser", "userRealName");
                device.addProperty("desc", desc(store, d));
                devices.add(device);
            }
            return Req.rsp(devices);
        });
        s.routes.on("care", V3 + "/userApi/getMyMsgList", req -> {
            List<JsonObject> list = store.owned("careMessages", user(s, req));
            list.sort(Comparator.comparing((JsonObject m) -> String.valueOf(Store.str(m, "msgTime"))).reversed());
            int size = req.num("pageSize", 20);
            JsonObject rsp = Req.rsp(Store.array(Store.page(list, (req.num("pageIndex", 1) - 1) * size, size)));
            rsp.addProperty("totalSize", list.size());
            return rsp;
        });
        s.routes.on("care", V3 + "/userApi/setMsgReaded", req -> {
            store.owned("careMessages", user(s, req)).forEach(m -> m.addProperty("read", true));
            return Req.flat(new JsonObject());
        });
        s.routes.on("care", V3 + "/deviceInfo/getDeviceInfo", req -> {
            JsonObject d = device(s, req);
            JsonObject watch = Store.copy(d, new JsonObject(), "deviceId", "deviceType", "brand", "nickname", "relationship", "batteryCapacity");
            List<JsonObject> steps = steps(store, d, "");
            if (!steps.isEmpty()) {
                watch.add("steps", steps.get(steps.size() - 1));
            }
            watch.add("timeLocations", Store.array(latest(store, "careLocations", d, "lbsDateTime")));
            watch.add("timeHeartBeats", Store.array(latest(store, "careHeartRates", d, "hrDateTime")));
            return Req.rsp(watch);
        });
        // Locate now: the watch's last reported place.
        s.routes.on("care", V3 + "/deviceInfo/locateIn", req -> {
            JsonObject locations = new JsonObject();
            locations.add("timeLocations", Store.array(latest(store, "careLocations", device(s, req), "lbsDateTime").stream().limit(1).collect(Collectors.toList())));
            return Req.rsp(locations);
        });
        s.routes.on("care", V3 + "/deviceInfo/getTrackList", req -> Req.rsp(Store.array(latest(store, "careLocations", device(s, req), "lbsDateTime"))));
        // Heart test: the watch measures the next of its "heartNow" rates; none left, no reading.
        s.routes.on("care", V3 + "/deviceInfo/getHeartBeatNow", req -> {
            JsonObject d = device(s, req);
            JsonArray rates = d.has("heartNow") ? d.getAsJsonArray("heartNow") : new JsonArray();
            JsonArray measured = new JsonArray();
            if (rates.size() > 0) {
                JsonObject heart = new JsonObject();
                heart.addProperty("deviceId", Store.str(d, "deviceId"));
                heart.addProperty("hrDateTime", LocalDateTime.now().format(TIME));
                heart.addProperty("heartRate", rates.remove(0).getAsString());
                store.list("careHeartRates").add(heart);
                measured.add(heart);
            }
            return Req.rsp(measured);
        });
        // One day's rates, newest first, and the nearest days before and after it that have any.
        s.routes.on("care", V3 + "/deviceInfo/getHeartRateList", req -> {
            String day = String.valueOf(req.str("dateTime"));
            List<JsonObject> all = latest(store, "careHeartRates", device(s, req), "hrDateTime");
            JsonObject ext = new JsonObject();
            for (JsonObject heart : all) {
                String other = Store.str(heart, "hrDateTime").substring(0, 10);
                if (other.compareTo(day) > 0) {
                    ext.addProperty("nextDate", other);
                } else if (other.compareTo(day) < 0 && !ext.has("prevDate")) {
                    ext.addProperty("prevDate", other);
                }
            }
            JsonObject list = new JsonObject();
            list.add("dataExt", ext);
            list.add("timeHeartBeats", Store.array(all.stream().filter(h -> Store.str(h, "hrDateTime").startsWith(day)).collect(Collectors.toList())));
            return Req.rsp(list);
        });
        s.routes.on("care", V3 + "/deviceInfo/getStepNow", req -> {
            List<JsonObject> steps = steps(store, device(s, req), "");
            return Req.rsp(steps.isEmpty() ? null : steps.get(steps.size() - 1));
        });
        s.routes.on("care", V4 + "/deviceInfo/getDevStepsList", req -> Req.rsp(Store.array(steps(store, device(s, req), String.valueOf(req.str("queryDate"))))));
        s.routes.on("care", V4 + "/deviceInfo/getDeviceConfig", req -> {
            JsonObject d = device(s, req);
            JsonObject config = Store.copy(d, new JsonObject(), "deviceId3rd", "nickname", "bpUser1", "bpUser2", "userRealName", "phone");
            config.add("userId", d.get("careResidentId"));
            config.add("doctorId", d.get("owner"));
            return Req.rsp(config);
        });
        s.routes.on("care", V3 + "/userApi/getCareUserList", req -> Req.rsp(Store.array(byDevice(store, "carePeople", device(s, req)))));
        s.routes.on("care", V4 + "/device/unBindDevice", req -> {
            store.list("careDevices").remove(device(s, req));
            return Req.rsp(null);
        });
        // A meter's readings, newest first, paged; a glucose reading's level follows its period.
        s.routes.on("care", V4 + "/deviceInfo/getDeviceInfo", req -> {
            List<JsonObject> list = latest(store, "careReadings", device(s, req), "time");
            int size = req.num("pageSize", 20);
            JsonArray page = new JsonArray();
            Store.page(list, (req.num("pageIndex", 1) - 1) * size, size).forEach(r -> page.add(reading(r)));
            JsonObject rsp = Req.rsp(page);
            rsp.addProperty("total", list.size());
            return rsp;
        });
        s.routes.on("care", V4 + "/deviceInfo/updateBgInfo", req -> {
            JsonObject d = device(s, req);
            for (JsonObject r : byDevice(store, "careReadings", d)) {
                if (String.valueOf(req.str("logId")).equals(Store.str(r, "logId"))) {
                    r.addProperty("type", req.str("type"));
                    return Req.flat(new JsonObject());
                }
            }
            throw Req.fail(NO_DEVICE, "记录不存在");
        });
    }

    /**
     * The watch reports a place (TimeLocation keys and "deviceId"): it is kept, and the watch's
     * care user gets it on the care socket.
     */
    static void report(StubServer s, JsonObject location) {
        JsonObject d = s.store.find("careDevices", "deviceId", Store.str(location, "deviceId"));
        s.store.list("careLocations").add(location);
        JsonObject push = new JsonObject();
        push.add("deviceId", location.get("deviceId"));
        JsonArray places = new JsonArray();
        places.add(location);
        push.add("timeLocations", places);
        s.sockets.push(Sockets.CARE, Store.str(d, "owner"), LOCATION, push);
    }

    /**
     * The care user of the request: the doctor whose token is its careToken (or token header).
     */
    private static String user(StubServer s, Req req) {
        String token = req.str("careToken");
        String user = s.sessions.doctorOf(token != null ? token : req.token());
        if (user == null) {
            throw Req.fail(CARE_LOGIN, "照护登录已失效，请重新进入");
        }
        return user;
    }

    private static JsonObject device(StubServer s, Req req) {
        String user = user(s, req);
        for (JsonObject d : s.store.owned("careDevices", user)) {
            if (String.valueOf(req.str("deviceId")).equals(Store.str(d, "deviceId"))) {
                return d;
            }
        }
        throw Req.fail(NO_DEVICE, "设备不存在或已解绑");
    }

    private static List<JsonObject> byDevice(Store store, String name, JsonObject d) {
        return store.list(name).stream().filter(r -> Store.str(d, "deviceId").equals(Store.str(r, "deviceId"))).collect(Collectors.toList());
    }

    private static List<JsonObject> latest(Store store, String name, JsonObject d, String time) {
        List<JsonObject> list = byDevice(store, name, d);
        list.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Store.str(r, time))).reversed());
        return list;
    }

    /**
     * The day's step counts (all when day is empty), oldest first, with updateTime in millis.
     */
    private static List<JsonObject> steps(Store store, JsonObject d, String day) {
        List<JsonObject> list = latest(store, "careSteps", d, "stepsTime");
        list.removeIf(step -> !Store.str(step, "stepsTime").startsWith(day));
        list.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "stepsTime")));
        for (JsonObject step : list) {
            step.addProperty("updateTime", LocalDateTime.parse(Store.str(step, "stepsTime"), TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        return list;
    }

    private static JsonObject reading(JsonObject r) {
        JsonObject reading = r.deepCopy();
        if (r.has("bgValue")) {
            double value = r.get("bgValue").getAsDouble();
            double[] band = BANDS[Math.max(0, Math.min(BANDS.length - 1, r.get("type").getAsInt() - 1))];
            reading.addProperty("level", value < 3.9 ? "1" : value <= band[0] ? "2" : value <= band[1] ? "3" : "4");
        }
        return reading;
    }

    /**
     * CareDevice's desc: the latest reading of a meter, or the watch's last place, heart rate and
     * battery (CareWatchVal), as JSON text.
     */
    private static String desc(Store store, JsonObject d) {
        if (!"watch".equals(Store.str(d, "deviceType"))) {
            List<JsonObject> readings = latest(store, "careReadings", d, "time");
            return readings.isEmpty() ? null : reading(readings.get(0)).toString();
        }
        JsonObject val = Store.copy(d, new JsonObject(), "batteryCapacity");
        latest(store, "careLocations", d, "lbsDateTime").stream().findFirst()
                .ifPresent(l -> Store.copy(l, val, "lbsDateTime", "latitude", "longtitude", "desternation"));
        latest(store, "careHeartRates", d, "hrDateTime").stream().findFirst().ifPresent(h -> Store.copy(h, val, "hrDateTime", "heartRate"));
        return val.toString();
    }
}
