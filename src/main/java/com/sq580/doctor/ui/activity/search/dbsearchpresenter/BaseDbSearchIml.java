/*
 * Base for keyword-search presenters on the data-binding search screen. It wraps the screen in a
 * WeakReference, reads it straight back, and keeps it in the plain mActivity field that subclasses
 * use directly.
 */
package com.sq580.doctor.ui.activity.search.dbsearchpresenter;

import com.sq580.doctor.ui.activity.search.SearchDbActivity;

import java.lang.ref.WeakReference;

public abstract class BaseDbSearchIml {
    public WeakReference mWeakReference;
    public SearchDbActivity mActivity;

    public BaseDbSearchIml(SearchDbActivity searchDbActivity) {
        mWeakReference = new WeakReference(searchDbActivity);
        mActivity = (SearchDbActivity) mWeakReference.get();
    }
}
