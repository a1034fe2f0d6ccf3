/*
 * Callback a presenter implements to react to a PassSignEvent.
 */
package com.sq580.doctor.ui.activity.search.searchpresenter;

import com.sq580.doctor.eventbus.sign.PassSignEvent;

public interface IPassSign {
    void passSign(PassSignEvent passSignEvent);
}
