/*
 * Edit strategy contract: read extras, supply the input limit, submit the edited text.
 */
package com.sq580.doctor.ui.activity.editcontext.editpresenter;

import android.os.Bundle;

public interface IEditPresenter {

    void doComplete(String inputStr);

    void getBundle(Bundle extras);

    int getMaxInput();
}
