/*
 * Wraps one AssistSignBody; the reference is stored and returned as is, so receivers see the
 * sender's same object.
 */
package com.sq580.doctor.eventbus.sign;

import com.sq580.doctor.entity.netbody.assistsign.AssistSignBody;

public class AssistSignEvent {

    public AssistSignBody mAssistSignBody;

    public AssistSignEvent(AssistSignBody assistSignBody) {
        mAssistSignBody = assistSignBody;
    }

    public AssistSignBody getAssistSignBody() {
        return mAssistSignBody;
    }

}
