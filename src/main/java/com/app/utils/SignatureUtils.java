/*
 * Signs ApiClient's sign string: the SHA-256 digest, in upper-case hex, of the text followed by
 * the secret (none when the secret is null).
 */
package com.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SignatureUtils {

    public static String sign(String data, String secret) throws Exception {
        String text = secret == null ? data : data + secret;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        return AesCipher.toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }
}
