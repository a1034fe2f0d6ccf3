/*
 * Follows a tap from the record list into one record's detail screen, then from its photo strip
 * into the image viewer. It checks the title, the evaluation row and the extras handed to the
 * viewer.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetailEval;

import org.junit.Test;

import java.util.List;

public class ServiceRecordDetailActivityTest extends ServicePackageTest {

    @Test
    public void showsAConfirmedRecordWithItsEvaluationAndPhotos() {
        ServiceRecordActivity records = records(0, 0);
        // Position 1 is the older record, 【1】, because the list puts the newest first. That record
        // is the one carrying an evaluation and photos.
        tapAt(records.mBinding.optimumRv.getRecyclerView(), 1, 0);
        ServiceRecordDetailActivity detail = (ServiceRecordDetailActivity) next();
        assertEquals("血压测量【1】", detail.mBinding.commonActionbar.getTitleTv().getText().toString());
        assertEquals(2, detail.mAdapter.getItemCount());
        assertEquals("很耐心", ((ServiceItemDetailEval) detail.mAdapter.getItem(1)).getEvaluateRemark());
        RecyclerView photos = at(detail.mBinding.recyclerView, 0).findViewById(R.id.img_rv);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Tapping the second thumbnail must start the viewer at index 1, with both photo URLs in
        // their list order.
        tapAt(photos, 1, R.id.thumbnail_img);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(1, shown.getIntExtra("index", -1));
        assertEquals(List.of("https://www.clinicnet.example/upload/service/2_0.jpg", "https://www.clinicnet.example/upload/service/2_1.jpg"),
                shown.getStringArrayListExtra("imgList"));
    }
}
