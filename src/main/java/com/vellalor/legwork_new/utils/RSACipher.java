package com.vellalor.legwork_new.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (RSA/ECB/PKCS1Padding) with the server's public key: HttpHandlerImp wraps each request's AES
 * key with it, and only the server's private key opens it.
 */
public final class RSACipher {

    /** The server's RSA-2048 public key, X.509 (SubjectPublicKeyInfo) DER in Base64. */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAumxLmBngpBKVp2/fWIn9FSDbwmbFzA1WCCh9UbkHBVTUSvKgaXABWTd8qXe+bHJ0nTNiC7kMOGGtadUdEOtZhhSwpJs72zk0ENDXzIMlUoQJ6VT1y6O0fPLnYTDvPnkUCn8MFdbM8/Bbr1C+hw8WFPs+n7oIKjqA5/cnyldus6G+8NqDq+e8r8EjxCKuSYc2Z/dPvNvYarqEnhZU8o0VirZdGXsiAqwtwG7bB5vrtdTM012a7AXz94IqzLwmAuVQ17XHkGwyOUxECLoiEdK4tKFn197O6DVu1FLc71I/ap9TzzLnWsfNJsrlQKXYR+65GIELwMLg0UidzQKY607XFQIDAQAB";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private RSACipher() {
    }

    /**
     * Encrypts the UTF-8 bytes of the text with the public key and returns them in Base64.
     */
    public static String encryptByPublic(String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 padding takes 11 bytes of the modulus, so a 256-byte (2048-bit) key fits
            // at most 245 bytes of UTF-8. It always yields 256 bytes, which is 344 Base64
            // characters without line breaks.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including text too long for one block, surfaces as this unchecked
            // exception.
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
