/*
 * The three variants AppInfo can report; FeaturesImpl chooses languages and switches from them.
 */
package lv.prirabex.app.utils.appinfo;

public enum Version {
    LV, LT, ET
}
