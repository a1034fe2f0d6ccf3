package com.sq580.lib.frame.wigets.customhead;

/**
 * Clicks on the left and right parts of a CustomHead.
 */
public interface ToolBarListener {
    void clickLeft();

    void clickRight();
}
