/* Stand-in for material-dialogs' DialogAction (the served 0.9.6.0 AAR is built on the old support library). */
package com.afollestad.materialdialogs;

/**
 * The button of a {@link MaterialDialog} that was pressed.
 */
public enum DialogAction {
    /**
     * Unlike material-dialogs, there is no NEUTRAL action.
     */
    POSITIVE,
    NEGATIVE
}
