/*
 * Builds a dropdown-menu bar with three parts: a row of equal-width tabs, an underline, and a
 * frame that stacks the caller's content view, a translucent mask and a frame of popup menus, in
 * that drawing order. setDropDownMenu fills in the tabs and popups, and each tab click goes to the
 * MenuClickListener with the tab's index. switchMenu maps the clicked view back to an index, shows
 * only that popup plus the mask, and marks the tab selected; closeMenu undoes this. mCurrentTab
 * holds the shared state, and -1 means no menu is open, so opening and closing must go through
 * these two methods.
 */
package com.sq580.lib.frame.wigets.dropdownmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.lib.dropdownmenu.R;
import com.sq580.lib.frame.wigets.dropdownmenu.interfaces.MenuClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs over a content view; each tab drops its own menu view down over the content, with
 * a mask behind it. Tab clicks go to the MenuClickListener, which opens the menu with switchMenu.
 */
public class SlideDropDownMenu extends LinearLayout {

    /**
     * Horizontal row of tabs, with a 1-pixel divider view before each tab after the first.
     */
    public final LinearLayout mTabMenuView;
    /**
     * Holds the content, the mask and the popup frame; later children draw over earlier ones, so
     * popups sit above the mask and the mask above the content.
     */
    public final FrameLayout mContainerView;
    /**
     * One child per menu, indexed like the tabs; it is null until setDropDownMenu runs, so
     * switchMenu needs that call first.
     */
    public FrameLayout mPopupMenuViews;
    public View mMaskView;
    /**
     * The TextView of each tab, in tab order; switchMenu matches a clicked view against these or
     * their parents.
     */
    public final List<TextView> mTabTexts = new ArrayList<>();
    /**
     * Optional outside view that stands for tab 0.
     */
    public View mOutTabView;
    public MenuClickListener mMenuClickListener;
    /**
     * Index of the open popup, or -1 when none is open; it can be at or past mTabTexts.size() when
     * the outside view opened menu 0 and there are no tab texts, hence the size checks before
     * setTabSelected.
     */
    public int mCurrentTab = -1;
    public int mDividerColor;
    public int mMaskColor;
    public int mMenuBackgroundColor;
    /**
     * Fraction of the screen height given to the popup frame.
     */
    public float mMenuHeightPercent;
    public int mMenuSelectedIcon;
    public int mMenuUnselectedIcon;
    public int mMenuTextMaxEms;
    public int mMenuTextPaddingTop;
    public float mMenuTextSize;
    public int mTextSelectedColor;
    public int mTextUnselectedColor;

    public SlideDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideDropDownMenu);
        int underlineColor;
        int underlineSize;
        try {
            mDividerColor = a.getColor(R.styleable.SlideDropDownMenu_sdddividerColor, 0xFFE5E5E5);
            mMaskColor = a.getColor(R.styleable.SlideDropDownMenu_sddmaskColor, 0x88888888);
            mMenuBackgroundColor = a.getColor(R.styleable.SlideDropDownMenu_sddmenuBackgroundColor, Color.WHITE);
            mMenuHeightPercent = a.getFloat(R.styleable.SlideDropDownMenu_sddmenuMenuHeightPercent, 0.5f);
            mMenuSelectedIcon = a.getResourceId(R.styleable.SlideDropDownMenu_sddmenuSelectedIcon, 0);
            mMenuUnselectedIcon = a.getResourceId(R.styleable.SlideDropDownMenu_sddmenuUnselectedIcon, 0);
            mMenuTextMaxEms = a.getInt(R.styleable.SlideDropDownMenu_sddmenuTextMaxEms, 0);
            mMenuTextPaddingTop = a.getDimensionPixelSize(R.styleable.SlideDropDownMenu_sddmenuTextPaddingTop, 0);
            mMenuTextSize = a.getDimension(R.styleable.SlideDropDownMenu_sddmenuTextSize, 0);
            mTextSelectedColor = a.getColor(R.styleable.SlideDropDownMenu_sddtextSelectedColor, 0xFF1E88E5);
            mTextUnselectedColor = a.getColor(R.styleable.SlideDropDownMenu_sddtextUnselectedColor, 0xFF333333);
            underlineColor = a.getColor(R.styleable.SlideDropDownMenu_sddunderlineColor, 0xFFE5E5E5);
            underlineSize = a.getDimensionPixelSize(R.styleable.SlideDropDownMenu_sddunderlinetSize, 1);
        } finally {
            // Recycled in finally so the TypedArray is returned even if a lookup throws.
            a.recycle();
        }
        mTabMenuView = new LinearLayout(context);
        mTabMenuView.setOrientation(HORIZONTAL);
        mTabMenuView.setBackgroundColor(mMenuBackgroundColor);
        addView(mTabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View underline = new View(context);
        underline.setBackgroundColor(underlineColor);
        // The underline's height is the underlinetSize dimension, 1 pixel by default.
        addView(underline, new LayoutParams(LayoutParams.MATCH_PARENT, underlineSize));
        mContainerView = new FrameLayout(context);
        addView(mContainerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getTabMenuView() {
        return mTabMenuView;
    }

    /**
     * Rebuilds the menu from scratch: tabs from tabTexts in order, then the content, mask and
     * popups; popupViews must line up with tabTexts by index, since switchMenu opens popup i for
     * tab i.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView, MenuClickListener listener) {
        mMenuClickListener = listener;
        // Old tabs and TextViews are dropped first so indexes restart at 0 and match what addTab
        // expects.
        mTabMenuView.removeAllViews();
        mTabTexts.clear();
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        mContainerView.removeAllViews();
        mContainerView.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMaskView = new View(getContext());
        mMaskView.setBackgroundColor(mMaskColor);
        mMaskView.setVisibility(GONE);
        // A tap on the mask closes the open menu and then reports the tap to the listener's
        // onClick.
        mMaskView.setOnClickListener(v -> {
            closeMenu();
            listener.onClick(v);
        });
        mContainerView.addView(mMaskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPopupMenuViews = new FrameLayout(getContext());
        mPopupMenuViews.setVisibility(GONE);
        // E.g. a 1920-pixel-high screen with the default 0.5 gives a 960-pixel popup frame,
        // whatever the popups' own heights.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * mMenuHeightPercent);
        mContainerView.addView(mPopupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        for (View popupView : popupViews) {
            // Each popup gets the menu background colour, replacing its own.
            popupView.setBackgroundColor(mMenuBackgroundColor);
            mPopupMenuViews.addView(popupView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * As above, with an outside view (e.g. a title bar button) as the tab of the first menu.
     */
    public void setDropDownMenu(View outTabView, List<String> tabTexts, List<View> popupViews, View contentView, MenuClickListener listener) {
        setDropDownMenu(tabTexts, popupViews, contentView, listener);
        mOutTabView = outTabView;
        // The outside view does not go through addTab and reports itself as position 0; switchMenu
        // maps it back through mOutTabView.
        outTabView.setOnClickListener(v -> listener.onMenuClick(v, 0));
    }

    /**
     * Appends one tab; index must equal the number of tabs already added, because the new TextView
     * is then looked up by that index in mTabTexts.
     */
    public final void addTab(String text, int index) {
        View tab = LayoutInflater.from(getContext()).inflate(R.layout.item_select_menu, mTabMenuView, false);
        TextView textView = tab.findViewById(R.id.select_tv);
        textView.setText(text);
        // A size or max ems of 0 (the defaults) keeps the inflated layout's own value.
        if (mMenuTextSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMenuTextSize);
        }
        if (mMenuTextMaxEms > 0) {
            textView.setMaxEms(mMenuTextMaxEms);
        }
        // Only the top padding is replaced; the other sides keep the layout's values.
        textView.setPadding(textView.getPaddingLeft(), mMenuTextPaddingTop, textView.getPaddingRight(), textView.getPaddingBottom());
        // The listener field is read at click time, not when the tab is added.
        tab.setOnClickListener(v -> mMenuClickListener.onMenuClick(v, index));
        if (index > 0) {
            View divider = new View(getContext());
            divider.setBackgroundColor(mDividerColor);
            LayoutParams params = new LayoutParams(1, LayoutParams.MATCH_PARENT);
            // The margin is the tab's top padding plus 8 dp; at density 3 with no padding that is
            // 24 pixels above and below.
            params.topMargin = params.bottomMargin = tab.getPaddingTop() + (int) (8 * getResources().getDisplayMetrics().density);
            mTabMenuView.addView(divider, params);
        }
        // Width 0 with weight 1 splits the row equally among the tabs, whatever their text
        // lengths.
        mTabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTabTexts.add(textView);
        // New tabs start with the unselected colour and icon.
        setTabSelected(index, false);
    }

    public final void setTabSelected(int index, boolean selected) {
        TextView textView = mTabTexts.get(index);
        textView.setTextColor(selected ? mTextSelectedColor : mTextUnselectedColor);
        // The icon goes to the right of the text; a resource id of 0, the default, shows none.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ? mMenuSelectedIcon : mMenuUnselectedIcon, 0);
    }

    /**
     * Opens the menu of the given tab view, or closes it when it is the open one.
     */
    public void switchMenu(View tabView) {
        // The outside view is checked first; otherwise the loop stops at the first tab whose
        // TextView is the clicked view or its direct parent, such as the inflated tab root.
        int index = tabView == mOutTabView ? 0 : -1;
        for (int i = 0; i < mTabTexts.size() && index < 0; i++) {
            View tab = mTabTexts.get(i);
            if (tab == tabView || tab.getParent() == tabView) {
                index = i;
            }
        }
        // E.g. with tab 1 open, clicking tab 1 again closes it; a view matching no tab, or a tab
        // with no popup at its index, also closes.
        if (index < 0 || index >= mPopupMenuViews.getChildCount() || index == mCurrentTab) {
            closeMenu();
            return;
        }
        // The popup frame and mask animate in only when nothing was open; going from one tab to
        // another just deselects the old tab.
        if (mCurrentTab == -1) {
            mPopupMenuViews.setVisibility(VISIBLE);
            mPopupMenuViews.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
            mMaskView.setVisibility(VISIBLE);
            mMaskView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
        } else if (mCurrentTab < mTabTexts.size()) {
            setTabSelected(mCurrentTab, false);
        }
        // Exactly one popup child stays visible, the one at the chosen index.
        for (int i = 0; i < mPopupMenuViews.getChildCount(); i++) {
            mPopupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        if (index < mTabTexts.size()) {
            setTabSelected(index, true);
        }
        // E.g. open tab 0, then click tab 2: tab 0 is deselected, popup 2 is shown, tab 2 is
        // selected, and mCurrentTab becomes 2.
        mCurrentTab = index;
    }

    /**
     * Text of the open menu's tab.
     */
    public void setTabText(String text) {
        // Has no effect while no menu is open.
        if (mCurrentTab >= 0 && mCurrentTab < mTabTexts.size()) {
            mTabTexts.get(mCurrentTab).setText(text);
        }
    }

    /**
     * Hides the popups and mask with their out animations and deselects the open tab; when no menu
     * is open it returns at once, so repeated calls have no effect.
     */
    public void closeMenu() {
        if (mCurrentTab == -1) {
            return;
        }
        if (mCurrentTab < mTabTexts.size()) {
            setTabSelected(mCurrentTab, false);
        }
        mPopupMenuViews.setVisibility(GONE);
        mPopupMenuViews.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
        mMaskView.setVisibility(GONE);
        mMaskView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
        // Reset last so the next switchMenu plays the opening animations again.
        mCurrentTab = -1;
    }
}
