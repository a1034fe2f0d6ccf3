/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package com.sq580.doctor.ui.activity.im.base;

public interface HandleRecordEnd
{
}
