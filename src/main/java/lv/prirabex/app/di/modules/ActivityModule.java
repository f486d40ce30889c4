/*
 * A Dagger module built around one BaseActivity that exposes that activity twice, as BaseActivity
 * and as a Context under the @ActivityContext qualifier, and binds each screen's Presenter
 * contract to its concrete presenter class. Every presenter method takes the concrete presenter,
 * which Dagger supplies as the parameter, and returns that same object typed as the contract
 * interface, so injection points can depend on the interface alone. The generated
 * ActivityModule_*Factory classes in this package call these methods and pass each result through
 * a null check, so a null from any of them fails at injection with a NullPointerException.
 */
package lv.prirabex.app.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import lv.prirabex.app.di.ActivityContext;
import lv.prirabex.app.ui.auth.AuthContract;
import lv.prirabex.app.ui.auth.AuthPresenter;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.branches.BranchesContract;
import lv.prirabex.app.ui.branches.BranchesPresenter;
import lv.prirabex.app.ui.card.CardContract;
import lv.prirabex.app.ui.card.CardPresenter;
import lv.prirabex.app.ui.cards.CardsContract;
import lv.prirabex.app.ui.cards.CardsPresenter;
import lv.prirabex.app.ui.cards_estonia.CardsEstoniaContract;
import lv.prirabex.app.ui.cards_estonia.CardsEstoniaPresenter;
import lv.prirabex.app.ui.claim.ClaimOpenContract;
import lv.prirabex.app.ui.claim.ClaimOpenPresenter;
import lv.prirabex.app.ui.claims.ClaimsContract;
import lv.prirabex.app.ui.claims.ClaimsPresenter;
import lv.prirabex.app.ui.claims.org.OrganisationClaimsContract;
import lv.prirabex.app.ui.claims.org.OrganisationClaimsPresenter;
import lv.prirabex.app.ui.claims.org.claim.OrganisationClaimContract;
import lv.prirabex.app.ui.claims.org.claim.OrganisationClaimPresenter;
import lv.prirabex.app.ui.claims.priv.PrivateClaimsContract;
import lv.prirabex.app.ui.claims.priv.PrivateClaimsPresenter;
import lv.prirabex.app.ui.common.error.ErrorDialogContract;
import lv.prirabex.app.ui.common.error.ErrorDialogPresenter;
import lv.prirabex.app.ui.consents.personaldata.PersonalDataContract;
import lv.prirabex.app.ui.consents.personaldata.PersonalDataPresenter;
import lv.prirabex.app.ui.consents.terms.TermsContract;
import lv.prirabex.app.ui.consents.terms.TermsPresenter;
import lv.prirabex.app.ui.dashboard.DashboardContract;
import lv.prirabex.app.ui.dashboard.DashboardPresenter;
import lv.prirabex.app.ui.language.LanguageContract;
import lv.prirabex.app.ui.language.LanguagePresenter;
import lv.prirabex.app.ui.limits.LimitsContract;
import lv.prirabex.app.ui.limits.LimitsPresenter;
import lv.prirabex.app.ui.limits_cards.LimitsCardsContract;
import lv.prirabex.app.ui.limits_cards.LimitsCardsPresenter;
import lv.prirabex.app.ui.maintenance.MaintenanceContract;
import lv.prirabex.app.ui.maintenance.MaintenancePresenter;
import lv.prirabex.app.ui.medical_institutions.SearchMedicalInstitutionContract;
import lv.prirabex.app.ui.medical_institutions.SearchMedicalInstitutionPresenter;
import lv.prirabex.app.ui.onboarding.OnboardingContract;
import lv.prirabex.app.ui.onboarding.OnboardingPresenter;
import lv.prirabex.app.ui.settings.SettingsContract;
import lv.prirabex.app.ui.settings.SettingsPresenter;
import lv.prirabex.app.ui.settings.biometric.BiometricContract;
import lv.prirabex.app.ui.settings.biometric.BiometricPresenter;
import lv.prirabex.app.ui.simple_auth.SimpleAuthContract;
import lv.prirabex.app.ui.simple_auth.SimpleAuthPresenter;
import lv.prirabex.app.ui.splash.SplashContract;
import lv.prirabex.app.ui.splash.SplashPresenter;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedContract;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedPresenter;
import lv.prirabex.app.ui.submit.claim.SubmitClaimContract;
import lv.prirabex.app.ui.submit.claim.SubmitClaimPresenter;
import lv.prirabex.app.ui.submit.contacts.SubmitContactsContract;
import lv.prirabex.app.ui.submit.contacts.SubmitContactsPresenter;
import lv.prirabex.app.ui.submit.expense.SubmitExpenseContract;
import lv.prirabex.app.ui.submit.expense.SubmitExpensePresenter;

/**
 * Binds the activity and each screen's presenter contract for one activity. No method here carries
 * a scope annotation, so every injection request calls the method again; only the splash presenter
 * is kept once per component, by DaggerActivityComponent's DoubleCheck.
 */
@Module
public class ActivityModule {

    /**
     * The single activity this module instance serves; it is assigned only in the constructor, and
     * both activity providers return this exact reference, never a copy.
     */
    private BaseActivity activity;


    /**
     * Ties the module to one activity, so each activity needs its own module instance; a null
     * argument is accepted here but fails later when the activity is injected, because the
     * generated factory rejects a null return.
     */
    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }


    /**
     * Serves injection points that ask for BaseActivity itself; every call returns the same object
     * that was given to the constructor.
     */
    @Provides
    public BaseActivity getActivity() {
        return activity;
    }


    @Provides
    @ActivityContext
    public Context getContext() {
        return activity;
    }

    /**
     * Each presenter method below follows one pattern: the parameter is the concrete presenter,
     * supplied by Dagger, and it is returned unchanged, which binds the contract's Presenter of
     * View to that class; the method has no scope, so how often a new presenter is made depends on
     * the concrete class's own binding.
     */
    @Provides
    OnboardingContract.Presenter<OnboardingContract.View> provideOnboardingPresenter(OnboardingPresenter<OnboardingContract.View> presenter) {
        return presenter;
    }

    @Provides
    SplashContract.Presenter<SplashContract.View> provideSplashPresenter(SplashPresenter<SplashContract.View> presenter) {
        return presenter;
    }

    @Provides
    AuthContract.Presenter<AuthContract.View> provideAuthPresenter(AuthPresenter<AuthContract.View> presenter) {
        return presenter;
    }

    @Provides
    SimpleAuthContract.Presenter<SimpleAuthContract.View> provideSimpleAuthPresenter(SimpleAuthPresenter<SimpleAuthContract.View> presenter) {
        return presenter;
    }

    @Provides
    DashboardContract.Presenter<DashboardContract.View> provideDashboardPresenter(DashboardPresenter<DashboardContract.View> presenter) {
        return presenter;
    }

    @Provides
    ClaimOpenContract.Presenter<ClaimOpenContract.View> provideClaimOpenPresenter(ClaimOpenPresenter<ClaimOpenContract.View> presenter) {
        return presenter;
    }

    @Provides
    ClaimsContract.Presenter<ClaimsContract.View> provideClaimsPresenter(ClaimsPresenter<ClaimsContract.View> presenter) {
        return presenter;
    }

    @Provides
    PrivateClaimsContract.Presenter<PrivateClaimsContract.View> providePrivateClaimsPresenter(PrivateClaimsPresenter<PrivateClaimsContract.View> presenter) {
        return presenter;
    }

    /**
     * The method name spells Organization while the types use Organisation; Dagger matches on the
     * return type, not the name, but the generated factory class is named after the method, so
     * renaming it also renames that factory.
     */
    @Provides
    OrganisationClaimsContract.Presenter<OrganisationClaimsContract.View> provideOrganizationClaimsPresenter(OrganisationClaimsPresenter<OrganisationClaimsContract.View> presenter) {
        return presenter;
    }

    /**
     * OrganisationClaimContract and OrganisationClaimsContract are distinct keys, so confusing the
     * two similar names at an injection point selects a different binding.
     */
    @Provides
    OrganisationClaimContract.Presenter<OrganisationClaimContract.View> provideOrganizationClaimPresenter(OrganisationClaimPresenter<OrganisationClaimContract.View> presenter) {
        return presenter;
    }

    /**
     * The generic argument must match the View type exactly: a request for
     * SearchMedicalInstitutionContract.Presenter with any other View type has no binding here, and
     * Dagger reports that at compile time.
     */
    @Provides
    SearchMedicalInstitutionContract.Presenter<SearchMedicalInstitutionContract.View> provideSearchMedicalPresenter(SearchMedicalInstitutionPresenter<SearchMedicalInstitutionContract.View> presenter) {
        return presenter;
    }

    @Provides
    LanguageContract.Presenter<LanguageContract.View> provideLanguagePresenter(LanguagePresenter<LanguageContract.View> presenter) {
        return presenter;
    }

    @Provides
    MaintenanceContract.Presenter<MaintenanceContract.View> provideMaintenancePresenter(MaintenancePresenter<MaintenanceContract.View> presenter) {
        return presenter;
    }

    @Provides
    BranchesContract.Presenter<BranchesContract.View> provideBranchesPresenter(BranchesPresenter<BranchesContract.View> presenter) {
        return presenter;
    }

    @Provides
    ErrorDialogContract.Presenter<ErrorDialogContract.View> provideErrorDialogPresenter(ErrorDialogPresenter<ErrorDialogContract.View> presenter) {
        return presenter;
    }

    @Provides
    CardsEstoniaContract.Presenter<CardsEstoniaContract.View> provideCardsEstoniaPresenter(CardsEstoniaPresenter<CardsEstoniaContract.View> presenter) {
        return presenter;
    }

    @Provides
    CardsContract.Presenter<CardsContract.View> provideCardsPresenter(CardsPresenter<CardsContract.View> presenter) {
        return presenter;
    }

    @Provides
    CardContract.Presenter<CardContract.View> provideCardPresenter(CardPresenter<CardContract.View> presenter) {
        return presenter;
    }

    /**
     * LimitsCardsContract and the LimitsContract bound next are separate keys with separate
     * concrete presenters; a presenter typed for one View cannot satisfy the other.
     */
    @Provides
    LimitsCardsContract.Presenter<LimitsCardsContract.View> provideLimitsCardsPresenter(LimitsCardsPresenter<LimitsCardsContract.View> presenter) {
        return presenter;
    }

    @Provides
    LimitsContract.Presenter<LimitsContract.View> provideLimitsPresenter(LimitsPresenter<LimitsContract.View> presenter) {
        return presenter;
    }

    @Provides
    SettingsContract.Presenter<SettingsContract.View> provideSettingsPresenter(SettingsPresenter<SettingsContract.View> presenter) {
        return presenter;
    }

    @Provides
    BiometricContract.Presenter<BiometricContract.View> provideBiometricPresenter(BiometricPresenter<BiometricContract.View> presenter) {
        return presenter;
    }

    /**
     * The four submit presenters below are bound one key per contract, so each contract resolves
     * to its own concrete class; nothing in this module links their state.
     */
    @Provides
    SubmitClaimContract.Presenter<SubmitClaimContract.View> provideSubmitClaimPresenter(SubmitClaimPresenter<SubmitClaimContract.View> presenter) {
        return presenter;
    }

    @Provides
    SubmitContactsContract.Presenter<SubmitContactsContract.View> provideSubmitContactsPresenter(SubmitContactsPresenter<SubmitContactsContract.View> presenter) {
        return presenter;
    }

    @Provides
    SubmitExpenseContract.Presenter<SubmitExpenseContract.View> provideSubmitExpensePresenter(SubmitExpensePresenter<SubmitExpenseContract.View> presenter) {
        return presenter;
    }

    @Provides
    SubmitAcceptedContract.Presenter<SubmitAcceptedContract.View> provideSubmitAcceptedPresenter(SubmitAcceptedPresenter<SubmitAcceptedContract.View> presenter) {
        return presenter;
    }

    /**
     * This method and the next drop the provide prefix; Dagger ignores method names for matching,
     * but each generated factory takes the method name, as
     * ActivityModule_PersonalDataPresenterFactory shows for the next one.
     */
    @Provides
    TermsContract.Presenter<TermsContract.View> termsPresenter(TermsPresenter<TermsContract.View> presenter) {
        return presenter;
    }
    /**
     * Generated code calls this method through
     * ActivityModule_PersonalDataPresenterFactory.proxyPersonalDataPresenter, so changing its name
     * or signature means that factory must be regenerated.
     */
    @Provides
    PersonalDataContract.Presenter<PersonalDataContract.View> personalDataPresenter(PersonalDataPresenter<PersonalDataContract.View> presenter) {
        return presenter;
    }


}
