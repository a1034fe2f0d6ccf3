/*
 * Opens the care list and checks that both cared people, an address and the formatted latest
 * blood-pressure and blood-sugar summaries appear.
 */
package com.sq580.doctor.ui.activity.care.caredevices;

import com.sq580.doctor.ui.activity.care.CareTest;

import org.junit.Test;

public class CareDeviceListActivityTest extends CareTest {
    @Test
    public void listsTheCaredPeopleAndTheirDevices() {
        CareDeviceListActivity list = openCare();
        shown(list, "李建国");
        shown(list, "王淑芬");
        shown(list, "福田区福华路");
        shown(list, "05月01日 07:30 128/82 正常");
        shown(list, "05月01日早餐前 6.2 良好");
    }
}
