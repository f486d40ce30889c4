package lv.prirabex.app.security;

/**
 * Turns text into ciphertext and back. Both directions pass null through as null.
 */
public interface Encryptor {

    String encrypt(String plain);

    String decrypt(String cipher);
}
