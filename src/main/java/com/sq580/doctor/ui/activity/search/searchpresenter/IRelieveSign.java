/*
 * Callback a presenter implements to react to a RelieveSignEvent.
 */
package com.sq580.doctor.ui.activity.search.searchpresenter;

import com.sq580.doctor.eventbus.sign.RelieveSignEvent;

public interface IRelieveSign {
    void relieveSign(RelieveSignEvent relieveSignEvent);
}
