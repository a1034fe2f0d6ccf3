package com.sq580.doctor.entity.webview;

/**
 * The refresh token handed to the web page as JSON.
 */
public class RefreshToken {
    private final String refreshToken;

    public RefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
