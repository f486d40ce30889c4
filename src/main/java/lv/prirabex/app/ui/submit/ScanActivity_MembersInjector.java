/*
 * Sets three fields of a ScanActivity. Each injectMembers call asks every stored provider for one
 * value and passes it to the matching static setter, in the order preferences, schedulers, Gson.
 * The static setters write the fields directly, so those fields must stay non-private and visible
 * from this package. The setters can also be called alone to set a single field without any
 * provider.
 */
package lv.prirabex.app.ui.submit;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.rx.SchedulerProvider;

/**
 * Dagger members injector: fills ScanActivity's injected fields from their providers.
 */
public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<BasePreferences> basePreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  public ScanActivity_MembersInjector(Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.basePreferencesProvider = basePreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that only wraps the three providers and does no lookup of its own.
   */
  public static MembersInjector<ScanActivity> create(
      Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    return new ScanActivity_MembersInjector(basePreferencesProvider, schedulerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // Results are not cached here, so injecting the same activity twice asks every provider again.
    injectBasePreferences(instance, basePreferencesProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectBasePreferences(ScanActivity instance,
      BasePreferences basePreferences) {
    instance.basePreferences = basePreferences;
  }

  public static void injectSchedulerProvider(ScanActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectGson(ScanActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
