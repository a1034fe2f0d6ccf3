/*
 * Callback a presenter implements to react to a RejectSignEvent.
 */
package com.sq580.doctor.ui.activity.search.searchpresenter;

import com.sq580.doctor.eventbus.sign.RejectSignEvent;

public interface IRejectSign {
    void rejectSign(RejectSignEvent rejectSignEvent);
}
