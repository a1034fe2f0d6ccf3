package com.sq580.doctor.util;

import android.text.InputFilter;

/**
 * Input filters for text fields.
 */
public abstract class EditTextUtil {

    /**
     * A password takes at most maxLength visible ASCII characters (no spaces, no Chinese).
     */
    public static InputFilter[] passWordInputFilter(int maxLength) {
        InputFilter asciiOnly = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // Drops space, control characters, DEL (127) and anything outside ASCII.
                if (c > ' ' && c < 127) {
                    kept.append(c);
                }
            }
            // Null keeps the input as typed; otherwise the kept text replaces it, e.g. pasting "ab
            // c" gives "abc".
            return kept.length() == end - start ? null : kept;
        };
        // Filters run in order, so the length limit counts only the characters already kept.
        return new InputFilter[]{asciiOnly, new InputFilter.LengthFilter(maxLength)};
    }
}
