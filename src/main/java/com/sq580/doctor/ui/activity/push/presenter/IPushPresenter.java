/*
 * Contract between PushActivity and a push presenter: build the adapter, load a page and handle a
 * row click.
 */
package com.sq580.doctor.ui.activity.push.presenter;

import android.view.View;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public interface IPushPresenter {

    BaseDataAdapter getAdapter(ItemClickListener itemClickListener);

    /**
     * true restarts from page 1 and replaces the list; false fetches the next page and appends.
     */
    void queryData(boolean isRefresh);

    void onItemClick(View view, int position);

}
