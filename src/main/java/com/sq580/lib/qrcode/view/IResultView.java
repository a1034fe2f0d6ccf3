/*
 * One-method contract through which a result screen sets up its views.
 */
package com.sq580.lib.qrcode.view;

public interface IResultView {

    void initializeViews();
}
