package com.sq580.lib.frame.utils.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty methods, so a user overrides only the ones it needs.
 */
public abstract class AfterTExtChangeWatcher implements TextWatcher {
    /**
     * Each body is empty, so a method that is not overridden does nothing. The abstract class only
     * forces a subclass.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
