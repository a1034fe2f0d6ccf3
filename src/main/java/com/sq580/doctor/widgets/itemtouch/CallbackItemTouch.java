/*
 * A callback told when an item moves from oldPosition to newPosition.
 */
package com.sq580.doctor.widgets.itemtouch;

public interface CallbackItemTouch {

    void itemTouchOnMove(int oldPosition, int newPosition);
}
