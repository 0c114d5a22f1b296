/*
 * Encrypts 300 bytes with RsaEncrypter under a fresh 1024-bit key. It checks that the output is
 * three 128-byte blocks, that each block decrypts on its own with PKCS#1 v1.5 padding, and that
 * the concatenated plaintext equals the input. Empty input gives empty output.
 */
package com.branelia.kingdoms.rewards;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

public class RsaEncrypterTest {
    @Test
    public void chunksDecryptBackWithThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key gives 128-byte blocks, and PKCS#1 v1.5 padding leaves 117 bytes of data
        // per block.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        byte[] data = new byte[300]; // 117 + 117 + 66
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        byte[] sealed = RsaEncrypter.encrypt(pair.getPublic(), data);
        assertEquals(3 * 128, sealed.length);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        // Each block is decrypted on its own, so the encrypter must seal every chunk separately.
        for (int offset = 0; offset < sealed.length; offset += 128) {
            plain.write(cipher.doFinal(sealed, offset, 128));
        }
        assertArrayEquals(data, plain.toByteArray());
        // No input yields no blocks at all.
        assertEquals(0, RsaEncrypter.encrypt(pair.getPublic(), new byte[0]).length);
    }
}
