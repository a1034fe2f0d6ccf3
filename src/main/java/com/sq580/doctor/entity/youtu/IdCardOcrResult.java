package com.sq580.doctor.entity.youtu;

import lombok.Getter;

/**
 * What OCR read from an id card: its number (id) and address.
 */
@Getter
public class IdCardOcrResult {
    private String id;
    private String address;
}
