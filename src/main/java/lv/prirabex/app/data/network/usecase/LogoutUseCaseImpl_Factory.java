/*
 * Builds LogoutUseCaseImpl instances for Dagger from five providers, one per constructor argument.
 * get() asks every provider for a value on each call and passes the values in constructor order,
 * so each call yields a new instance. Any reuse depends on what the providers themselves return.
 * create wraps the providers in a factory, and newLogoutUseCaseImpl skips the providers and takes
 * ready instances.
 */
package lv.prirabex.app.data.network.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.data.network.clients.AuthClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.imageloader.ImageLoader;
import lv.prirabex.app.rx.SchedulerProvider;

public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<AuthClient> authClientProvider;

  private final Provider<BasePreferences> basePreferencesProvider;

  /**
   * Despite its name, this field is a Provider of SchedulerProvider, not the SchedulerProvider
   * itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompensaApplication> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LogoutUseCaseImpl_Factory(
      Provider<AuthClient> authClientProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompensaApplication> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.authClientProvider = authClientProvider;
    this.basePreferencesProvider = basePreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // Delegates to the static provideInstance, so the same construction path serves callers that
    // hold the providers but not the factory.
    return provideInstance(authClientProvider, basePreferencesProvider, schedulerProvider, applicationProvider, imageLoaderProvider);
  }

  public static LogoutUseCaseImpl provideInstance(
      Provider<AuthClient> authClientProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompensaApplication> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The order of the get() calls must match the LogoutUseCaseImpl constructor: auth client,
    // preferences, scheduler, application, image loader.
    return new LogoutUseCaseImpl(authClientProvider.get(), basePreferencesProvider.get(), schedulerProvider.get(), applicationProvider.get(), imageLoaderProvider.get());
  }

  public static LogoutUseCaseImpl_Factory create(
      Provider<AuthClient> authClientProvider,
      Provider<BasePreferences> basePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompensaApplication> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new LogoutUseCaseImpl_Factory(authClientProvider, basePreferencesProvider, schedulerProvider, applicationProvider, imageLoaderProvider);
  }

  public static LogoutUseCaseImpl newLogoutUseCaseImpl(
      AuthClient authClient,
      BasePreferences basePreferences,
      SchedulerProvider schedulerProvider,
      CompensaApplication application,
      ImageLoader imageLoader) {
    // Used when the arguments are already resolved; no Provider is involved.
    return new LogoutUseCaseImpl(authClient, basePreferences, schedulerProvider, application, imageLoader);
  }
}
