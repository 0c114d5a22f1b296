/*
 * Encrypts data of any length with RSA and PKCS#1 v1.5 padding. The input is cut into chunks of at
 * most 117 bytes, each chunk is encrypted separately, and the ciphertext blocks are joined in
 * order. Empty input gives an empty array.
 */
package com.branelia.kingdoms.rewards;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaEncrypter {

    public static byte[] encrypt(Key p_key, byte[] p_data) throws IOException,
    		InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, p_key);
        // 117 is the PKCS#1 v1.5 limit for a 1024-bit key (128 bytes minus 11 bytes of padding); a
        // 300-byte input becomes chunks of 117, 117 and 66 bytes.
        int blockSize = 117;
        int size = p_data.length;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (int offset = 0; offset < size; offset += blockSize) {
            byte[] buf = cipher.doFinal(p_data, offset,
            		Math.min(blockSize, size - offset));
            baos.write(buf);
        }
        
        return baos.toByteArray();
    }
}
