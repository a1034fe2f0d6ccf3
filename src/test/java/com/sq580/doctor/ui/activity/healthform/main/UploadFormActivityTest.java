package com.sq580.doctor.ui.activity.healthform.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sq580.doctor.R;
import com.sq580.doctor.database.HealthForm;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.service.UploadHfService;
import com.sq580.doctor.ui.activity.healthform.draft.DraftActivity;
import com.sq580.doctor.ui.activity.healthform.history.UpFormHistoryActivity;
import com.sq580.doctor.ui.activity.healthform.historydetails.HistoryDetailsActivity;
import com.sq580.doctor.ui.activity.healthform.sending.HfSendingActivity;
import com.sq580.doctor.ui.fragment.tool.ToolTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.List;

public class UploadFormActivityTest extends ToolTest {
    private ServiceController<UploadHfService> service;

    @Override
    protected String seed() {
        return "{\"doctors\": [" + DOCTOR + "], \"docResidents\": [{\"mobile\": \"13900000002\", \"name\": \"李华\"}],"
                + " \"healthForms\": [{\"owner\": \"d1\", \"did\": \"hf1\", \"name\": \"张伟\", \"mobile\": \"13900000003\", \"doctype\": 2,"
                + " \"docdate\": \"2024-04-01\", \"comment\": \"血脂偏高\", \"imgcount\": 1, \"docname\": \"王明\", \"hostpital\": \"城东社区卫生服务中心\","
                + " \"imgary\": [{\"serial\": 0, \"imgurl\": \"https://doc.health-app.example/upload/hf1_0.jpg\", \"thumburl\": \"https://doc.health-app.example/upload/hf1_0_s.jpg\"}]}]}";
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * Opens 发送资料 once the upload service runs (ServiceUtil binds it at the app's start, and the
     * host creates it), and waits for the document server's token.
     */
    private UploadFormActivity openForm() {
        service = Robolectric.buildService(UploadHfService.class).create();
        UploadFormActivity form = (UploadFormActivity) open("发送资料");
        // The login leaves the access token there until the document server's own one comes.
        await("the doc token", () -> HttpUrl.DOC_TOKEN != null && !HttpUrl.DOC_TOKEN.equals(HttpUrl.TOKEN));
        return form;
    }

    /**
     * Fills in the resident by phone (the server finds the name) and picks one photo.
     */
    private void compose(UploadFormActivity form) throws Exception {
        ((EditText) form.findViewById(R.id.phone_et)).setText("13900000002");
        form.findViewById(R.id.search_name_tv).performClick();
        await("the name", () -> "匹配成功".equals(toast()));
        assertEquals("李华", form.mBinding.nameEt.getText().toString());
        pickPhotos(form.mBinding.thumbnailRv.getChildAt(0).findViewById(R.id.add_iv), "report", 40);
    }

    private void send(UploadFormActivity form) {
        form.findViewById(R.id.send_button).performClick();
        confirm();
    }

    private static List<HealthForm> stored() {
        return DaoUtil.INSTANCE.getDaoSession().getHealthFormDao().loadAll();
    }

    /**
     * Sends a form while the server is held (its routes take its store's lock): the sending list
     * shows it until the upload is through.
     */
    @Test
    public void composesAndUploadsAFormInTheBackground() throws Exception {
        UploadFormActivity form = openForm();
        compose(form);
        Field lock = server.getClass().getDeclaredField("store");
        lock.setAccessible(true);
        HfSendingActivity sending;
        synchronized (lock.get(server)) {
            send(form);
            await("the sending tip", () -> text(form.mBinding.getRoot(), R.id.send_count_tv).contains("正在发送"));
            form.findViewById(R.id.send_count_rl).performClick();
            sending = (HfSendingActivity) next();
            assertEquals("李华", text(at(sending.mBinding.optimumRv.getRecyclerView(), 0), R.id.name_tv));
        }
        await("the upload's end", () -> stored().get(0).getStatus() == 3 && sending.mAdapter.getData().isEmpty());
        String sent = server.records("healthForms");
        assertTrue(sent, sent.contains("\"name\":\"李华\",\"mobile\":\"13900000002\"") && sent.contains("\"imgcount\":1"));
        assertEquals("全部资料已发送成功", text(form.mBinding.getRoot(), R.id.send_count_tv));
        assertEquals("", form.mBinding.phoneEt.getText().toString());
    }

    @Test
    public void theHistoryListsSentFormsAndOpensTheirDetail() {
        UploadFormActivity form = openForm();
        form.findViewById(R.id.history_img).performClick();
        UpFormHistoryActivity history = (UpFormHistoryActivity) next();
        await("the history", () -> history.mAdapter.getData().size() == 1);
        at(history.mBinding.optimumRv.getRecyclerView(), 0).performClick();
        HistoryDetailsActivity detail = (HistoryDetailsActivity) next();
        await("the detail", () -> detail.mAdapter.getData().size() == 1);
        assertEquals("血脂偏高", text(detail.mBinding.getRoot(), R.id.leave_mes_tv));
        history.mBinding.historySearchEd.setText("李");
        history.mBinding.searchBt.performClick();
        await("the search", () -> history.mAdapter.getData().isEmpty());
    }

    @Test
    public void aPhoneOfNoResidentMatchesNoName() {
        UploadFormActivity form = openForm();
        ((EditText) form.findViewById(R.id.phone_et)).setText("13900000009");
        form.findViewById(R.id.search_name_tv).performClick();
        await("the answer", () -> "匹配不到居民姓名".equals(toast()));
        assertEquals("", form.mBinding.nameEt.getText().toString());
    }

    /**
     * The draft's photo is taken off the form before the draft is opened again; one more photo
     * picked then joins it.
     */
    @Test
    public void aSavedDraftIsListedAndOpensForEditing() throws Exception {
        UploadFormActivity form = openForm();
        compose(form);
        form.findViewById(R.id.save_draft_button).performClick();
        confirm();
        assertEquals("成功保存到草稿", toast());
        String photo = (String) form.mAdapter.getItem(0);
        form.mBinding.thumbnailRv.getChildAt(0).findViewById(R.id.del_img).performClick();
        form.findViewById(R.id.drag_img).performClick();
        DraftActivity drafts = (DraftActivity) next();
        row(drafts.mBinding.optimumRv.getRecyclerView(), R.id.name_tv, "李华").performClick();
        settle();
        assertTrue(drafts.isFinishing());
        assertEquals("13900000002", form.mBinding.phoneEt.getText().toString());
        assertEquals(0, stored().get(0).getStatus());
        pickPhotos(form.mBinding.thumbnailRv.getChildAt(1).findViewById(R.id.add_iv), "again", 40);
        assertEquals(List.of(photo, photo.replace("report40", "again40"), form.mAddPushPictures), form.mAdapter.getData());
    }

    @Test
    public void aMissingPhoneIsAskedForBeforeAnyLookup() {
        UploadFormActivity form = openForm();
        form.findViewById(R.id.search_name_tv).performClick();
        assertEquals("请输入正确的手机号码", toast());
        form.findViewById(R.id.send_button).performClick();
        assertEquals("请输入正确的手机号码", toast());
    }
}
