package com.sq580.lib.frame.wigets.customdialog;

/**
 * Click on a CustomDialog button; the dialog is already dismissed.
 */
public interface CustomButtonCallback {
    /**
     * which names the button. The single button of style 2 reports NEUTRAL.
     */
    void onClick(CustomDialog dialog, CustomDialogAction which);
}
