/*
 * Wraps a short secret (ApiClient's per-call AES key) with the backend's RSA public key, so that
 * only the holder of the private key can read it. The key comes as Base64 of its X.509 encoding;
 * the result is Base64 without line breaks, ready for a request header.
 */
package com.app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaCipher {
    private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static String encryptWithPublicKey(String plainText, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
