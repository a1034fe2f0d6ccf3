/*
 * Tests the service package management screen: filtering the orders with the drop-down menu by
 * disease tag and by status, and searching them by name from the action bar. pick opens a menu's
 * tab and taps one of its rows; the tag menu then needs its complete button, while the status menu
 * applies the row directly. names turns the adapter's orders into user names so the lists can be
 * compared.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.doctor.ui.activity.search.SearchDbActivity;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class ServicePackageManageActivityTest extends ServicePackageTest {

    /**
     * Keeps the adapter's order, so the comparisons also check that the filtering preserves the
     * order of the list.
     */
    private static List<String> names(List<ServicePackageOrder> orders) {
        return orders.stream().map(ServicePackageOrder::getUserName).collect(Collectors.toList());
    }

    /**
     * Opens the drop-down menu of tab index and taps its row at position.
     */
    private static View pick(ServicePackageManageActivity manage, int index, int position) {
        ((View) manage.mBinding.topDropDownMenu.mTabTexts.get(index).getParent()).performClick();
        // The menu's views are only available after the click has settled.
        settle();
        View menu = manage.mBinding.topDropDownMenu.mPopupMenuViews.getChildAt(index);
        tapAt((RecyclerView) menu.findViewById(R.id.tag_rv), position, 0);
        return menu;
    }

    @Test
    public void filtersTheOrdersByTagAndStatus() {
        ServicePackageManageActivity manage = manage();
        // Row 1 of the tag menu is the tag checked below, and the filter only applies once
        // complete is tapped; two orders carry that tag.
        pick(manage, 0, 1).findViewById(R.id.complete_tv).performClick();
        await("the tagged orders", () -> manage.mAdapter.getData().size() == 2);
        assertEquals(List.of("李华", "王芳"), names(manage.mAdapter.getData()));
        assertEquals("高血压", manage.mBinding.topDropDownMenu.mTabTexts.get(0).getText().toString());
        // Row 1 of the status menu applies at once, narrowing the two tagged orders to the one
        // shown.
        pick(manage, 1, 1);
        await("the orders not started", () -> manage.mAdapter.getData().size() == 1);
        assertEquals(List.of("王芳"), names(manage.mAdapter.getData()));
        assertEquals("未开始", manage.mBinding.topDropDownMenu.mTabTexts.get(1).getText().toString());
    }

    @Test
    public void searchesTheOrdersByNameAndOpensOne() {
        ServicePackageManageActivity manage = manage();
        manage.mBinding.commonActionbar.getRightIv().performClick();
        // The right icon opens the database search, which the test drives through its text field
        // and search button.
        SearchDbActivity search = (SearchDbActivity) next();
        ((EditText) search.findViewById(R.id.search_et)).setText("李");
        search.findViewById(R.id.search_tv).performClick();
        await("the found orders", () -> search.mAdapter.getData().size() == 1);
        // The found order opens the detail screen, which holds the tapped order.
        tapAt(search.getRecyclerView().getRecyclerView(), 0, 0);
        ServicePackageDetailActivity detail = (ServicePackageDetailActivity) next();
        assertEquals("李华", detail.mServicePackageOrder.getUserName());
    }
}
