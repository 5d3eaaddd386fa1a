/*
 * Encrypts strings with AES and returns URL-safe Base64 text. One overload uses the class's fixed
 * key with the provider's default mode and padding for the plain AES transformation. The other
 * takes the key and initialization vector from the caller and uses CBC with PKCS5 padding.
 */
package com.misalia.inspector.gmsipandroid.app.utils;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryptor {

    private final static String ALGORITHM = "AES";
    private final static String KEY = "REPLACE_WITH_KEY";

    public static String encrypt(String paramValue) throws Exception {
        Key key = generateKey();
        Cipher c = Cipher.getInstance(ALGORITHM);
        c.init(Cipher.ENCRYPT_MODE, key);

        byte[] encryptedParam = c.doFinal(paramValue.getBytes("UTF-8"));
        // The URL_SAFE flag on its own still wraps lines and ends the output with a newline, which
        // trim removes.
        return Base64.encodeToString(encryptedParam, Base64.URL_SAFE).trim();
    }

    /**
     * Key and IV are encoded as UTF-8 and must have valid AES lengths, 16, 24 or 32 bytes for the
     * key and 16 for the IV, or init throws. Any failure is printed and becomes null. The value
     * uses the platform default charset, and the result keeps its trailing newline.
     */
    public static String encrypt(String key, String initVector, String value) {
        try {
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            byte[] encrypted = cipher.doFinal(value.getBytes());
            return Base64.encodeToString(encrypted, Base64.URL_SAFE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    private static Key generateKey() throws Exception {
        return new SecretKeySpec(KEY.getBytes(), "AES");
    }
}
