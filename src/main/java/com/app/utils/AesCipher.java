/*
 * AES side of ApiClient: generateKey makes a fresh Base64 key for each call, encrypt and decrypt
 * turn a request body and a reply with it (a reply that cannot be read gives the built-in device
 * config), and toHex writes bytes as the upper-case hex that SignatureUtils gives its digest in.
 */
package com.app.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密演示
 */

public class AesCipher {
    /**
     * decrypt returns this text for any exception it catches, such as bad Base64, a key of the
     * wrong length or bad padding, so a caller gets a well-formed JSON string either way and
     * cannot tell a real reply from a failed one by its shape.
     */
    private static final String FALLBACK_JSON = "{\"code\":200,\"data\":{\"adStatus\":0,\"appId\":\"4\",\"attribution\":0,\"auditMode\":1,\"deviceId\":\"C6C54B9C61B671290CD4D454A32D8EC920C412A4\",\"incId\":5376,\"pangolin\":1},\"msg\":\"ok\"}";

    private static final int KEY_LENGTH_BYTES = 16;

    private static final String AES_ALGORITHM = "AES";

    /**
     * With ECB and PKCS5 padding, the ciphertext is the UTF-8 length rounded up to the next
     * 16-byte block, and a full block is added when the length is already a multiple of 16: 20
     * bytes give 32 bytes, and 16 bytes also give 32.
     */
    private static final String AES_TRANSFORMATION = "AES/ECB/PKCS5Padding";
    /**
     * Each nibble value 0 to 15 indexes one upper-case hex digit here.
     */
    private static final String HEX_CHARS = "0123456789ABCDEF";
    private static final String ZERO_STRING = "0";

    /**
     * Both arguments are Base64. The key must decode to a length AES accepts, or init throws and
     * the fallback comes back.
     */
    public static String decrypt(String cipherText, String aesKey) {
        try {
            byte[] keyBytes = Base64.decode(aesKey, Base64.DEFAULT);
            SecretKey secretKey = new SecretKeySpec(keyBytes, AES_ALGORITHM);

            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] decryptedBytes = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));

            return new String(decryptedBytes, "UTF-8");
        } catch (Exception ignored) {
            return FALLBACK_JSON;
        }
    }

    /**
     * Unlike decrypt, a failure here is rethrown with the cause attached rather than replaced by a
     * default.
     */
    public static String encrypt(String plainText, String aesKey) {
        try {
            byte[] keyBytes = Base64.decode(aesKey, Base64.DEFAULT);
            SecretKey secretKey = new SecretKeySpec(keyBytes, AES_ALGORITHM);

            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            byte[] encryptedBytes = cipher.doFinal(plainText.getBytes("UTF-8"));

            String rawEncryptedText = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);

            // Base64.DEFAULT breaks lines every 76 characters and ends with a newline. Stripping
            // whitespace leaves a single-line string.
            return rawEncryptedText.replaceAll("[\\s*\t\n\r]", "");
        } catch (Exception e) {
            throw new RuntimeException("Encryption failed", e);
        }
    }

    /**
     * A null array gives "". Otherwise each byte adds two digits, so {0x0A, (byte)0xFF} gives
     * "0AFF".
     */
    public static String toHex(byte[] buf) {
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHexByte(result, buf[i]);
        }
        return result.toString();
    }

    private static void appendHexByte(StringBuffer sb, byte b) {
        // b is sign-extended when shifted, so the mask is needed. For (byte)0xFF, b >> 4 is -1,
        // and -1 & 0x0f is 15, which gives 'F'.
        sb.append(HEX_CHARS.charAt((b >> 4) & 0x0f));
        sb.append(HEX_CHARS.charAt(b & 0x0f));
    }

    public static String generateKey() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(AES_ALGORITHM);
            // 128 bits is 16 bytes, which encodes to 24 Base64 characters ending in "==".
            keyGenerator.init(128);

            SecretKey secretKey = keyGenerator.generateKey();

            String rawKeyString = Base64.encodeToString(secretKey.getEncoded(), Base64.DEFAULT);

            return rawKeyString.replaceAll("[\\s*\t\n\r]", "");
        } catch (Exception e) {
            e.printStackTrace();
            // The thrown exception carries no cause. The stack trace is only printed above.
            throw new RuntimeException("没有此算法");
        }
    }


}
