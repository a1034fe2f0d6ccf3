/*
 * Observable holder for a login form's account and password, plus access, refresh and id tokens.
 * Only accountStr and password take part in data binding: their getters are @Bindable and their
 * setters call notifyPropertyChanged, so bound views refresh when they change. The token setters
 * send no notification, so a view bound to a token would not update when it is set.
 */
package com.sq580.doctor.entity.praise;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class AccountMes extends BaseObservable {
    private String accountStr;
    private String password;
    private String accessToken;
    private String refreshToken;
    private String idToken;

    /**
     * Leaves all three tokens null; idToken comes only from setIdToken, because neither
     * constructor takes it.
     */
    public AccountMes(String accountStr, String password) {
        this.accountStr = accountStr;
        this.password = password;
    }

    /**
     * Sets the access and refresh tokens at construction but still leaves idToken null.
     */
    public AccountMes(String accountStr, String password,String accessToken,String refreshToken) {
        this.accountStr = accountStr;
        this.password = password;
        this.accessToken=accessToken;
        this.refreshToken=refreshToken;
    }

    @Bindable
    public String getAccountStr() {
        return accountStr;
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * The field is assigned before the notification, so a bound view that reads the getter during
     * the refresh sees the new value.
     */
    public void setAccountStr(String accountStr) {
        this.accountStr = accountStr;
        // data binding id of accountStr
        notifyPropertyChanged(2);
    }

    /**
     * Uses the same order as setAccountStr: the field changes first, then listeners are told, so
     * the refresh reads the new password.
     */
    public void setPassword(String password) {
        this.password = password;
        // data binding id of password
        notifyPropertyChanged(80);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    /**
     * Prints all five fields, password and tokens included, with a field that was never set shown
     * as null.
     */
    @Override
    public String toString() {
        return "AccountMes{" +
                "accountStr='" + accountStr + '\'' +
                ", password='" + password + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", idToken='" + idToken + '\'' +
                '}';
    }
}
