/*
 * Holds two-letter upper-case language codes as string constants. BasePreferences returns
 * LITHUANIA when no locale is stored.
 */
package lv.prirabex.app.data.pojo;

public class Lang {

    public static final String LATVIAN = "LV";
    public static final String ENGLISH = "EN";
    public static final String LITHUANIA = "LT";
    public static final String RUSSIAN = "RU";
    public static final String ESTONIAN = "ET";
}
