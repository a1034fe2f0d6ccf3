package com.sq580.doctor.entity.praise;

import lombok.Getter;

/**
 * Tokens issued at login or refresh; idToken is empty when the server sends no new one.
 */
@Getter
public class TokenMes {
    private String accessToken;
    private String refreshToken;
    /**
     * Check for empty as well as null, since empty means no new id token.
     */
    private String idToken;
}
