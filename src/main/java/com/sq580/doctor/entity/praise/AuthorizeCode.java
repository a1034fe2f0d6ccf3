package com.sq580.doctor.entity.praise;

import lombok.Getter;

/**
 * The authorization code that is exchanged for the tokens.
 */
@Getter
public class AuthorizeCode {
    /**
     * Read-only after parsing; null when the answer carries no code.
     */
    private String code;
}
