/*
 * Base for search-screen presenters. It holds the screen only through a WeakReference, so
 * subclasses call get() and must handle a null result.
 */
package com.sq580.doctor.ui.activity.search.searchpresenter;

import com.sq580.doctor.ui.activity.search.SearchActivity;

import java.lang.ref.WeakReference;

public abstract class BaseSearchIml {
    public WeakReference mWeakReference;

    public BaseSearchIml(SearchActivity searchActivity) {
        mWeakReference = new WeakReference(searchActivity);
    }
}
