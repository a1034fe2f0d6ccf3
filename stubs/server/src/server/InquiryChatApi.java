/* Test server stand-in: chats, quick replies, push messages, goods to recommend, QR code login. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The inquiry tab's screens. Records:
 * <ul>
 * <li>"chatRooms": a doctor's ("owner") rooms: "roomid", "type" (alonechat or teamchat),
 * "title"; a one-to-one room names the other user ("uid", "usertype" {"key"}, "newHeadDir"); a
 * room about a resident has "issigned", "isinstalled", "social"; a team room has "teamid" and
 * "members" (TeamMember's keys).</li>
 * <li>"dialogs": the rooms' messages: "roomid", "dialogid", "sender_uid", "sender_name",
 * "sender_usertype", "tags" {"key", "value"}, "content" {"text", "newUrl", "newIco", "length"},
 * "crtime". A chat message posted to a doctor (StubServer.postMessage) joins its room.</li>
 * <li>"quickReplies": "owner", "quickreplyid", "content", "order" (ascending).</li>
 * <li>"systemPushes", "socialPushes": "owner", "_id", "title", "content", "crtime".</li>
 * <li>"goods": "goodId", "name", "price", "goodImageSmall", "storeName", "storeAbbreviation";
 * "sqId" for a community's goods, "proprietary": true for the platform's (store: the setting
 * "platformStore"); "shopConfs": "sqId", "confName", "confValue".</li>
 * <li>"qrCodes": the web platform's login codes: "qrCodeId", "clientId", "status" (scanned and
 * confirmed by "doctor").</li>
 * </ul>
 */
final class InquiryChatApi {
    /**
     * A request the server refuses (the app shows the message).
     */
    static final int BAD = 1003;
    private static final Map<String, String> TYPES = Map.of("normal", "文本", "image", "图片", "voice", "语音",
            "video", "视频通话", "residentvote", "点赞", "invite-sign", "邀请签约", "mt-signed", "签约成功",
            "recommend-shop", "推荐商品", "health_check_result", "疾病自查");

    private InquiryChatApi() {
    }

    static void add(StubServer s) {
        // AloneChatResult: the room with the user user_uid (opened on first use), newest first.
        s.routes.on("www", "/v3/doctor/alonechat", req -> {
            JsonObject d = s.sessions.doctor(req);
            JsonObject room = aloneRoom(s, d, req.str("user_uid"));
            JsonObject data = Store.copy(room, new JsonObject(), "roomid", "title", "social", "issigned", "isinstalled", "newHeadDir");
            data.add("opposite_usertype", room.get("usertype"));
            data.add("messages", dialogs(s, d, room, req.num("skip", 0), req.num("limit", 20), false));
            return flat("data", data);
        });
        s.routes.on("www", "/v3/doctor/alonechat/send", req -> {
            JsonObject d = s.sessions.doctor(req);
            return send(s, d, aloneRoom(s, d, req.str("opUid")), req, req.str("type"), "file");
        });
        // GetUserInfoData: signed when the user is among the doctor's residents.
        s.routes.on("www", "/v3/doctor/signinfo", req -> {
            String id = Store.str(s.sessions.doctor(req), "_id");
            JsonObject data = new JsonObject();
            data.addProperty("signed", s.store.owned("contacts", id).stream().anyMatch(c -> String.valueOf(req.str("user_uid")).equals(Store.str(c, "userid"))));
            return flat("data", data);
        });
        // TeamChatResult: a page of the newest messages, oldest first.
        s.routes.on("www", "/v3/doctor/teamchat", req -> {
            JsonObject d = s.sessions.doctor(req);
            JsonObject room = room(s, d, req.str("roomid"));
            JsonObject data = Store.copy(room, new JsonObject(), "roomid", "title", "social", "issigned", "isinstalled");
            data.add("messages", dialogs(s, d, room, req.num("skip", 0), req.num("limit", 20), true));
            return flat("data", data);
        });
        s.routes.on("www", "/doctor/discussion/send", req -> {
            JsonObject d = s.sessions.doctor(req);
            return send(s, d, room(s, d, req.str("roomid")), req, req.str("tag"), "mFile");
        });
        s.routes.on("www", "/doctor/discussion/members", req -> {
            JsonObject d = s.sessions.doctor(req);
            return flat("members", room(s, d, req.str("roomid")).get("members"));
        });
        // TeamChatHistoryData: page (from 1) of rows messages holding keyword, newest page first.
        s.routes.on("www", "/doctor/discussion/findmessages", req -> {
            JsonObject d = s.sessions.doctor(req);
            JsonObject room = room(s, d, req.str("roomid"));
            String keyword = req.str("keyword") == null ? "" : req.str("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject dialog : newestFirst(s, room)) {
                if (String.valueOf(Store.str(dialog.getAsJsonObject("content"), "text")).contains(keyword)) {
                    found.add(dialog);
                }
            }
            int rows = req.num("rows", 10);
            List<JsonObject> page = Store.page(found, (req.num("page", 1) - 1) * rows, rows);
            Collections.reverse(page);
            JsonArray out = new JsonArray();
            for (JsonObject dialog : page) {
                JsonObject row = Store.copy(dialog, new JsonObject(), "dialogid", "tags", "crtime");
                row.addProperty("uid", Store.str(dialog, "sender_uid"));
                row.addProperty("sender", Store.str(dialog, "sender_name"));
                row.addProperty("self", Store.str(d, "_id").equals(Store.str(dialog, "sender_uid")));
                row.add("content", dialog.get("content"));
                out.add(row);
            }
            return flat("rows", out);
        });

        s.routes.on("www", "/v3/doctor/quickreply/find", req -> flat("data", Store.array(replies(s, s.sessions.doctor(req)))));
        s.routes.on("www", "/v3/doctor/quickreply/add", req -> {
            JsonObject d = s.sessions.doctor(req);
            String content = req.str("content");
            if (content == null || content.trim().isEmpty()) {
                throw Req.fail(BAD, "回复不能为空");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("owner", Store.str(d, "_id"));
            reply.addProperty("quickreplyid", s.store.newId("q"));
            reply.addProperty("content", content);
            reply.addProperty("order", req.num("isSetTop", 0) == 1 ? topOrder(s, d) : req.num("order", 0));
            s.store.list("quickReplies").add(reply);
            return flat("data", Store.copy(reply, new JsonObject(), "quickreplyid"));
        });
        s.routes.on("www", "/v3/doctor/quickreply/update", req -> {
            JsonObject reply = reply(s, s.sessions.doctor(req), req.str("quickreplyid"));
            reply.addProperty("content", req.str("content"));
            return Req.flat(new JsonObject());
        });
        s.routes.on("www", "/v3/doctor/quickreply/del", req -> {
            s.store.list("quickReplies").remove(reply(s, s.sessions.doctor(req), req.str("quickreplyid")));
            return Req.flat(new JsonObject());
        });
        s.routes.on("www", "/v3/doctor/quickreply/settotop", req -> {
            JsonObject d = s.sessions.doctor(req);
            reply(s, d, req.str("quickreplyid")).addProperty("order", topOrder(s, d));
            return Req.flat(new JsonObject());
        });

        s.routes.on("www", "/doctor/systemmessage/find", req -> pushes(s, req, "systemPushes"));
        s.routes.on("www", "/doctor/socialmessage/find", req -> pushes(s, req, "socialPushes"));

        s.routes.on("shop", "/mall-store-api/store/conf/api/getbyname", req -> {
            JsonObject data = new JsonObject();
            for (JsonObject conf : s.store.list("shopConfs")) {
                if (String.valueOf(req.str("sqId")).equals(Store.str(conf, "sqId")) && String.valueOf(req.str("confName")).equals(Store.str(conf, "confName"))) {
                    data.add("confValue", conf.get("confValue"));
                }
            }
            return flat("data", data);
        });
        s.routes.on("shop", "/mall-store-api/goods/api/getproprietarylist", req -> {
            List<JsonObject> goods = new ArrayList<>();
            s.store.list("goods").stream().filter(g -> Store.flag(g, "proprietary")).forEach(goods::add);
            JsonObject data = s.store.setting("platformStore").deepCopy();
            data.add("goodList", goodsPage(goods, req));
            JsonObject rsp = flat("data", data);
            rsp.addProperty("total", goods.size());
            return rsp;
        });
        s.routes.on("shop", "/mall-store-api/goods/api/getlist", req -> {
            List<JsonObject> goods = new ArrayList<>();
            s.store.list("goods").stream().filter(g -> String.valueOf(req.str("sqId")).equals(Store.str(g, "sqId"))).forEach(goods::add);
            JsonObject rsp = flat("data", goodsPage(goods, req));
            rsp.addProperty("total", goods.size());
            return rsp;
        });

        // The web platform's QR login: a scan binds the code to the doctor, the confirm logs in.
        s.routes.on("gp", "/web/qrcode/scanQRCode", req -> {
            JsonObject d = s.sessions.doctor(req);
            JsonObject code = s.store.find("qrCodes", "qrCodeId", req.str("qrCodeId"));
            if (code == null || !"new".equals(Store.str(code, "status")) || !String.valueOf(req.str("sourceClientId")).equals(Store.str(code, "clientId"))) {
                throw Req.fail(BAD, "二维码已失效，请刷新后重新扫描");
            }
            code.addProperty("status", "scanned");
            code.addProperty("doctor", Store.str(d, "_id"));
            return Req.rsp(JsonNull.INSTANCE);
        });
        s.routes.on("gp", "/web/qrcode/doctor/qrCodeLogin", req -> {
            JsonObject d = s.sessions.doctor(req);
            JsonObject code = s.store.find("qrCodes", "qrCodeId", req.str("qrCodeId"));
            if (code == null || !"scanned".equals(Store.str(code, "status")) || !Store.str(d, "_id").equals(Store.str(code, "doctor"))) {
                throw Req.fail(BAD, "二维码已失效，请刷新后重新扫描");
            }
            code.addProperty("status", "confirmed");
            return Req.rsp(JsonNull.INSTANCE);
        });
    }

    /**
     * A chat message posted to a doctor (InquiryApi.post) joins its room as a dialog; its data
     * gets the dialog's id.
     */
    static void received(StubServer s, JsonObject message) {
        JsonObject data = message.getAsJsonObject("data");
        String type = null;
        for (JsonElement tag : message.has("tags") ? message.getAsJsonArray("tags") : new JsonArray()) {
            type = type == null && TYPES.containsKey(tag.getAsString()) ? tag.getAsString() : type;
        }
        if (data == null || type == null || s.store.find("chatRooms", "roomid", Store.str(data, "roomid")) == null) {
            return;
        }
        JsonObject detail = message.has("contentDetail") ? message.getAsJsonObject("contentDetail") : new JsonObject();
        JsonObject content = new JsonObject();
        content.add("text", message.get("content"));
        content.add("newUrl", detail.get("url"));
        content.add("newIco", detail.get("ico"));
        content.add("length", detail.get("length"));
        data.addProperty("dialogid", s.store.newId("g"));
        dialog(s, Store.str(data, "roomid"), Store.str(data, "dialogid"), message, type, content,
                message.has("updatetime") ? Store.str(message, "updatetime") : Store.now());
    }

    private static JsonObject flat(String key, JsonElement value) {
        JsonObject fields = new JsonObject();
        fields.add(key, value);
        return Req.flat(fields);
    }

    private static JsonObject room(StubServer s, JsonObject d, String roomid) {
        for (JsonObject room : s.store.owned("chatRooms", Store.str(d, "_id"))) {
            if (String.valueOf(roomid).equals(Store.str(room, "roomid"))) {
                return room;
            }
        }
        throw Req.fail(BAD, "聊天不存在");
    }

    /**
     * The doctor's room with the user uid; a first chat opens one, titled with the resident's name.
     */
    private static JsonObject aloneRoom(StubServer s, JsonObject d, String uid) {
        String id = Store.str(d, "_id");
        if (uid == null || uid.isEmpty()) {
            throw Req.fail(BAD, "聊天对象不存在");
        }
        for (JsonObject room : s.store.owned("chatRooms", id)) {
            if ("alonechat".equals(Store.str(room, "type")) && uid.equals(Store.str(room, "uid"))) {
                return room;
            }
        }
        JsonObject contact = null;
        for (JsonObject c : s.store.owned("contacts", id)) {
            contact = uid.equals(Store.str(c, "userid")) ? c : contact;
        }
        JsonObject room = new JsonObject();
        room.addProperty("owner", id);
        room.addProperty("roomid", s.store.newId("r"));
        room.addProperty("type", "alonechat");
        room.addProperty("uid", uid);
        room.addProperty("title", contact == null ? uid : Store.str(contact, "username"));
        JsonObject usertype = new JsonObject();
        usertype.addProperty("key", "citizen");
        room.add("usertype", usertype);
        room.addProperty("issigned", contact == null ? 0 : 2);
        room.addProperty("isinstalled", contact == null || !contact.has("isinstalled") ? 1 : contact.get("isinstalled").getAsInt());
        s.store.list("chatRooms").add(room);
        return room;
    }

    private static List<JsonObject> newestFirst(StubServer s, JsonObject room) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject dialog : s.store.list("dialogs")) {
            if (Store.str(room, "roomid").equals(Store.str(dialog, "roomid"))) {
                list.add(dialog);
            }
        }
        list.sort(Comparator.comparing((JsonObject g) -> String.valueOf(Store.str(g, "crtime"))).reversed());
        return list;
    }

    /**
     * A page of the room's messages counted from the newest, as ChatData, newest first or (when
     * oldestFirst) in the order they were sent.
     */
    private static JsonArray dialogs(StubServer s, JsonObject d, JsonObject room, int skip, int limit, boolean oldestFirst) {
        List<JsonObject> page = Store.page(newestFirst(s, room), skip, limit);
        if (oldestFirst) {
            Collections.reverse(page);
        }
        JsonArray out = new JsonArray();
        for (JsonObject dialog : page) {
            JsonObject chat = dialog.deepCopy();
            chat.remove("roomid");
            chat.addProperty("self", Store.str(d, "_id").equals(Store.str(dialog, "sender_uid")));
            out.add(chat);
        }
        return out;
    }

    /**
     * The doctor's message of type (content; a file part named fileKey for an image or a voice)
     * joins the room, and the room's entry in the inquiry list shows it.
     */
    private static JsonObject send(StubServer s, JsonObject d, JsonObject room, Req req, String type, String fileKey) {
        String text = req.str("content");
        if (!TYPES.containsKey(type) || text == null || text.trim().isEmpty()) {
            throw Req.fail(BAD, "发送内容不能为空");
        }
        boolean media = type.equals("image") || type.equals("voice");
        if (media && req.fileSize(fileKey) == 0) {
            throw Req.fail(BAD, "文件上传失败");
        }
        JsonObject content = new JsonObject();
        content.addProperty("text", text);
        if (media) {
            content.addProperty("newUrl", text);
            content.addProperty("newIco", text);
        }
        content.addProperty("length", req.num("length", 0));
        String time = Store.now();
        String roomid = Store.str(room, "roomid");
        JsonObject sender = new JsonObject();
        sender.addProperty("sender_uid", Store.str(d, "_id"));
        sender.addProperty("title", Store.str(d, "realname"));
        JsonObject usertype = new JsonObject();
        usertype.addProperty("key", "doctor");
        sender.add("sender_usertype", usertype);
        JsonObject dialog = dialog(s, roomid, s.store.newId("g"), sender, type, content, time);

        boolean team = "teamchat".equals(Store.str(room, "type"));
        JsonObject entry = null;
        for (JsonObject m : s.store.owned("messages", Store.str(d, "_id"))) {
            JsonObject data = m.getAsJsonObject("data");
            entry = data != null && roomid.equals(Store.str(data, "roomid")) ? m : entry;
        }
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("owner", Store.str(d, "_id"));
            entry.addProperty("msgid", s.store.newId("m"));
            entry.addProperty("newsum", 0);
            entry.addProperty("title", Store.str(room, "title"));
            entry.addProperty("teamid", team ? Store.str(room, "teamid") : "");
            JsonObject data = new JsonObject();
            data.addProperty("roomid", roomid);
            data.addProperty(team ? "tid" : "uid", Store.str(room, team ? "teamid" : "uid"));
            entry.add("data", data);
            s.store.list("messages").add(entry);
        }
        JsonArray tags = new JsonArray();
        tags.add(type);
        tags.add(team ? "teamchat" : "alonechat");
        entry.add("tags", tags);
        entry.addProperty("content", text);
        entry.addProperty("updatetime", time);

        JsonObject rsp = new JsonObject();
        rsp.addProperty("msgid", Store.str(entry, "msgid"));
        rsp.addProperty("dialogid", Store.str(dialog, "dialogid"));
        rsp.addProperty("updatetime", time);
        JsonObject stored = new JsonObject();
        stored.addProperty("crtime", time);
        rsp.add("dialog", stored);
        return Req.flat(rsp);
    }

    private static JsonObject dialog(StubServer s, String roomid, String dialogid, JsonObject sender, String type, JsonObject content, String time) {
        JsonObject dialog = new JsonObject();
        dialog.addProperty("roomid", roomid);
        dialog.addProperty("dialogid", dialogid);
        dialog.addProperty("sender_uid", Store.str(sender, "sender_uid"));
        dialog.addProperty("sender_name", Store.str(sender, "title"));
        dialog.add("sender_usertype", sender.get("sender_usertype"));
        JsonObject tags = new JsonObject();
        tags.addProperty("key", type);
        tags.addProperty("value", TYPES.get(type));
        dialog.add("tags", tags);
        dialog.add("content", content);
        dialog.addProperty("crtime", time);
        s.store.list("dialogs").add(dialog);
        return dialog;
    }

    private static List<JsonObject> replies(StubServer s, JsonObject d) {
        List<JsonObject> list = s.store.owned("quickReplies", Store.str(d, "_id"));
        list.sort(Comparator.comparingInt((JsonObject r) -> r.get("order").getAsInt()));
        return list;
    }

    private static JsonObject reply(StubServer s, JsonObject d, String id) {
        for (JsonObject reply : replies(s, d)) {
            if (String.valueOf(id).equals(Store.str(reply, "quickreplyid"))) {
                return reply;
            }
        }
        throw Req.fail(BAD, "快捷回复不存在");
    }

    /**
     * One less than the first reply's order, so that a reply given it comes first.
     */
    private static int topOrder(StubServer s, JsonObject d) {
        List<JsonObject> list = replies(s, d);
        return list.isEmpty() ? 0 : list.get(0).get("order").getAsInt() - 1;
    }

    /**
     * SystemPushData / SocialPushData: the doctor's pushes of list, newest first, by page and size.
     */
    private static JsonObject pushes(StubServer s, Req req, String list) {
        List<JsonObject> pushes = s.store.owned(list, Store.str(s.sessions.doctor(req), "_id"));
        pushes.sort(Comparator.comparing((JsonObject p) -> String.valueOf(Store.str(p, "crtime"))).reversed());
        int size = req.num("size", 20);
        JsonObject rsp = flat("rows", Store.array(Store.page(pushes, (req.num("page", 1) - 1) * size, size)));
        rsp.addProperty("total", pushes.size());
        return rsp;
    }

    private static JsonArray goodsPage(List<JsonObject> goods, Req req) {
        int size = req.num("pageSize", 20);
        return Store.array(Store.page(goods, (req.num("pageIndex", 1) - 1) * size, size));
    }
}
