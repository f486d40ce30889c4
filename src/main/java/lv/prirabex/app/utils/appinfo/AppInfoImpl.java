/*
 * Reports LT on every call, so all feature answers resolve to the LT configuration.
 */
package lv.prirabex.app.utils.appinfo;

import javax.inject.Inject;

public class AppInfoImpl implements AppInfo {

    @Inject
    public AppInfoImpl() {
    }

    @Override
    public Version getVersion() {
        return Version.LT;
    }
}
