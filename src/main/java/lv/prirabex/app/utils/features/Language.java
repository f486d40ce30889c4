/*
 * Pairs a language code with the Android string resource id of its display name; FeaturesImpl keys
 * these by the same code.
 */
package lv.prirabex.app.utils.features;

public class Language {

    private String abbr;
    private int stringId;

    public Language(String abbr, int stringId) {
        this.abbr = abbr;
        this.stringId = stringId;
    }

    public int getStringId() {
        return stringId;
    }

    public String getAbbr() {
        return abbr;
    }
}
