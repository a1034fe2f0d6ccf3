/*
 * Tests the doctor's profile, reached from the Me tab through the home page. It covers changing
 * the department from the server's list, the title picker's list and header, saving the intro
 * through the text editor, and the reminder before changing the phone. Changes are checked in the
 * server's d1 record and on the profile's own views.
 */
package com.sq580.doctor.ui.activity.doctorinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.changephone.ChangePhoneActivity;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.junit.Test;

public class DoctorInfoActivityTest extends MeTest {

    private DoctorInfoActivity openInfo() {
        // The same view id opens the home page from Me and then the profile from it.
        return (DoctorInfoActivity) open(openFromMe(R.id.myinfo_ll), R.id.myinfo_ll);
    }

    @Test
    public void changesTheDepartmentPickedFromTheServersList() throws Exception {
        DoctorInfoActivity info = openInfo();
        assertShows(info, R.id.tv_subject, "全科");
        SetDepartmentActivity picker = (SetDepartmentActivity) open(info, R.id.re_subject);
        // The picker shows one department from the server; tapping it closes the picker at once,
        // while the success toast comes later.
        await("the departments", () -> picker.mAdapter.getItemCount() == 1);
        picker.mBinding.optimumRv.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        await("the change", () -> "修改成功".equals(toast()));
        assertEquals("儿科", record("doctors", "_id", "d1").getString("department"));
        assertShows(info, R.id.tv_subject, "儿科");
    }

    @Test
    public void picksTheTitleAmongTheServersTitles() {
        SetDepartmentActivity picker = (SetDepartmentActivity) open(openInfo(), R.id.re_job);
        await("the titles", () -> picker.mAdapter.getItemCount() == 2);
        // The same picker class serves both lists; the header title tells them apart.
        assertEquals("选择职称", text(picker.getWindow().getDecorView(), R.id.custom_head_title_tv));
    }

    @Test
    public void savesTheIntroWrittenInTheEditor() throws Exception {
        DoctorInfoActivity info = openInfo();
        EditContextActivity editor = (EditContextActivity) open(info, R.id.re_intro);
        EditText content = editor.findViewById(R.id.ed_content);
        assertEquals("从事全科诊疗十年。", content.getText().toString());
        content.setText("擅长慢病管理。");
        // The right action-bar text is the editor's save button.
        editor.mBinding.commonActionbar.getRightTv().performClick();
        await("the intro", () -> "保存成功".equals(toast()));
        assertEquals("擅长慢病管理。", record("doctors", "_id", "d1").getString("content"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void asksBeforeChangingThePhone() {
        DoctorInfoActivity info = openInfo();
        info.findViewById(R.id.re_phone).performClick();
        dialog().findViewById(R.id.view_tips_dialog_cancel).performClick();
        assertEquals(ChangePhoneActivity.class, next().getClass());
    }
}
