/*
 * Declares two hooks to signal when a URL load starts and when it finishes.
 */
package com.sq580.jsbridge.utils;

public interface ILoadUrlStatus {
    void loadStart();

    void loadFinish();
}
