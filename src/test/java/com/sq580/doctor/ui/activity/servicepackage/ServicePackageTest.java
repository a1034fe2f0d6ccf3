/*
 * Base for the service package tests: it seeds the test server with the doctor, two disease tags,
 * the four order statuses, three orders and three service records, and gives helpers to reach the
 * management list, an item's record list, to drag a ruler, to read a record back and to save the
 * editor. manage opens the list and waits for all three orders; records builds on it to open one
 * order and one of its items. Records 1 and 2 belong to item o1-0 and record 3 to o2-0, which is
 * what the tests' counts and ids rest on.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import android.view.MotionEvent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sq580.doctor.ui.fragment.tool.ToolTest;
import com.zjun.widget.RuleView;

/**
 * Service packages: three orders of the doctor's residents, with records of their items.
 */
public abstract class ServicePackageTest extends ToolTest {

    @Override
    protected String seed() {
        // The doctor comes from DOCTOR_CODED with hasNewRecord inserted before its sid key, then
        // fills the %s; the collectData of record 1 is a JSON text kept as a string, hence the
        // escaped quotes.
        return """
                {"doctors": [%s],
                 "socialTags": [{"socialId": "s1", "tagUuid": "u1", "name": "高血压"}, {"socialId": "s1", "tagUuid": "u2", "name": "糖尿病"}],
                 "servicePackSubStatus": [{"name": "未开始", "subStatus": 0}, {"name": "服务中", "subStatus": 1},
                   {"name": "已完成", "subStatus": 2}, {"name": "已终止", "subStatus": 3}],
                 "serviceOrders": [
                  {"owner": "d1", "orderId": "o1", "id": 1, "userName": "李华", "userTel": "13900000002", "packName": "高血压套餐",
                   "serviceBegin": 1704067200000, "serviceEnd": 1735603200000, "diseaseTags": ["u1"],
                   "items": [{"orderSubId": "o1-0", "itemName": "血压测量", "itemMsg": "每季度一次", "itemTotal": 4, "collectCode": "03"},
                     {"orderSubId": "o1-1", "itemName": "健康指导", "itemMsg": "每半年一次", "itemTotal": 2}]},
                  {"owner": "d1", "orderId": "o2", "id": 2, "userName": "张伟", "userTel": "13900000003", "packName": "糖尿病套餐",
                   "serviceBegin": 1704067200000, "serviceEnd": 1735603200000, "diseaseTags": ["u2"],
                   "items": [{"orderSubId": "o2-0", "itemName": "血糖测量", "itemMsg": "每季度一次", "itemTotal": 4, "collectCode": "02"}]},
                  {"owner": "d1", "orderId": "o3", "id": 3, "userName": "王芳", "userTel": "13900000004", "packName": "高血压套餐",
                   "serviceBegin": 1704067200000, "serviceEnd": 1735603200000, "diseaseTags": ["u1"],
                   "items": [{"orderSubId": "o3-0", "itemName": "血压测量", "itemMsg": "每季度一次", "itemTotal": 4, "collectCode": "03"}]}],
                 "serviceRecords": [
                  {"id": 1, "owner": "d1", "orderSubId": "o1-0", "serviceStatus": 0, "serviceTime": 1717200000000, "remark": "首次测量",
                   "doctorName": "王明", "doctorCode": "D001", "collectCode": "03", "collectData": "{\\"sbp\\":140,\\"dbp\\":90,\\"pulse\\":72}",
                   "attachments": ["https://www.clinicnet.example/upload/service/1_0.jpg"],
                   "smallAttachments": ["https://www.clinicnet.example/upload/service/1_0_s.jpg"]},
                  {"id": 2, "owner": "d1", "orderSubId": "o1-0", "serviceStatus": 2, "serviceTime": 1714521600000, "remark": "复查",
                   "doctorName": "王明", "doctorCode": "D001",
                   "attachments": ["https://www.clinicnet.example/upload/service/2_0.jpg", "https://www.clinicnet.example/upload/service/2_1.jpg"],
                   "smallAttachments": ["https://www.clinicnet.example/upload/service/2_0_s.jpg", "https://www.clinicnet.example/upload/service/2_1_s.jpg"],
                   "evaluateList": [{"evaluateScore": 4, "evaluateRemark": "很耐心", "evaluateTime": 1714608000000}]},
                  {"id": 3, "owner": "d1", "orderSubId": "o2-0", "serviceStatus": 1, "serviceTime": 1719792000000, "remark": "血糖偏高",
                   "doctorName": "王明", "doctorCode": "D001", "attachments": [], "smallAttachments": []}]}
                """.formatted(DOCTOR_CODED.replace("\"sid\"", "\"hasNewRecord\": true, \"sid\""));
    }

    /**
     * Logs in and opens 服务包管理 with its orders loaded.
     */
    public ServicePackageManageActivity manage() {
        // Waits for all three seeded orders so that list positions are fixed before any tap.
        ServicePackageManageActivity manage = (ServicePackageManageActivity) open("服务包管理");
        await("the orders", () -> manage.mAdapter.getData().size() == 3);
        return manage;
    }

    /**
     * Opens the detail of the order at position of the management list, and its item at item.
     */
    public ServiceRecordActivity records(int position, int item) {
        ServicePackageManageActivity manage = manage();
        // Position is the order's row in the management list, counted from 0.
        tapAt(manage.mRvBinding.optimumRv.getRecyclerView(), position, 0);
        ServicePackageDetailActivity detail = (ServicePackageDetailActivity) next();
        await("the items", () -> detail.mAdapter.getItemCount() > 1);
        // The detail list starts with a header row, so item 0 is at position 1.
        tapAt(detail.mBinding.optimumRv.getRecyclerView(), item + 1, 0);
        ServiceRecordActivity records = (ServiceRecordActivity) next();
        // Waits for at least one record, so this helper only suits items that already have records
        // in the seed.
        await("the records", () -> !records.mAdapter.getData().isEmpty());
        return records;
    }

    /**
     * Drags the ruler by steps graduations up, as the user's finger does.
     */
    public static void drag(RuleView ruler, int steps) {
        // Assumes 8 dp per graduation: at density 2 that is 16 px, so 10 steps move the finger
        // from x 1000 to 840.
        float gap = 8 * ruler.getResources().getDisplayMetrics().density;
        // The events move leftwards, to smaller x, which the ruler turns into a higher value; they
        // reach onTouchEvent directly, without a real gesture.
        ruler.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1000, 10, 0));
        ruler.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1000 - steps * gap, 10, 0));
        ruler.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1000 - steps * gap, 10, 0));
    }

    /**
     * The server's service record with the id, null when there is none.
     */
    public JsonObject record(long id) {
        // Parses the whole record list on each call and scans it for the id, so it reflects the
        // server's state at the moment of the call.
        for (JsonElement r : JsonParser.parseString(server.records("serviceRecords")).getAsJsonArray()) {
            if (r.getAsJsonObject().get("id").getAsLong() == id) {
                return r.getAsJsonObject();
            }
        }
        // Null means the server has no record with this id yet, which the tests use while waiting
        // for one to appear.
        return null;
    }

    /**
     * Taps the save text in the action bar.
     */
    public static void save(AddServiceActivity add) {
        add.mBinding.commonActionbar.getRightTv().performClick();
        // settle lets the save's toast or request start before the caller checks it.
        settle();
    }
}
