/*
 * Holds an AES cipher in CBC mode with PKCS5 padding, fetched from the JCA provider at
 * construction, together with public key and IV buffers of 32 and 16 bytes. It also makes short
 * random hex tokens from SecureRandom.
 */
package app.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class AesCipher {
    public Cipher cipher;
    public byte[] key;
    public byte[] iv;


    public AesCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        this.key = new byte[32];
        this.iv = new byte[16];
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    public String randomToken() {
        final SecureRandom random = new SecureRandom();
        final byte[] token = new byte[16];
        random.nextBytes(token);

        final StringBuilder tokenBuilder = new StringBuilder();
        for (final byte b : token) {
            tokenBuilder.append(String.format("%02x", b));
        }
        // Sixteen random bytes give 32 hex characters, so the length test is false and only the
        // first 16 characters, which come from 8 of the bytes, are returned.
        return 16 > tokenBuilder.toString().length() ? tokenBuilder.toString() : tokenBuilder.toString().substring(0, 16);
    }

    public enum CipherMode {
        ENCRYPT, DECRYPT
    }
}
