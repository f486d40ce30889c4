/*
 * Sets the features field of a LanguageBottomSheet from a Features provider, and this is how
 * activityComponent.inject reaches the sheet. injectMembers asks the provider for a value on each
 * call, and injectFeatures writes the package-private field directly, so that field cannot be made
 * private.
 */
package lv.prirabex.app.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.utils.features.Features;

public final class LanguageBottomSheet_MembersInjector implements MembersInjector<LanguageBottomSheet> {
  private final Provider<Features> featuresProvider;

  public LanguageBottomSheet_MembersInjector(Provider<Features> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<LanguageBottomSheet> create(Provider<Features> featuresProvider) {
    return new LanguageBottomSheet_MembersInjector(featuresProvider);
  }

  @Override
  public void injectMembers(LanguageBottomSheet instance) {
    injectFeatures(instance, featuresProvider.get());
  }

  public static void injectFeatures(LanguageBottomSheet instance, Features features) {
    instance.features = features;
  }
}
