/*
 * Resolves LogoutUseCase for the injection graph. get() obtains a LogoutUseCaseImpl from its
 * provider and passes it through ApiModule.logoutUseCase, which returns it as the interface type.
 * Nothing is cached here, so whether two get() calls yield the same object depends only on what
 * logoutUseCaseProvider returns.
 */
package lv.prirabex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.prirabex.app.data.network.usecase.LogoutUseCase;
import lv.prirabex.app.data.network.usecase.LogoutUseCaseImpl;

public final class ApiModule_LogoutUseCaseFactory implements Factory<LogoutUseCase> {
    private final ApiModule module;

    private final Provider<LogoutUseCaseImpl> logoutUseCaseProvider;

    public ApiModule_LogoutUseCaseFactory(ApiModule module,
        Provider<LogoutUseCaseImpl> logoutUseCaseProvider) {
        this.module = module;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
    }

    @Override
    public LogoutUseCase get() {
        return provideInstance(module, logoutUseCaseProvider);
    }

    public static LogoutUseCase provideInstance(ApiModule module,
        Provider<LogoutUseCaseImpl> logoutUseCaseProvider) {
        return proxyLogoutUseCase(module, logoutUseCaseProvider.get());
    }

    public static ApiModule_LogoutUseCaseFactory create(ApiModule module,
        Provider<LogoutUseCaseImpl> logoutUseCaseProvider) {
        return new ApiModule_LogoutUseCaseFactory(module, logoutUseCaseProvider);
    }

    /**
     * Fails with NullPointerException and the shown message when the module method returns null,
     * so a null implementation never reaches an injection site.
     */
    public static LogoutUseCase proxyLogoutUseCase(ApiModule instance,
        LogoutUseCaseImpl logoutUseCase) {
        return Preconditions.checkNotNull(instance.logoutUseCase(logoutUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
