/* Test server stand-in: vaccination (EPI) bookings and doctor reservations. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * GpClient's calls; the doctor is named by doctorCode (userCode). "epiBooks": EpiBook keys (id,
 * booktime in ms, confirmed, approver, patient, ordnumber, vaccines) with "mobile" and "owner".
 * "docReservations": DocReservation keys (reserId, userName, reserDate in ms, reserDateTerm,
 * patientName, departName, serialNumber, reserStatus 0 or 4 awaiting, 1 confirmed, with
 * confirmUserName) and "owner". A record may give its day as "day" (days from the server's start,
 * e.g. 1 for tomorrow) and "time" ("09:00") instead of booktime / reserDate. Days are the JVM's
 * local days, as the app's.
 */
final class ReservationApi {
    private static final int DONE = 1501;

    private ReservationApi() {
    }

    static void add(StubServer s) {
        Store store = s.store;
        relative(store.list("epiBooks"), "booktime");
        relative(store.list("docReservations"), "reserDate");
        // Unconfirmed bookings up to today.
        s.routes.on("gp", "/app/getUnconfirmList", req -> epiPage(s, req, b -> !Store.flag(b, "confirmed") && day(b, "booktime") <= 0));
        // Bookings before today, confirmed or not, latest first.
        s.routes.on("gp", "/app/getHistoryList", req -> epiPage(s, req, b -> day(b, "booktime") < 0));
        // FutureData: tomorrow's (isTomorrow) or the next seven days' bookings, by vaccine.
        s.routes.on("gp", "/app/bookingRecord", req -> {
            int last = Boolean.parseBoolean(req.str("isTomorrow")) ? 1 : 7;
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject b : sorted(books(s, req.str("doctorCode")), "booktime", false)) {
                long day = day(b, "booktime");
                if (day < 1 || day > last) {
                    continue;
                }
                for (JsonElement vaccine : b.getAsJsonArray("vaccines")) {
                    JsonObject group = groups.computeIfAbsent(vaccine.getAsString(), v -> {
                        JsonObject g = new JsonObject();
                        g.addProperty("vaccine", v);
                        g.add("bookingResults", new JsonArray());
                        return g;
                    });
                    JsonObject future = new JsonObject();
                    future.add("children", b.get("patient"));
                    future.add("mobile", b.get("mobile"));
                    future.add("order", b.get("ordnumber"));
                    future.addProperty("bookingDate", Instant.ofEpochMilli(b.get("booktime").getAsLong()).atZone(ZoneId.systemDefault())
                            .toLocalDateTime().toString().replace('T', ' ').substring(0, 16));
                    future.add("vaccine", vaccine);
                    group.getAsJsonArray("bookingResults").add(future);
                    group.addProperty("userCount", group.getAsJsonArray("bookingResults").size());
                }
            }
            return Req.rsp(Store.array(new ArrayList<>(groups.values())));
        });
        // Confirms the resident's arrival; the booking's doctor approves it.
        s.routes.on("gp", "/app/confirm", req -> {
            JsonObject b = store.find("epiBooks", "id", req.str("id"));
            if (b == null || Store.flag(b, "confirmed")) {
                throw Req.fail(DONE, "该预约已确认或不存在");
            }
            b.addProperty("confirmed", true);
            b.add("approver", store.find("doctors", "_id", Store.str(b, "owner")).get("realname"));
            return Req.rsp(b.get("approver"));
        });
        // The doctor's reservations whose day is from startDate to endDate, by time.
        s.routes.on("gp", "/reservation/reserInfo/getRecordByDate", req -> {
            LocalDate from = LocalDate.parse(req.str("startDate"));
            LocalDate to = LocalDate.parse(req.str("endDate"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : sorted(reservations(s, req.str("userCode")), "reserDate", false)) {
                LocalDate day = date(r, "reserDate");
                if (!day.isBefore(from) && !day.isAfter(to)) {
                    rows.add(copy(r));
                }
            }
            return ServicePackageApi.page(rows, req);
        });
        s.routes.on("gp", "/reservation/reserInfo/confirmVisit", req -> {
            JsonObject r = store.find("docReservations", "reserId", req.str("reserId"));
            int status = r == null ? -1 : r.get("reserStatus").getAsInt();
            if (status != 0 && status != 4) {
                throw Req.fail(DONE, "该预约已确认或不存在");
            }
            r.addProperty("reserStatus", 1);
            r.addProperty("confirmUserName", req.str("userName"));
            return Req.rsp(Store.copy(r, new JsonObject(), "confirmUserName"));
        });
        // RedPointResult: the reservations of the next two weeks (as the list shows them) not
        // seen yet, and the highest reserId among them.
        s.routes.on("gp", "/reservation/reserInfo/getTwoWeeksReser", req -> {
            String code = req.str("userCode");
            int seen = seen(store, code).get("maxReserId").getAsInt();
            int count = 0;
            int max = seen;
            for (JsonObject r : reservations(s, code)) {
                long day = day(r, "reserDate");
                int id = r.get("reserId").getAsInt();
                if (day >= 1 && day <= 15 && id > seen) {
                    count++;
                    max = Math.max(max, id);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("maxReserId", max);
            data.addProperty("reserCount", count);
            return Req.rsp(data);
        });
        s.routes.on("gp", "/reservation/reserInfo/saveMaxReserId", req -> {
            seen(store, req.str("userCode")).addProperty("maxReserId", req.num("maxReserId", 0));
            return Req.rsp(null);
        });
    }

    /**
     * Gives the records with "day" and "time" their key in ms, from today.
     */
    private static void relative(List<JsonObject> records, String key) {
        for (JsonObject r : records) {
            if (r.has("day")) {
                LocalTime time = LocalTime.parse(r.has("time") ? Store.str(r, "time") : "09:00");
                r.addProperty(key, LocalDate.now().plusDays(r.get("day").getAsLong()).atTime(time)
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            }
        }
    }

    private static LocalDate date(JsonObject r, String key) {
        return Instant.ofEpochMilli(r.get(key).getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * The record's day counted from today (0 today, 1 tomorrow, -1 yesterday).
     */
    private static long day(JsonObject r, String key) {
        return date(r, key).toEpochDay() - LocalDate.now().toEpochDay();
    }

    private static String owner(StubServer s, String doctorCode) {
        JsonObject d = s.store.find("doctors", "doctorCode", doctorCode);
        return d == null ? "" : Store.str(d, "_id");
    }

    private static List<JsonObject> books(StubServer s, String doctorCode) {
        return s.store.owned("epiBooks", owner(s, doctorCode));
    }

    private static List<JsonObject> reservations(StubServer s, String doctorCode) {
        return s.store.owned("docReservations", owner(s, doctorCode));
    }

    private static List<JsonObject> sorted(List<JsonObject> records, String key, boolean latestFirst) {
        Comparator<JsonObject> byTime = Comparator.comparingLong(r -> r.get(key).getAsLong());
        records.sort(latestFirst ? byTime.reversed() : byTime);
        return records;
    }

    private static JsonObject copy(JsonObject r) {
        JsonObject row = r.deepCopy();
        for (String key : new String[]{"owner", "day", "time"}) {
            row.remove(key);
        }
        return row;
    }

    private static JsonObject epiPage(StubServer s, Req req, Predicate<JsonObject> which) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : sorted(books(s, req.str("doctorCode")), "booktime", true)) {
            if (which.test(b)) {
                rows.add(copy(b));
            }
        }
        return ServicePackageApi.page(rows, req);
    }

    /**
     * The doctor's record of the highest reserId seen ("reservationSeen").
     */
    private static JsonObject seen(Store store, String doctorCode) {
        JsonObject seen = store.find("reservationSeen", "userCode", doctorCode);
        if (seen == null) {
            seen = new JsonObject();
            seen.addProperty("userCode", doctorCode);
            seen.addProperty("maxReserId", 0);
            store.list("reservationSeen").add(seen);
        }
        return seen;
    }
}
