/* Test server stand-in: the doctor's pushed topics, their detail and votes. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;

/**
 * Sq580Controller's topic calls on the doctor's "topics" (PushMes keys topicid, title, content,
 * crtime, votes, pictrues; "voters": the _ids that liked it, the doctor's own vote is selfvoted).
 */
final class DoctorPushApi {
    private static final int NO_TOPIC = 1201;
    private static final int VOTED = 1202;

    private DoctorPushApi() {
    }

    static void add(StubServer s) {
        // page counts from 1; newest first; total counts all the doctor's topics.
        s.routes.on("www", "/doctor/doctortopic/getlist", req -> {
            String id = Store.str(s.sessions.doctor(req), "_id");
            List<JsonObject> topics = s.store.owned("topics", id);
            topics.sort(Comparator.comparing((JsonObject t) -> String.valueOf(Store.str(t, "crtime"))).reversed());
            int size = req.num("size", 15);
            JsonArray data = new JsonArray();
            for (JsonObject topic : Store.page(topics, (req.num("page", 1) - 1) * size, size)) {
                data.add(mes(topic, id));
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", topics.size());
            page.add("data", data);
            return Req.flat(page);
        });
        s.routes.on("www", "/social/doctortopic/gettopic", req -> {
            String id = Store.str(s.sessions.doctor(req), "_id");
            return Req.flat(mes(topic(s, req), id));
        });
        s.routes.on("www", "/social/doctortopic/vote", req -> vote(s, req, true));
        s.routes.on("www", "/social/doctortopic/cancelvote", req -> vote(s, req, false));
    }

    private static JsonObject topic(StubServer s, Req req) {
        JsonObject topic = s.store.find("topics", "topicid", req.str("topicid"));
        if (topic == null) {
            throw Req.fail(NO_TOPIC, "该推送不存在");
        }
        return topic;
    }

    private static JsonObject mes(JsonObject topic, String doctor) {
        JsonObject mes = Store.copy(topic, new JsonObject(), "topicid", "title", "content", "crtime", "pictrues");
        mes.addProperty("votes", voters(topic).size());
        mes.addProperty("selfvoted", voters(topic).contains(new JsonPrimitive(doctor)) ? 1 : 0);
        return mes;
    }

    private static JsonArray voters(JsonObject topic) {
        if (!topic.has("voters")) {
            topic.add("voters", new JsonArray());
        }
        return topic.getAsJsonArray("voters");
    }

    private static JsonObject vote(StubServer s, Req req, boolean on) {
        JsonPrimitive doctor = new JsonPrimitive(Store.str(s.sessions.doctor(req), "_id"));
        JsonArray voters = voters(topic(s, req));
        if (voters.contains(doctor) == on) {
            throw Req.fail(VOTED, on ? "已点赞" : "未点赞");
        }
        if (on) {
            voters.add(doctor);
        } else {
            voters.remove(doctor);
        }
        return Req.flat(new JsonObject());
    }
}
