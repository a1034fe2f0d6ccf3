package com.sq580.doctor.net;

import java.util.Map;

/**
 * Outcome of NetRequest's pre-send check: whether the request may go, and its params with token
 * and id added.
 */
public class CheckBean {
    private final boolean allow;
    private final Map<String, String> params;

    public CheckBean(boolean allow, Map<String, String> params) {
        this.allow = allow;
        this.params = params;
    }

    public boolean isAllow() {
        return allow;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
