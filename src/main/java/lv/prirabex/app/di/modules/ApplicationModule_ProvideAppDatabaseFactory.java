/*
 * Stores the module and three providers, then calls ApplicationModule.provideAppDatabase through
 * provideInstance and proxyProvideAppDatabase whenever get() runs. The factory keeps no database
 * between calls, so each get() reaches the module method again. Reuse of one open database must
 * come from whatever wraps this factory or from the module itself. The static create and proxy
 * methods let callers skip the instance when they already hold the pieces.
 */
package lv.prirabex.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.security.Encryptor;

/**
 * Opens the AppDatabase through ApplicationModule.provideAppDatabase, resolving the context, the
 * file name and the Encryptor on each get().
 */
public final class ApplicationModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<String> databaseNameProvider;

  private final Provider<Encryptor> encryptorProvider;

  public ApplicationModule_ProvideAppDatabaseFactory(ApplicationModule module,
      Provider<Context> appContextProvider, Provider<String> databaseNameProvider,
      Provider<Encryptor> encryptorProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.databaseNameProvider = databaseNameProvider;
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, appContextProvider, databaseNameProvider, encryptorProvider);
  }

  public static AppDatabase provideInstance(ApplicationModule module,
      Provider<Context> appContextProvider, Provider<String> databaseNameProvider,
      Provider<Encryptor> encryptorProvider) {
    // Java evaluates these arguments left to right: context, then name, then encryptor. If one
    // provider throws, the later ones are not asked and the module method is never reached.
    return proxyProvideAppDatabase(module, appContextProvider.get(), databaseNameProvider.get(),
        encryptorProvider.get());
  }

  public static ApplicationModule_ProvideAppDatabaseFactory create(ApplicationModule module,
      Provider<Context> appContextProvider, Provider<String> databaseNameProvider,
      Provider<Encryptor> encryptorProvider) {
    return new ApplicationModule_ProvideAppDatabaseFactory(module, appContextProvider,
        databaseNameProvider, encryptorProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(ApplicationModule instance, Context appContext,
      String databaseName, Encryptor encryptor) {
    // A null database from the module throws a NullPointerException with this message instead of
    // being handed to consumers.
    return Preconditions.checkNotNull(instance.provideAppDatabase(appContext, databaseName, encryptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
