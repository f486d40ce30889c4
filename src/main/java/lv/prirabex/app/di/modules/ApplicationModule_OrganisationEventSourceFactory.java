/*
 * Adapts the OrganisationEventSource binding into a Factory that ApplicationModule fills in.
 * create() or the constructor stores the module and the provider of the implementation. Each get()
 * passes through provideInstance, which takes one OrganisationEventSourceImpl from the provider,
 * to proxyOrganisationEventSource, where the module method returns it under the interface type. No
 * instance is kept between calls.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.db.repo.OrganisationEventSource;
import lv.prirabex.app.data.db.repo.OrganisationEventSourceImpl;

/**
 * Supplies OrganisationEventSource by passing an OrganisationEventSourceImpl from its provider
 * through
 * ApplicationModule.organisationEventSource, which returns it as the interface type.
 */
public final class ApplicationModule_OrganisationEventSourceFactory implements Factory<OrganisationEventSource> {
  private final ApplicationModule module;

  /**
   * Resolved lazily: the implementation is not built until get() or provideInstance runs.
   */
  private final Provider<OrganisationEventSourceImpl> organisationEventSourceProvider;

  public ApplicationModule_OrganisationEventSourceFactory(ApplicationModule module,
      Provider<OrganisationEventSourceImpl> organisationEventSourceProvider) {
    this.module = module;
    this.organisationEventSourceProvider = organisationEventSourceProvider;
  }

  @Override
  public OrganisationEventSource get() {
    return provideInstance(module, organisationEventSourceProvider);
  }

  public static OrganisationEventSource provideInstance(ApplicationModule module,
      Provider<OrganisationEventSourceImpl> organisationEventSourceProvider) {
    // One provider call per get(). Whether callers see one shared source or a new one each time
    // depends on how that provider is scoped.
    return proxyOrganisationEventSource(module, organisationEventSourceProvider.get());
  }

  public static ApplicationModule_OrganisationEventSourceFactory create(ApplicationModule module,
      Provider<OrganisationEventSourceImpl> organisationEventSourceProvider) {
    return new ApplicationModule_OrganisationEventSourceFactory(module,
        organisationEventSourceProvider);
  }

  public static OrganisationEventSource proxyOrganisationEventSource(ApplicationModule instance,
      OrganisationEventSourceImpl organisationEventSource) {
    // checkNotNull turns a null from the module method into a NullPointerException carrying this
    // message, so the binding never yields null.
    return Preconditions.checkNotNull(instance.organisationEventSource(organisationEventSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
