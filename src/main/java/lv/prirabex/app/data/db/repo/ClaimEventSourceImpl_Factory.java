/*
 * Dagger factory that builds ClaimEventSourceImpl from a database provider and an encryptor
 * provider. Each call to get resolves both providers and returns a new instance, so any sharing
 * depends on the providers or the component scope. create wraps providers without resolving them,
 * and newClaimEventSourceImpl takes ready dependencies directly.
 */
package lv.prirabex.app.data.db.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.prirabex.app.data.db.AppDatabase;
import lv.prirabex.app.security.Encryptor;

public final class ClaimEventSourceImpl_Factory implements Factory<ClaimEventSourceImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Encryptor> encryptorProvider;

  public ClaimEventSourceImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Encryptor> encryptorProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public ClaimEventSourceImpl get() {
    return provideInstance(appDatabaseProvider, encryptorProvider);
  }

  public static ClaimEventSourceImpl provideInstance(Provider<AppDatabase> appDatabaseProvider,
      Provider<Encryptor> encryptorProvider) {
    // The providers are resolved here, when an instance is built, not when the factory is created.
    return new ClaimEventSourceImpl(appDatabaseProvider.get(), encryptorProvider.get());
  }

  public static ClaimEventSourceImpl_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<Encryptor> encryptorProvider) {
    return new ClaimEventSourceImpl_Factory(appDatabaseProvider, encryptorProvider);
  }

  public static ClaimEventSourceImpl newClaimEventSourceImpl(AppDatabase appDatabase,
      Encryptor encryptor) {
    return new ClaimEventSourceImpl(appDatabase, encryptor);
  }
}
