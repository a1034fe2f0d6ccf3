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
import com.sq580.doctor.ui.fragment.tool.ToolTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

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
        HttpUrl.DOC_TOKEN = null;
        UploadFormActivity form = (UploadFormActivity) open("发送资料");
        await("the doc token", () -> HttpUrl.DOC_TOKEN != null);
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

    @Test
    public void aMissingPhoneIsAskedForBeforeAnyLookup() {
        UploadFormActivity form = openForm();
        form.findViewById(R.id.search_name_tv).performClick();
        assertEquals(form.getString(R.string.check_telephone_error), toast());
        form.findViewById(R.id.send_button).performClick();
        assertEquals(form.getString(R.string.check_telephone_error), toast());
    }
}
