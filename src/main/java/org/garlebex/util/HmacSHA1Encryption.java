/*
 * Offers HMAC-SHA1 helpers over text or raw bytes with a string key, each forwarding its arguments
 * to Vmp.call1 and casting the result to its return type.
 */
package org.garlebex.util;

import org.garlebex.vmp.Vmp;

public class HmacSHA1Encryption {
    private static final String MAC_NAME = "HmacSHA1";
    private static final String ENCODING = "UTF-8";

    public static String HmacSHA1Encrypt(String encryptText, String encryptKey) throws Exception {
        return (String) Vmp.call1(224, new Object[]{encryptText, encryptKey});
    }

    private static StringBuilder bytesToHexString(byte[] bytes) {
        return (StringBuilder) Vmp.call1(225, new Object[]{bytes});
    }

    /**
     * Differs from HmacSHA1Encrypt in the case of its name and in taking bytes, so the two are
     * separate methods rather than overloads.
     */
    public static String hmacSHA1Encrypt(byte[] encryptText, String encryptKey) throws Exception {
        return (String) Vmp.call1(226, new Object[]{encryptText, encryptKey});
    }
}
