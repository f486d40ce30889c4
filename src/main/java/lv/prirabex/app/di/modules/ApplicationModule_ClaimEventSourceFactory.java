/*
 * Supplies ClaimEventSource. get() calls provideInstance, which fetches a ClaimEventSourceImpl
 * from claimEventSourceProvider and passes it to ApplicationModule.claimEventSource. The result is
 * returned once checkNotNull confirms it is not null, and no instance is held between calls.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.db.repo.ClaimEventSource;
import lv.prirabex.app.data.db.repo.ClaimEventSourceImpl;

/**
 * Supplies ClaimEventSource by passing a ClaimEventSourceImpl from its provider through
 * ApplicationModule.claimEventSource, which returns it as the interface type.
 */
public final class ApplicationModule_ClaimEventSourceFactory implements Factory<ClaimEventSource> {
  private final ApplicationModule module;

  /**
   * Consulted once per get(); any sharing of one ClaimEventSourceImpl comes from this provider's
   * scope.
   */
  private final Provider<ClaimEventSourceImpl> claimEventSourceProvider;

  public ApplicationModule_ClaimEventSourceFactory(ApplicationModule module,
      Provider<ClaimEventSourceImpl> claimEventSourceProvider) {
    this.module = module;
    this.claimEventSourceProvider = claimEventSourceProvider;
  }

  @Override
  public ClaimEventSource get() {
    // Every call does a full provider lookup and a module call.
    return provideInstance(module, claimEventSourceProvider);
  }

  public static ClaimEventSource provideInstance(ApplicationModule module,
      Provider<ClaimEventSourceImpl> claimEventSourceProvider) {
    return proxyClaimEventSource(module, claimEventSourceProvider.get());
  }

  public static ApplicationModule_ClaimEventSourceFactory create(ApplicationModule module,
      Provider<ClaimEventSourceImpl> claimEventSourceProvider) {
    // Returns a new factory on each call, just as the constructor would.
    return new ApplicationModule_ClaimEventSourceFactory(module, claimEventSourceProvider);
  }

  public static ClaimEventSource proxyClaimEventSource(ApplicationModule instance,
      ClaimEventSourceImpl claimEventSource) {
    // Throws NullPointerException with this message when claimEventSource returns null.
    return Preconditions.checkNotNull(instance.claimEventSource(claimEventSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
