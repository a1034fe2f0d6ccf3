package com.sq580.qrcode.lib.view;

/**
 * Single callback for setting up the result screen's views.
 */
public interface IResultView {

    void initializeViews();
}
