/* Test server stand-in: the address book tab's resident list. */
package server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Sq580Controller.getContactsList: the doctor's "contacts" (in Addressbook's keys), the count of
 * its pending "signApplies" and of the residents signed (signedtime) in the last seven days.
 */
final class ContactsApi {
    private ContactsApi() {
    }

    static void add(StubServer s) {
        s.routes.on("www", "/v3/doctor/contacts/list", req -> {
            String id = Store.str(s.sessions.doctor(req), "_id");
            List<JsonObject> contacts = s.store.owned("contacts", id);
            String weekAgo = Store.time(System.currentTimeMillis() - 7 * 24 * 3600_000L);
            int weekSigned = 0;
            for (JsonObject contact : contacts) {
                String signed = Store.str(contact, "signedtime");
                weekSigned += signed != null && signed.compareTo(weekAgo) >= 0 ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.add("data", Store.array(contacts));
            data.addProperty("applynum", s.store.owned("signApplies", id).size());
            data.addProperty("weeksigned", weekSigned);
            return Req.flat(data);
        });
    }
}
