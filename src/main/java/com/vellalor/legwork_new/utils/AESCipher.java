/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, and wraps encryption
 * for strings. encodeAes encodes the key and text as UTF-8 and encrypts them under the class's
 * fixed IV. It then returns the result as Base64. generateKey supplies a fresh key string for each
 * call.
 */
package com.vellalor.legwork_new.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 采用加密方式：AES加密。加密模式为：AES/CBC/PKCS5Padding
 */
public class AESCipher {

    // 偏移量IV是：CBC模式里的初始向量
    private static final String IV = "8101626604764947";

    /**
     * Returns null rather than throwing when any step fails, for example when keys is not 16, 24
     * or 32 bytes or ivs is not 16 bytes long.
     */
    public static byte[] encryptAES(byte[] ivs, byte[] keys, byte[] plainBytes) {
        byte[] encryptedBytes = null;
        try {
            IvParameterSpec iv = new IvParameterSpec(ivs);
            SecretKeySpec skeySpec = new SecretKeySpec(keys, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            encryptedBytes = cipher.doFinal(plainBytes);
        } catch (Exception e) {
        }
        return encryptedBytes;
    }


    /**
     * Mirrors encryptAES: a wrong key, a wrong IV or bad padding also gives null.
     */
    public static byte[] decryptAES(byte[] ivs, byte[] keys, byte[] encrypt) {
        byte[] decryptedBytes = null;
        try {
            IvParameterSpec iv = new IvParameterSpec(ivs);
            SecretKeySpec skeySpec = new SecretKeySpec(keys, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            decryptedBytes = cipher.doFinal(encrypt);
        } catch (Exception e) {
        }
        return decryptedBytes;
    }


    public static String encodeAes(String kes, String text) {
        String encoded = "";
        try {
            byte[] encoderByte = encryptAES(IV.getBytes("UTF-8"), kes.getBytes("UTF-8"), text.getBytes("UTF-8"));
            // Base64.DEFAULT wraps long output across lines and ends it with a newline, so whoever
            // receives the text must accept that.
            encoded = Base64.encodeToString(encoderByte, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return encoded;
    }


    /**
     * Feeds a new random UUID string through EncryptUtils.encryptMD5ToString, so keys differ
     * between calls.
     */
    public static String generateKey() {
        return EncryptUtils.encryptMD5ToString(UUID.randomUUID().toString());
    }
}
