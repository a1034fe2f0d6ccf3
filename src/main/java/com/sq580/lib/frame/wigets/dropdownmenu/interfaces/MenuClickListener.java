package com.sq580.lib.frame.wigets.dropdownmenu.interfaces;

import android.view.View;

/**
 * Clicks of a SlideDropDownMenu: a tab (open it with switchMenu) and the mask around an open menu.
 */
public interface MenuClickListener extends View.OnClickListener {
    void onMenuClick(View tabView, int position);
}
