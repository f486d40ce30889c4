/*
 * Supplies the Version that FeaturesImpl consults for every language and feature decision.
 */
package lv.prirabex.app.utils.appinfo;

public interface AppInfo {
    Version getVersion();
}
