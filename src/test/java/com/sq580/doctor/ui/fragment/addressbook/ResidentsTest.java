/*
 * Shared base for address-book tests: seed() gives the server one JSON object built from the
 * doctor ME and the RECORDS fragment. The navigation helpers build on each other, so
 * applications() goes through signHistory(), which goes through addressBook(), which logs in. The
 * list helpers lay a RecyclerView out at a fixed tall size, find a row by its text and click
 * inside it. record() reads the server's state back after an action.
 */
package com.sq580.doctor.ui.fragment.addressbook;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sq580.doctor.AppTest;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.ui.activity.newsign.audit.SignAuditActivity;
import com.sq580.doctor.ui.activity.newsign.history.SignHistoryActivity;
import com.sq580.doctor.ui.activity.residentdetails.ResidentDetailsActivity;

/**
 * The address book's data: the doctor (community s1, hospital H001) with three signed residents
 * (李华 with his records, family, archive and a package; 张伟 without the app; 陈静), two
 * applications, a label catalogue and the community's packages.
 */
public abstract class ResidentsTest extends AppTest {
    /**
     * Same card number as the first resident's idCardNo, the service order's idCard, and the
     * familyOf and idCardNo keys of the family and archive records, so every lookup by card lands
     * on that resident.
     */
    public static final String LI_CARD = "440101195603151235";
    /**
     * A JSON fragment of top-level keys without enclosing braces or a trailing comma, so seed()
     * can place it last inside its object; owner d1 ties contacts, tags, applications and orders
     * to the doctor, and socialId s1 and hospitalCode H001 match the doctor's sid and
     * hospitalCode.
     */
    public static final String RECORDS = """
            "contacts": [
              {"owner": "d1", "userid": "u1", "username": "李华", "pinyinname": "lihua", "isinstalled": 1, "hasMobile": 1, "signedtime": "2024-03-02T09:00:00.000Z", "tags": ["高血压", "老年人"]},
              {"owner": "d1", "userid": "u2", "username": "张伟", "pinyinname": "zhangwei", "isinstalled": 0, "isremind": 0, "hasMobile": 1, "signedtime": "2024-04-11T10:30:00.000Z", "tags": ["高血压"]},
              {"owner": "d1", "userid": "u3", "username": "陈静", "pinyinname": "chenjing", "isinstalled": 0, "isremind": 0, "hasMobile": 0, "signedtime": "2024-04-20T15:00:00.000Z"}],
            "residents": [
              {"userid": "u1", "realname": "李华", "gender": "男", "birthday": "1956-03-15T00:00:00.000Z", "mobile": "13900000001", "idcard": "440101********1235",
               "idCardNo": "440101195603151235", "address": "城东街道2号", "healthset": 1, "bpset": 1, "bgset": 1},
              {"userid": "u2", "realname": "张伟", "mobile": "13900000002"},
              {"userid": "u4", "realname": "刘洋", "province": "广东省", "city": "广州市"}],
            "patientTags": [{"owner": "d1", "id": 1, "tagUuid": "t1", "name": "高血压"}, {"owner": "d1", "id": 2, "tagUuid": "t2", "name": "老年人"},
              {"owner": "d1", "id": 3, "tagUuid": "t3", "name": "糖尿病"}],
            "signApplies": [
              {"owner": "d1", "ssid": "a1", "user_uid": "u4", "realname": "刘洋", "address": "城东街道1号", "applytime": "2024-04-22T11:00:00.000Z"},
              {"owner": "d1", "ssid": "a2", "user_uid": "u5", "realname": "赵敏", "address": "城东街道3号", "applytime": "2024-04-23T11:00:00.000Z"}],
            "businesses": [{"socialId": "s1", "biztype": "xzqy", "status": 1}],
            "signConfigs": [{"hospitalCode": "H001", "expiryMonth": 24}],
            "socialTags": [{"socialId": "s1", "id": 11, "tagUuid": "st1", "name": "高血压"}, {"socialId": "s1", "id": 12, "tagUuid": "st2", "name": "老年人"}],
            "servicePacks": [
              {"socialId": "s1", "packCode": "P1", "packName": "高血压套餐", "realAmount": 120, "amount": 150, "packLevel": 1, "packMsg": "每季度随访", "tagIds": [11],
               "items": [{"itemName": "血压随访", "cycle": 12, "frequency": 4, "serviceCount": 4, "amount": 120}]},
              {"socialId": "s1", "packCode": "P2", "packName": "老年人套餐", "realAmount": 80, "tagIds": [12],
               "items": [{"itemName": "健康体检", "cycle": 12, "frequency": 1, "serviceCount": 1, "amount": 80}]}],
            "serviceOrders": [{"owner": "d1", "id": 501, "orderId": "SO501", "idCard": "440101195603151235", "packCode": "P1", "packName": "高血压套餐",
              "userName": "李华", "userTel": "13900000001", "doctorName": "王明", "hospitalName": "城东社区卫生服务中心", "orderStatus": 0, "orderTime": 1714000000000,
              "itemTotal": 4, "itemComplete": 1}],
            "familyMembers": [
              {"familyOf": "440101195603151235", "personId": 1, "role": 1, "relation": 0, "realname": "李华", "idCard": "440101195603151235"},
              {"familyOf": "440101195603151235", "personId": 2, "role": 2, "relation": 1, "realname": "王芳", "idCard": "440101196001010026"}],
            "archives": [
              {"idCardNo": "440101195603151235", "id": "A1", "type": 6, "checkDate": 1711929600000, "hospitalName": "城东社区卫生服务中心", "doctorName": "王明",
               "detail": {"base": {"name": "李华", "number": "HR001"}, "basicInfo": [{"name": "血型", "value": "A型"}],
                 "project": [{"name": "一般状况", "values": [{"name": "体温", "value": "36.5℃"}]}]}},
              {"idCardNo": "440101195603151235", "id": "A2", "type": 3, "checkDate": 1712534400000, "hospitalName": "城东社区卫生服务中心",
               "detail": {"diagnoseDate": 1712534400000, "diagnose": "原发性高血压", "recipeData": "氨氯地平 5mg", "remark": "低盐饮食"}}],
            "bodyRecords": [
              {"userid": "u1", "type": "血压", "hoursAgo": 2, "level": "3", "littlelevel": "3", "largelevel": "4",
               "values": [{"type": "bodycktype0", "value": "145"}, {"type": "bodycktype1", "value": "88"}, {"type": "bodycktype2", "value": "72"}]},
              {"userid": "u1", "type": "血压", "hoursAgo": 2000, "level": "3", "littlelevel": "3", "largelevel": "3",
               "values": [{"type": "bodycktype0", "value": "120"}, {"type": "bodycktype1", "value": "80"}, {"type": "bodycktype2", "value": "70"}]},
              {"userid": "u1", "type": "血糖", "hoursAgo": 3, "level": "3", "values": [{"type": "bodycktype4", "value": "6.1"}]}]""";

    /**
     * Built from AppTest's PHONE and PASSWORD so login() signs in as this doctor, whose single
     * team has tid t1.
     */
    public static final String ME = "{\"_id\": \"d1\", \"phone\": \"" + PHONE + "\", \"password\": \"" + PASSWORD
            + "\", \"realname\": \"王明\", \"hospital\": \"城东社区卫生服务中心\", \"sid\": \"s1\", \"hospitalCode\": \"H001\","
            + " \"team\": [{\"_id\": \"t1\", \"tid\": \"t1\", \"name\": \"王明团队\", \"role\": \"队长\", \"rcode\": \"ttitle0\"}]}";

    @Override
    protected String seed() {
        // Wraps the version block, the one-doctor list and RECORDS in a single object, with latest
        // and min versions equal.
        return "{\"version\": {\"latest\": \"1.0\", \"min\": \"1.0\"}, \"doctors\": [" + ME + "], " + RECORDS + "}";
    }

    /**
     * Logs in and opens the address book tab with its residents loaded.
     */
    public AddressBookFragment addressBook() {
        // The order matters: log in, switch to the signed tab, find the fragment, then wait,
        // because the residents load after the tab shows.
        MainActivity main = login();
        main.findViewById(R.id.signed_ll).performClick();
        AddressBookFragment book = fragment(main, AddressBookFragment.class);
        // More than three items means at least one resident row has arrived after the list's first
        // three rows.
        await("the residents", () -> book.mAdapter.getItemCount() > 3);
        return book;
    }

    /**
     * Opens the signed residents from the address book, loaded.
     */
    public SignHistoryActivity signHistory() {
        // Clicks the first row holding the new-sign entry, then takes the screen that started
        // next.
        tap(addressBook().mOptimumRecyclerView.getRecyclerView(), R.id.addressbook_new_sign_ll);
        SignHistoryActivity history = open(SignHistoryActivity.class);
        // Four entries are expected once loaded; the await fails the test if the count never
        // reaches that.
        await("the signed residents", () -> history.mAdapter.getData().size() == 4);
        return history;
    }

    /**
     * Opens the applications from the signed residents' head row, loaded.
     */
    public SignAuditActivity applications() {
        // Clicks the first row of the signed residents' list that holds the new_sign_ll entry.
        tap(signHistory().mOptimumRecyclerView.getRecyclerView(), R.id.new_sign_ll);
        SignAuditActivity audit = open(SignAuditActivity.class);
        // The seed has two applications owned by d1, a1 and a2, so two rows are expected.
        await("the applications", () -> audit.mAdapter.getData().size() == 2);
        return audit;
    }

    /**
     * Lays the list out tall enough for all its rows to be bound.
     */
    public static void layout(RecyclerView list) {
        // Without a measured size the RecyclerView binds no children; an exact 480 by 4000 pixel
        // size leaves room for every row of these short lists, so getChildCount covers them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /**
     * The list's row showing text in view textId, null when absent.
     */
    public static View row(RecyclerView list, int textId, String text) {
        // Only children attached after layout are searched, and the first one whose textId view is
        // a TextView showing exactly text is returned.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View label = list.getChildAt(i).findViewById(textId);
            if (label instanceof TextView && ((TextView) label).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        // Also null when the row exists but lies beyond the laid-out height.
        return null;
    }

    /**
     * Taps the view clickId (0: the row itself) of the row showing text in textId.
     */
    public static void tap(RecyclerView list, int textId, String text, int clickId) {
        View row = row(list, textId, text);
        // Fails with the missing text in the message rather than with a NullPointerException on
        // the click.
        assertNotNull("no row " + text, row);
        (clickId == 0 ? row : row.findViewById(clickId)).performClick();
        // Settles after the click so the row's reaction has run before the caller checks it.
        settle();
    }

    /**
     * Taps the first view id inside the list's rows.
     */
    public static void tap(RecyclerView list, int id) {
        // Lays out first, then clicks the id in the first child, in layout order, that contains
        // it; later rows with the same id are never clicked.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                view.performClick();
                settle();
                return;
            }
        }
        // Reached only when no attached child contains the id.
        throw new AssertionError("no row with the view " + id);
    }

    /**
     * Taps the view id of the list's row at position.
     */
    public static void tapAt(RecyclerView list, int position, int id) {
        layout(list);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // position must fall within the 4000 pixel layout or this throws.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        settle();
    }

    /**
     * The screen's fragment of the type.
     */
    public static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        // Searches only the fragments added to the activity's support manager and returns the
        // first of the type; orElseThrow fails with NoSuchElementException when there is none.
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    /**
     * Confirms the dialog on screen (its positive button).
     */
    public static void confirm() {
        // Clicks the confirm button of the dialog that AppTest's dialog() returns, then settles so
        // the confirmed action has run.
        dialog().findViewById(R.id.view_tip_dialog_confirm).performClick();
        settle();
    }

    /**
     * Opens the details of the resident name from the address book, loaded.
     */
    public ResidentDetailsActivity details(String name) {
        // Clicks the addressbook_ll view of the row named name, which opens the resident's
        // details.
        tap(addressBook().mOptimumRecyclerView.getRecyclerView(), R.id.name_tv, name, R.id.addressbook_ll);
        ResidentDetailsActivity details = open(ResidentDetailsActivity.class);
        // The details screen fills mResidentDetails after it loads, so the helper waits for it
        // before returning.
        await("the details", () -> details.mResidentDetails != null);
        return details;
    }

    /**
     * The server's record of list name whose key holds value.
     */
    public JsonObject record(String name, String key, String value) {
        // Parses the server's current list on each call, so a read after an action sees the new
        // state, as when the remind test waits for isremind to turn 1.
        for (Object r : JsonParser.parseString(server.records(name)).getAsJsonArray()) {
            JsonObject o = (JsonObject) r;
            // Objects lacking the key are skipped; values are compared as strings, so a numeric
            // value must be passed as its text.
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        // Null when no object matches.
        return null;
    }

    public JsonArray records(String name) {
        // Parsed anew on each call, not cached.
        return JsonParser.parseString(server.records(name)).getAsJsonArray();
    }

    public <A extends Activity> A open(Class<A> screen) {
        // Casts the next started screen, throwing ClassCastException if a different screen
        // started.
        return screen.cast(next());
    }
}
