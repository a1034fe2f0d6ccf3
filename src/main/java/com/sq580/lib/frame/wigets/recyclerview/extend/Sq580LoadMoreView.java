/*
 * A load-more footer that answers list-loading callbacks by showing a loading indicator with text,
 * showing a message alone, or hiding itself. Every message path goes through one of the two
 * setFooterTv overloads, which make the footer visible, hide the indicator and set the text.
 */
package com.sq580.lib.frame.wigets.recyclerview.extend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sq580.lib.frame.R;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreUiHandler;

public class Sq580LoadMoreView extends RelativeLayout implements LoadMoreUiHandler {


    public LoadingView indicatorView;
    public TextView footerTv;


    public Sq580LoadMoreView(Context context) {
        this(context, null);
    }

    public Sq580LoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Sq580LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sq580_footerview, this);
        indicatorView = findViewById(R.id.footer_indicatorview);
        footerTv = findViewById(R.id.footer_tv);
    }

    @Override
    public void onClickLoadMore(LoadMoreContainer container) {
        // Click-to-load mode shows only a prompt from resources, with no indicator.
        setFooterTv(R.string.cube_views_load_more_click_to_load_more);
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        // The only path that shows the indicator; the footer itself is made visible again in case
        // an earlier callback hid it.
        setVisibility(View.VISIBLE);
        indicatorView.setVisibility(View.VISIBLE);
        footerTv.setVisibility(View.VISIBLE);
        footerTv.setText("加载更多…");
    }

    public void setFooterTv(String footerTv) {
        setVisibility(View.VISIBLE);
        indicatorView.setVisibility(View.GONE);
        this.footerTv.setVisibility(View.VISIBLE);
        this.footerTv.setText(footerTv);
    }

    public void setFooterTv(int resId) {
        setVisibility(View.VISIBLE);
        indicatorView.setVisibility(View.GONE);
        footerTv.setVisibility(View.VISIBLE);
        footerTv.setText(resId);
    }

    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        // -1000: no network, the footer is hidden
        if (errorCode == -1000) {
            setVisibility(View.GONE);
        } else {
            // Any other error code shows the error string with the indicator hidden.
            setFooterTv(R.string.cube_views_load_more_error);
        }
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
        // With more data the footer becomes INVISIBLE, keeping its space. With none, an empty
        // result gets a resource message and a non-empty one gets a fixed end text.
        if (!hasMore) {
            if (empty) {
                setFooterTv(R.string.cube_views_load_more_loaded_empty);
            } else {
                setFooterTv("已经到底啦~");
            }
        } else {
            setVisibility(View.INVISIBLE);
        }

    }
}
