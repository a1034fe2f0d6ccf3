/*
 * Bundles a ServicePackageOrder with an ID card string so both can be passed as one Serializable
 * object.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

import java.io.Serializable;

public class BdBuyServicePackage implements Serializable {
    private ServicePackageOrder servicePackageOrder;
    private String idCard;

    /**
     * Sets only the order; idCard stays null until setIdCard runs. Java serialization succeeds
     * only if the held order is serializable too.
     */
    public BdBuyServicePackage(ServicePackageOrder servicePackageOrder) {
        this.servicePackageOrder = servicePackageOrder;
    }

    public ServicePackageOrder getServicePackageOrder() {
        return servicePackageOrder;
    }

    public void setServicePackageOrder(ServicePackageOrder servicePackageOrder) {
        this.servicePackageOrder = servicePackageOrder;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
