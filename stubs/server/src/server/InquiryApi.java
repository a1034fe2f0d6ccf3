/* Test server stand-in: the inquiry tab's message list, and messages posted to a doctor. */
package server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * The doctor's inquiry list (InquiryController.getRecentTalkData): the records of "messages", one
 * per conversation, in MessageBean's keys.
 */
final class InquiryApi {
    /**
     * A chat message for the doctor (SocketMsgIml turns it into a ReceiveSocketChatEvent).
     */
    static final int CHAT = 0x18;

    private InquiryApi() {
    }

    static void add(StubServer s) {
        // Message: newest first, paged by skip and limit.
        s.routes.on("www", "/v3/doctor/messagelist", req -> {
            List<JsonObject> list = s.store.owned("messages", Store.str(s.sessions.doctor(req), "_id"));
            list.sort(Comparator.comparing((JsonObject m) -> String.valueOf(Store.str(m, "updatetime"))).reversed());
            JsonObject message = new JsonObject();
            message.add("data", Store.array(Store.page(list, req.num("skip", 0), req.num("limit", 20))));
            return Req.flat(message);
        });
    }

    /**
     * Posts message to its "owner": it replaces the keys it has in the owner's entry with its
     * msgid (a new one when absent), the entry counts one more unread (newsum) and is pushed to
     * the owner's socket.
     */
    static void post(StubServer s, JsonObject message) {
        String owner = Store.str(message, "owner");
        if (!message.has("msgid")) {
            message.addProperty("msgid", s.store.newId("m"));
        }
        JsonObject entry = null;
        for (JsonObject m : s.store.owned("messages", owner)) {
            if (Store.str(message, "msgid").equals(Store.str(m, "msgid"))) {
                entry = m;
            }
        }
        if (entry == null) {
            entry = new JsonObject();
            s.store.list("messages").add(entry);
        }
        int unread = entry.has("newsum") ? entry.get("newsum").getAsInt() + 1 : 1;
        JsonObject target = entry;
        message.entrySet().forEach(e -> target.add(e.getKey(), e.getValue()));
        entry.addProperty("newsum", unread);
        if (!message.has("updatetime")) {
            entry.addProperty("updatetime", Store.now());
        }
        InquiryChatApi.received(s, entry);
        s.sockets.push(Sockets.MAIN, owner, CHAT, entry);
    }
}
