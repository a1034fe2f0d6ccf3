/*
 * Contract for a paged keyword search that also supplies its own list adapter to the search
 * screen.
 */
package com.sq580.doctor.ui.activity.search.dbsearchpresenter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;

public interface IDbSearchPresenter {
    void goSearch(String s, boolean isLoadOrRefresh);

    BaseDBAdapter getAdapter();
}
