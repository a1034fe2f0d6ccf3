package com.sq580.doctor.ui.activity.insurance;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sq580.doctor.AppTest;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.insurance.main.InsuranceMainActivity;
import com.sq580.doctor.ui.activity.insurance.main.fragment.InsuranceServiceFragment;
import com.sq580.doctor.ui.activity.insurance.service.InsuranceServiceActivity;
import com.sq580.doctor.ui.activity.main.ShellTest;


/**
 * Jobs of the insurance doctor: an account whose id token names the insurance resource
 * (HttpUrl.INSURANCE_DOCTOR_RESOURCE_ID), with its signings, appointments and consultations.
 */
public abstract class InsuranceTest extends AppTest {
    /**
     * The resource in "resources" is what makes login lead to the insurance home rather than the
     * main screen.
     */
    public static final String INSURANCE_DOCTOR = "{\"_id\": \"d2\", \"phone\": \"" + PHONE + "\", \"password\": \"" + PASSWORD
            + "\", \"realname\": \"赵敏\", \"resources\": [\"ACO580_RS\"], \"roleName\": \"和保家庭医生\"}";

    /**
     * A pending signing (孙丽), a passed one (周强), an expired one (吴芳), a pending appointment and
     * one consultation with 周强.
     */
    @Override
    protected String seed() {
        // Statuses 1, 2 and 4 are the pending, passed and expired signings. applyDate and
        // senderDate are epoch milliseconds. The text block's only format specifier takes the
        // doctor.
        return """
                {"version": {"latest": "1.0", "min": "1.0"}, "doctors": [%s],
                 "insuranceSigns": [
                  {"owner": "d2", "id": 1, "status": 1, "userName": "孙丽", "userCode": "U101", "userMobile": "13900000101", "phoneticize": "sunli", "productName": "和保尊享计划", "applyDate": 1713945600000},
                  {"owner": "d2", "id": 2, "status": 2, "userName": "周强", "userCode": "U102", "userMobile": "13900000102", "phoneticize": "zhouqiang", "productName": "和保尊享计划", "applyDate": 1711929600000},
                  {"owner": "d2", "id": 3, "status": 4, "userName": "吴芳", "userCode": "U103", "userMobile": "13900000103", "phoneticize": "wufang", "productName": "和保基础计划", "applyDate": 1680307200000}],
                 "insuranceAppoints": [
                  {"owner": "d2", "id": 1, "status": 1, "userName": "周强", "productName": "和保尊享计划", "applyDate": 1714035600000}],
                 "insuranceChats": [
                  {"owner": "d2", "consultId": 1, "userCode": "U102", "userName": "周强", "id": 1, "message": "体检报告出来了吗？", "senderDate": 1714039200000, "type": 1},
                  {"owner": "d2", "consultId": 1, "userCode": "U102", "userName": "周强", "id": 2, "message": "出来了，各项指标正常。", "senderDate": 1714039500000, "type": 0}]}
                """.formatted(INSURANCE_DOCTOR);
    }

    /**
     * Logs in as the insurance doctor through the login screen and opens the home it leads to.
     */
    public InsuranceMainActivity loginInsurance() {
        typeLogin(PHONE, PASSWORD);
        // peek leaves the intent in place for next() to consume.
        await("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        InsuranceMainActivity main = (InsuranceMainActivity) next();
        settle();
        return main;
    }

    /**
     * The insurance service screen, reached from the service tab's grid as the doctor does, with
     * its pending counts loaded.
     */
    public InsuranceServiceActivity openService() {
        InsuranceMainActivity main = loginInsurance();
        tab(main, 2);
        ((InsuranceServiceFragment) main.mFragmentList.get(2)).mBinding.recyclerView.getChildAt(0).findViewById(R.id.tool_ll).performClick();
        InsuranceServiceActivity service = (InsuranceServiceActivity) next();
        // The loading view is hidden once the pending counts have arrived.
        await("the pending counts", () -> !service.mBinding.statusView.mLoadingView.isShown());
        return service;
    }

    /**
     * Selects tab i of the home's bottom tabs, as a tap on it does.
     */
    public static void tab(InsuranceMainActivity main, int i) {
        ((ViewGroup) main.mBinding.tabLayout.getChildAt(0)).getChildAt(i).performClick();
        settle();
    }

    /**
     * Page i of a pager of fragments.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F page(ViewPager pager, int i) {
        return (F) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /**
     * The shown texts under view, in order, joined by spaces.
     */
    public static String texts(View view) {
        // Hidden views and their whole subtree add nothing, whether GONE or INVISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // TextView subclasses give their own text and are not descended into.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            // A space goes only between non-empty pieces. For example, children "A", "" and "B"
            // give "A B".
            all.append(all.length() > 0 && !text.isEmpty() ? " " : "").append(text);
        }
        return all.toString();
    }

    public static int rows(RecyclerView list) {
        // Gives 0 when the list has no adapter yet.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Drags a row's surface to the left across its whole width, as a finger swipes.
     */
    public static void swipeLeft(View swipe) {
        long down = SystemClock.uptimeMillis();
        float y = swipe.getHeight() / 2f;
        // The drag starts 5 px inside the right edge, at mid-height.
        float x = swipe.getWidth() - 5;
        swipe.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of width/12, 10 ms apart, cover 10/12 of the width. A 1200 px row is dragged
        // from 1195 to 195 px.
        for (int step = 1; step <= 10; step++) {
            x -= swipe.getWidth() / 12f;
            swipe.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Released at the last move's position, 110 ms after the press.
        swipe.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }
}
