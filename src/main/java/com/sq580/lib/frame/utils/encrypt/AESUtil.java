/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. encode outputs Base64,
 * without line breaks, of a 16-byte random IV followed by the cipher text. decode splits that same
 * layout back apart. Both methods turn any failure into an empty string.
 */
package com.sq580.lib.frame.utils.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text kept on the device (AES/CBC, a random IV in front of the cipher text, Base64).
 */
public abstract class AESUtil {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final SecretKeySpec KEY = new SecretKeySpec("sq580.lib.frame!".getBytes(StandardCharsets.UTF_8), "AES");

    public static String encode(String text) {
        try {
            // A new IV on every call, so encoding the same text twice gives different output.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, KEY, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Layout: bytes 0-15 hold the IV, the rest the cipher text. For example, a 5-byte text
            // pads to 16 bytes, giving 32 bytes before Base64.
            byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reverses encode; text that is empty or was not made by encode gives "".
     */
    public static String decode(String text) {
        try {
            // Bad Base64, fewer than 16 bytes, or a wrong padding all throw and end in the
            // empty-string return.
            byte[] data = Base64.decode(text, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The IV is read from the first 16 bytes, and the cipher text is everything after
            // them.
            cipher.init(Cipher.DECRYPT_MODE, KEY, new IvParameterSpec(data, 0, 16));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
