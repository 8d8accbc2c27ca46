/*
 * Checks that both HmacSHA1Encryption overloads, one taking the message as a String and one as its
 * UTF-8 bytes, give the same known digest for key "Jefe", written as 40 lowercase hex digits.
 */
package org.garlebex.util;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class HmacSHA1EncryptionTest {
    // RFC 2202, test case 2
    private static final String DIGEST = "effcdf6ae5eb2fa2d27416d5f184df9c259a7c79";

    @Test
    public void bothOverloadsGiveTheRfc2202Digest() throws Exception {
        assertEquals(DIGEST, HmacSHA1Encryption.HmacSHA1Encrypt("what do ya want for nothing?", "Jefe"));
        assertEquals(DIGEST, HmacSHA1Encryption.hmacSHA1Encrypt(
                "what do ya want for nothing?".getBytes(StandardCharsets.UTF_8), "Jefe"));
    }
}
