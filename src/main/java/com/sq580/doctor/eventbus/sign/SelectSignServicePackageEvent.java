/*
 * Carries a raw list of service package details, a code string and a double total price.
 */
package com.sq580.doctor.eventbus.sign;

import java.util.List;

public class SelectSignServicePackageEvent {

    public List mServicePackageDetailList;
    public String mCodeStr;
    /**
     * Stored exactly as passed; nothing here checks it against the list, so the sender must keep
     * the two consistent.
     */
    public double mTotalPrice;

    /**
     * The list is kept by reference, not copied, so later changes by the sender show through
     * getServicePackageDetailList.
     */
    public SelectSignServicePackageEvent(List servicePackageDetailList, String codeStr, double totalPrice) {
        mServicePackageDetailList = servicePackageDetailList;
        mCodeStr = codeStr;
        mTotalPrice = totalPrice;
    }

    public List getServicePackageDetailList() {
        return mServicePackageDetailList;
    }

    public String getCodeStr() {
        return mCodeStr;
    }

    public double getTotalPrice() {
        return mTotalPrice;
    }

}
