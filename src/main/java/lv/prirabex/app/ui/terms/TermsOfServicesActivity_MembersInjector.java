/*
 * Supplies a TermsOfServicesActivity with its AppInfo. injectMembers fetches a value from the
 * stored provider on every call and assigns it through injectAppInfo, which writes the activity's
 * appInfo field directly.
 */
package lv.prirabex.app.ui.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.utils.appinfo.AppInfo;

@SuppressWarnings("all")
public final class TermsOfServicesActivity_MembersInjector implements MembersInjector<TermsOfServicesActivity> {
  private final Provider<AppInfo> appInfoProvider;

  public TermsOfServicesActivity_MembersInjector(Provider<AppInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<TermsOfServicesActivity> create(
      Provider<AppInfo> appInfoProvider) {
    return new TermsOfServicesActivity_MembersInjector(appInfoProvider);
  }

  @Override
  public void injectMembers(TermsOfServicesActivity instance) {
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * The field is written directly, so appInfo must stay visible to this package and cannot be made
   * private.
   */
  public static void injectAppInfo(TermsOfServicesActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
