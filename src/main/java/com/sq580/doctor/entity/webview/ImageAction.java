package com.sq580.doctor.entity.webview;

import java.util.List;

import lombok.Getter;

/**
 * The web page asks to preview images, starting at current.
 */
@Getter
public class ImageAction {
    private List<String> urls;
    private String current;
}
