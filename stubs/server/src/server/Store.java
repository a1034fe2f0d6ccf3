/* Test server stand-in: the records it holds, as named lists of JSON objects. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The seed's arrays become named lists of records and its objects settings; records keep the keys
 * the app's entities read, plus "owner" (the _id of the doctor they belong to). Not thread-safe:
 * callers hold the store's lock.
 */
final class Store {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<String, JsonObject> settings = new HashMap<>();
    private int nextId = 1000;

    Store(String seedJson) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(seedJson).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement record : e.getValue().getAsJsonArray()) {
                    list(e.getKey()).add(record.getAsJsonObject());
                }
            } else if (e.getValue().isJsonObject()) {
                settings.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
    }

    List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /**
     * A copy of the records of list name that belong to the doctor with _id owner.
     */
    List<JsonObject> owned(String name, String owner) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : list(name)) {
            if (owner.equals(str(record, "owner"))) {
                result.add(record);
            }
        }
        return result;
    }

    /**
     * The first record of list name whose key holds value, or null.
     */
    JsonObject find(String name, String key, String value) {
        for (JsonObject record : list(name)) {
            if (value != null && value.equals(str(record, key))) {
                return record;
            }
        }
        return null;
    }

    JsonObject setting(String name) {
        return settings.computeIfAbsent(name, k -> new JsonObject());
    }

    String newId(String prefix) {
        return prefix + nextId++;
    }

    static List<JsonObject> page(List<JsonObject> list, int skip, int limit) {
        int from = Math.min(Math.max(skip, 0), list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + Math.max(limit, 0), list.size())));
    }

    static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    /**
     * The value of key as text (a non-text value as its JSON), or null when absent.
     */
    static String str(JsonObject record, String key) {
        JsonElement e = record == null ? null : record.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean flag(JsonObject record, String key) {
        return "true".equals(str(record, key));
    }

    static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
        return to;
    }

    /**
     * Times are kept as UTC text in this form, so that they sort as text.
     */
    static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }
}
