/*
 * Tests the doctor's introduction editor, opened through the me tab and the profile screen. It
 * checks the remaining-character counter, the clear button, and that an empty text is refused
 * while the stored introduction stays as it was.
 */
package com.sq580.doctor.ui.activity.editcontext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.junit.Test;

public class EditContextActivityTest extends MeTest {

    @Test
    public void countsWhatIsLeftClearsAndRefusesAnEmptyText() throws Exception {
        // Each open call goes one screen deeper: the me tab's profile entry, that entry again on
        // the next screen, and then the introduction row.
        EditContextActivity editor = (EditContextActivity) open(open(openFromMe(R.id.myinfo_ll), R.id.myinfo_ll), R.id.re_intro);
        // The stored introduction has 9 characters, and 200 - 9 = 191.
        assertShows(editor, R.id.max_text, "还可以输入191字");
        editor.findViewById(R.id.clear_tv).performClick();
        assertShows(editor, R.id.max_text, "还可以输入200字");
        editor.mBinding.commonActionbar.getRightTv().performClick();
        assertEquals("医生简介不能为空喔~", toast());
        assertFalse(editor.isFinishing());
        // The refused save leaves the server's record unchanged.
        assertEquals("从事全科诊疗十年。", record("doctors", "_id", "d1").getString("content"));
    }
}
