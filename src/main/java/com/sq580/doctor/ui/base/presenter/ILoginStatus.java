/*
 * One callback that delivers both the general login flag and the praise login flag.
 */
package com.sq580.doctor.ui.base.presenter;

public interface ILoginStatus {
    void isLogin(boolean isLogin, boolean isPraiseLogin);
}
