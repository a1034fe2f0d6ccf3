/*
 * Contract for one search mode. It builds the list adapter around the screen's item click
 * listener, runs a search for a keyword, and handles row clicks by view and position.
 */
package com.sq580.doctor.ui.activity.search.searchpresenter;

import android.view.View;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public interface ISearchPresenter {

    void goSearch(String str);

    void onItemClick(View view, int position);

    BaseDataAdapter getAdapter(ItemClickListener itemClickListener);
}
