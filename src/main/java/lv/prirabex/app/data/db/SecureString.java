/*
 * Holds a string that Converters encrypts when Room stores it.
 */
package lv.prirabex.app.data.db;

public class SecureString {
    private final String value;

    public SecureString(String value) {
        this.value = value;
    }

    public String get() {
        return value;
    }
}
