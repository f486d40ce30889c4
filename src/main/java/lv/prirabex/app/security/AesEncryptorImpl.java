package lv.prirabex.app.security;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import lv.prirabex.app.di.AppContext;

/**
 * AES-GCM with one random 256-bit key, made on first use and kept in a file in the app's private
 * storage. Each value gets a fresh 12-byte IV; the result is Base64 of the IV followed by the
 * ciphertext and tag, so encrypting the same text twice gives different strings.
 */
public class AesEncryptorImpl implements Encryptor {

    private static final String KEY_FILE = "encryptor.key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final Context context;
    private final SecureRandom random = new SecureRandom();
    private SecretKey key;

    @Inject
    public AesEncryptorImpl(@AppContext Context context) {
        this.context = context;
    }

    @Override
    public String encrypt(String plain) {
        if (plain == null) return null;
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }

    /**
     * Throws IllegalStateException when the text is not something this key encrypted.
     */
    @Override
    public String decrypt(String cipherText) {
        if (cipherText == null) return null;
        try {
            byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            throw new IllegalStateException("Decryption failed", e);
        }
    }

    /**
     * Reads the key file, or makes a new key and writes it when there is none yet.
     */
    private synchronized SecretKey getKey() throws GeneralSecurityException, IOException {
        if (key != null) return key;
        File file = new File(context.getFilesDir(), KEY_FILE);
        if (file.exists()) {
            byte[] bytes = new byte[(int) file.length()];
            try (FileInputStream in = new FileInputStream(file)) {
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) throw new IOException("Key file truncated");
                    read += n;
                }
            }
            key = new SecretKeySpec(bytes, "AES");
        } else {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256, random);
            key = generator.generateKey();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(key.getEncoded());
            }
        }
        return key;
    }
}
