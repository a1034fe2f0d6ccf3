package com.sq580.lib.frame.wigets.loading;

/**
 * A StatusView loading view: hidden with the content, told when it shows and hides.
 */
public interface LoadingUIHandler {
    /**
     * Called when the loading view is shown.
     */
    void onShowLoading();

    void onHideLoading();
}
