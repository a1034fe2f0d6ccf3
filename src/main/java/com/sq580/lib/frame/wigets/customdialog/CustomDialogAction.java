package com.sq580.lib.frame.wigets.customdialog;

/**
 * Which CustomDialog button was clicked: confirm, the one confirm button of the one-button style,
 * or cancel.
 */
public enum CustomDialogAction {
    POSITIVE,
    /**
     * Sent by the single button of style 2.
     */
    NEUTRAL,
    NEGATIVE
}
