/*
 * Builds the dependency graph for activity and fragment screens. A Builder collects an
 * ActivityModule and an ApplicationComponent, checks that both are present, and hands them to the
 * component. The component's initialize step stores them and prepares the one cached splash
 * presenter. Each public inject method forwards to a private helper that fills the screen's fields
 * through its MembersInjector class, usually with a presenter built by a create method and passed
 * through the matching ActivityModule proxy. Application-wide objects are fetched from
 * applicationComponent at each use and null-checked, so a missing binding fails with a
 * NullPointerException. Only the splash presenter is cached; every other create method builds a
 * new object on each call.
 */
package lv.prirabex.app.di.components;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import lv.prirabex.app.data.network.clients.VersionClient;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.data.repositories.StorageRepository;
import lv.prirabex.app.di.modules.ActivityModule;
import lv.prirabex.app.di.modules.ActivityModule_GetContextFactory;
import lv.prirabex.app.di.modules.ActivityModule_PersonalDataPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideAuthPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideBiometricPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideBranchesPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideCardPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideCardsEstoniaPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideCardsPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideClaimOpenPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideClaimsPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideDashboardPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideErrorDialogPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideLanguagePresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideLimitsCardsPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideLimitsPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideMaintenancePresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideOnboardingPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideOrganizationClaimPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideOrganizationClaimsPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvidePrivateClaimsPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideSearchMedicalPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideSettingsPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideSimpleAuthPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideSplashPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideSubmitAcceptedPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideSubmitClaimPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideSubmitContactsPresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_ProvideSubmitExpensePresenterFactory;
import lv.prirabex.app.di.modules.ActivityModule_TermsPresenterFactory;
import lv.prirabex.app.rx.SchedulerProvider;
import lv.prirabex.app.ui.auth.AuthActivity;
import lv.prirabex.app.ui.auth.AuthActivity_MembersInjector;
import lv.prirabex.app.ui.auth.AuthContract;
import lv.prirabex.app.ui.auth.AuthPresenter;
import lv.prirabex.app.ui.branches.BranchesActivity;
import lv.prirabex.app.ui.branches.BranchesActivity_MembersInjector;
import lv.prirabex.app.ui.branches.BranchesContract;
import lv.prirabex.app.ui.branches.BranchesPresenter;
import lv.prirabex.app.ui.card.CardActivity;
import lv.prirabex.app.ui.card.CardActivity_MembersInjector;
import lv.prirabex.app.ui.card.CardContract;
import lv.prirabex.app.ui.card.CardPresenter;
import lv.prirabex.app.ui.cards.CardsActivity;
import lv.prirabex.app.ui.cards.CardsActivity_MembersInjector;
import lv.prirabex.app.ui.cards.CardsContract;
import lv.prirabex.app.ui.cards.CardsPresenter;
import lv.prirabex.app.ui.cards_estonia.CardsEstoniaActivity;
import lv.prirabex.app.ui.cards_estonia.CardsEstoniaActivity_MembersInjector;
import lv.prirabex.app.ui.cards_estonia.CardsEstoniaContract;
import lv.prirabex.app.ui.cards_estonia.CardsEstoniaPresenter;
import lv.prirabex.app.ui.claim.ClaimOpenActivity;
import lv.prirabex.app.ui.claim.ClaimOpenActivity_MembersInjector;
import lv.prirabex.app.ui.claim.ClaimOpenContract;
import lv.prirabex.app.ui.claim.ClaimOpenPresenter;
import lv.prirabex.app.ui.claims.ClaimsActivity;
import lv.prirabex.app.ui.claims.ClaimsActivity_MembersInjector;
import lv.prirabex.app.ui.claims.ClaimsContract;
import lv.prirabex.app.ui.claims.ClaimsPresenter;
import lv.prirabex.app.ui.claims.org.OrganisationClaimsContract;
import lv.prirabex.app.ui.claims.org.OrganisationClaimsFragment;
import lv.prirabex.app.ui.claims.org.OrganisationClaimsFragment_MembersInjector;
import lv.prirabex.app.ui.claims.org.OrganisationClaimsPresenter;
import lv.prirabex.app.ui.claims.org.claim.OrganisationClaimActivity;
import lv.prirabex.app.ui.claims.org.claim.OrganisationClaimActivity_MembersInjector;
import lv.prirabex.app.ui.claims.org.claim.OrganisationClaimContract;
import lv.prirabex.app.ui.claims.org.claim.OrganisationClaimPresenter;
import lv.prirabex.app.ui.claims.priv.PrivateClaimsContract;
import lv.prirabex.app.ui.claims.priv.PrivateClaimsFragment;
import lv.prirabex.app.ui.claims.priv.PrivateClaimsFragment_MembersInjector;
import lv.prirabex.app.ui.claims.priv.PrivateClaimsPresenter;
import lv.prirabex.app.ui.common.error.ErrorDialogContract;
import lv.prirabex.app.ui.common.error.ErrorDialogFragment;
import lv.prirabex.app.ui.common.error.ErrorDialogFragment_MembersInjector;
import lv.prirabex.app.ui.common.error.ErrorDialogPresenter;
import lv.prirabex.app.ui.consents.personaldata.HealthPersonalDataActivity;
import lv.prirabex.app.ui.consents.personaldata.HealthPersonalDataActivity_MembersInjector;
import lv.prirabex.app.ui.consents.personaldata.PersonalDataContract;
import lv.prirabex.app.ui.consents.personaldata.PersonalDataPresenter;
import lv.prirabex.app.ui.consents.terms.AcknowledgeActivity;
import lv.prirabex.app.ui.consents.terms.AcknowledgeActivity_MembersInjector;
import lv.prirabex.app.ui.consents.terms.TermsContract;
import lv.prirabex.app.ui.consents.terms.TermsPresenter;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity_MembersInjector;
import lv.prirabex.app.ui.dashboard.DashboardContract;
import lv.prirabex.app.ui.dashboard.DashboardPresenter;
import lv.prirabex.app.ui.language.LanguageActivity;
import lv.prirabex.app.ui.language.LanguageActivity_MembersInjector;
import lv.prirabex.app.ui.language.LanguageContract;
import lv.prirabex.app.ui.language.LanguagePresenter;
import lv.prirabex.app.ui.limits.LimitsActivity;
import lv.prirabex.app.ui.limits.LimitsActivity_MembersInjector;
import lv.prirabex.app.ui.limits.LimitsContract;
import lv.prirabex.app.ui.limits.LimitsPresenter;
import lv.prirabex.app.ui.limits_cards.LimitsCardsActivity;
import lv.prirabex.app.ui.limits_cards.LimitsCardsActivity_MembersInjector;
import lv.prirabex.app.ui.limits_cards.LimitsCardsContract;
import lv.prirabex.app.ui.limits_cards.LimitsCardsPresenter;
import lv.prirabex.app.ui.maintenance.MaintenanceActivity;
import lv.prirabex.app.ui.maintenance.MaintenanceActivity_MembersInjector;
import lv.prirabex.app.ui.maintenance.MaintenanceContract;
import lv.prirabex.app.ui.maintenance.MaintenancePresenter;
import lv.prirabex.app.ui.medical_institutions.SearchMedicalInstitutionActivity;
import lv.prirabex.app.ui.medical_institutions.SearchMedicalInstitutionActivity_MembersInjector;
import lv.prirabex.app.ui.medical_institutions.SearchMedicalInstitutionContract;
import lv.prirabex.app.ui.medical_institutions.SearchMedicalInstitutionPresenter;
import lv.prirabex.app.ui.onboarding.OnboardingActivity;
import lv.prirabex.app.ui.onboarding.OnboardingActivity_MembersInjector;
import lv.prirabex.app.ui.onboarding.OnboardingContract;
import lv.prirabex.app.ui.onboarding.OnboardingPresenter;
import lv.prirabex.app.ui.settings.LanguageBottomSheet;
import lv.prirabex.app.ui.settings.LanguageBottomSheet_MembersInjector;
import lv.prirabex.app.ui.settings.SettingsActivity;
import lv.prirabex.app.ui.settings.SettingsActivity_MembersInjector;
import lv.prirabex.app.ui.settings.SettingsContract;
import lv.prirabex.app.ui.settings.SettingsPresenter;
import lv.prirabex.app.ui.settings.biometric.BiometricActivity;
import lv.prirabex.app.ui.settings.biometric.BiometricActivity_MembersInjector;
import lv.prirabex.app.ui.settings.biometric.BiometricContract;
import lv.prirabex.app.ui.settings.biometric.BiometricPresenter;
import lv.prirabex.app.ui.simple_auth.SimpleAuthContract;
import lv.prirabex.app.ui.simple_auth.SimpleAuthPresenter;
import lv.prirabex.app.ui.simple_auth.SimpleAuthSetupBottomSheet;
import lv.prirabex.app.ui.simple_auth.SimpleAuthSetupBottomSheet_MembersInjector;
import lv.prirabex.app.ui.splash.SplashActivity;
import lv.prirabex.app.ui.splash.SplashActivity_MembersInjector;
import lv.prirabex.app.ui.splash.SplashContract;
import lv.prirabex.app.ui.splash.SplashPresenter_Factory;
import lv.prirabex.app.ui.submit.ScanActivity;
import lv.prirabex.app.ui.submit.ScanActivity_MembersInjector;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedActivity;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedActivity_MembersInjector;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedContract;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedPresenter;
import lv.prirabex.app.ui.submit.claim.SubmitClaimActivity;
import lv.prirabex.app.ui.submit.claim.SubmitClaimActivity_MembersInjector;
import lv.prirabex.app.ui.submit.claim.SubmitClaimContract;
import lv.prirabex.app.ui.submit.claim.SubmitClaimPresenter;
import lv.prirabex.app.ui.submit.contacts.SubmitContactsActivity;
import lv.prirabex.app.ui.submit.contacts.SubmitContactsActivity_MembersInjector;
import lv.prirabex.app.ui.submit.contacts.SubmitContactsContract;
import lv.prirabex.app.ui.submit.contacts.SubmitContactsPresenter;
import lv.prirabex.app.ui.submit.expense.SubmitExpenseActivity;
import lv.prirabex.app.ui.submit.expense.SubmitExpenseActivity_MembersInjector;
import lv.prirabex.app.ui.submit.expense.SubmitExpenseContract;
import lv.prirabex.app.ui.submit.expense.SubmitExpensePresenter;
import lv.prirabex.app.ui.terms.TermsOfServicesActivity;
import lv.prirabex.app.ui.terms.TermsOfServicesActivity_MembersInjector;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Module that receives each freshly built presenter through its proxy methods. It also supplies
   * the activity-level context given to the settings and submit-expense presenters. It is assigned
   * once in initialize from the already-validated builder and never reassigned, so every provide
   * method sees the same module.
   */
  private ActivityModule activityModule;

  /**
   * Adapter that exposes the parent's preferences as a javax.inject Provider. Within this class
   * only the splash presenter factory consumes it; other presenters read preferences straight from
   * applicationComponent.
   */
  private GetBasePreferencesProvider getBasePreferencesProvider;

  /**
   * Adapter that exposes the parent's composite disposable as a Provider. It is the second
   * argument handed to SplashPresenter_Factory.create in initialize.
   */
  private GetCompositeDisposableProvider getCompositeDisposableProvider;

  /**
   * Adapter for the SchedulerProvider, passed first to SplashPresenter_Factory.create. Because
   * that factory takes its inputs positionally, the order in initialize must match the factory's
   * parameter list.
   */
  private GetScheduleProviderProvider getScheduleProvider;

  /**
   * Adapter for the VersionClient, the last input of the splash presenter factory. Besides the
   * splash chain, only createLanguagePresenter requests a VersionClient in this class.
   */
  private GetVersionClientProvider getVersionClientProvider;

  /**
   * Parent graph that supplies every application-wide object. The create methods and inject
   * helpers query it at call time rather than caching results, so a screen receives whatever the
   * parent returns at that moment. Whether two screens share an object is decided by the parent,
   * not here.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Unscoped factory that builds a new splash presenter each time it is asked. It is kept only as
   * the input to the caching provider below and is never called directly by an inject helper.
   */
  private SplashPresenter_Factory splashPresenterProvider;

  /**
   * Caching provider built with DoubleCheck. The first get() runs the module's splash provide
   * method once, and every later get() on this component returns that same presenter. Example: two
   * SplashActivity injections through one component receive one shared presenter, while two
   * DashboardActivity injections receive two different presenters.
   */
  private Provider<SplashContract.Presenter<SplashContract.View>>
      provideSplashPresenterProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing module or parent
   * component. initialize can therefore copy both fields without further checks.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. The returned Builder must receive both activityModule and
   * applicationComponent before build is called, or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Re-exposes the parent's preferences through this component's interface. If the parent returns
   * null, checkNotNull throws NullPointerException with the fixed message instead of passing null
   * on to the caller.
   */
  @Override
  public BasePreferences getBasePreferences() {
    return Preconditions.checkNotNull(
        applicationComponent.getBasePreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each inject override forwards to a private helper with the same parameter type. The helper
   * sets fields through that screen's MembersInjector and returns the instance, but the return
   * value is discarded here, so these methods act purely by side effect on the passed object.
   */
  @Override
  public void inject(DashboardActivity dashboardActivity) {
    injectDashboardActivity(dashboardActivity);
  }

  /**
   * Unlike the other screens, SplashActivity takes its presenter from the cached provider built in
   * initialize. Repeated injections through one component therefore share a single presenter
   * instead of building a new one.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LanguageActivity languageActivity) {
    injectLanguageActivity(languageActivity);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(SubmitContactsActivity submitContactsActivity) {
    injectSubmitContactsActivity(submitContactsActivity);
  }

  /**
   * SettingsActivity receives four fields: app info, presenter, preferences and application. The
   * helper sets them in that order.
   */
  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void inject(BranchesActivity branchesActivity) {
    injectBranchesActivity(branchesActivity);
  }

  @Override
  public void inject(ClaimsActivity claimsActivity) {
    injectClaimsActivity(claimsActivity);
  }

  @Override
  public void inject(ClaimOpenActivity claimOpenActivity) {
    injectClaimOpenActivity(claimOpenActivity);
  }

  /**
   * SubmitExpenseActivity gets the widest set of fields of any screen here: presenter,
   * preferences, application and a StorageRepository of its own.
   */
  @Override
  public void inject(SubmitExpenseActivity submitExpenseActivity) {
    injectSubmitExpenseActivity(submitExpenseActivity);
  }

  @Override
  public void inject(SearchMedicalInstitutionActivity searchMedicalInstitutionActivity) {
    injectSearchMedicalInstitutionActivity(searchMedicalInstitutionActivity);
  }

  @Override
  public void inject(SubmitClaimActivity submitClaimActivity) {
    injectSubmitClaimActivity(submitClaimActivity);
  }

  @Override
  public void inject(AuthActivity authActivity) {
    injectAuthActivity(authActivity);
  }

  @Override
  public void inject(SubmitAcceptedActivity submitAcceptedActivity) {
    injectSubmitAcceptedActivity(submitAcceptedActivity);
  }

  @Override
  public void inject(BiometricActivity biometricActivity) {
    injectBiometricActivity(biometricActivity);
  }

  @Override
  public void inject(MaintenanceActivity maintenanceActivity) {
    injectMaintenanceActivity(maintenanceActivity);
  }

  @Override
  public void inject(ErrorDialogFragment errorDialogFragment) {
    injectErrorDialogFragment(errorDialogFragment);
  }

  @Override
  public void inject(SimpleAuthSetupBottomSheet simpleAuthSetupBottomSheet) {
    injectSimpleAuthSetupBottomSheet(simpleAuthSetupBottomSheet);
  }

  /**
   * LanguageBottomSheet takes no presenter. Its helper injects only the features object from the
   * parent.
   */
  @Override
  public void inject(LanguageBottomSheet languageBottomSheet) {
    injectLanguageBottomSheet(languageBottomSheet);
  }

  @Override
  public void inject(CardsActivity cardsActivity) {
    injectCardsActivity(cardsActivity);
  }

  @Override
  public void inject(CardActivity cardActivity) {
    injectCardActivity(cardActivity);
  }

  @Override
  public void inject(LimitsActivity limitsActivity) {
    injectLimitsActivity(limitsActivity);
  }

  @Override
  public void inject(LimitsCardsActivity limitsCardsActivity) {
    injectLimitsCardsActivity(limitsCardsActivity);
  }

  @Override
  public void inject(HealthPersonalDataActivity healthPersonalDataActivity) {
    injectHealthPersonalDataActivity(healthPersonalDataActivity);
  }

  @Override
  public void inject(AcknowledgeActivity acknowledgeActivity) {
    injectAcknowledgeActivity(acknowledgeActivity);
  }

  @Override
  public void inject(PrivateClaimsFragment privateClaimsFragment) {
    injectPrivateClaimsFragment(privateClaimsFragment);
  }

  @Override
  public void inject(OrganisationClaimsFragment organisationClaimsFragment) {
    injectOrganisationClaimsFragment(organisationClaimsFragment);
  }

  @Override
  public void inject(OrganisationClaimActivity organizationClaimActivity) {
    injectOrganisationClaimActivity(organizationClaimActivity);
  }

  /**
   * Routes to the CardsEstonia helper. It keeps the parameter name cardsActivity, but the declared
   * type selects the overload.
   */
  @Override
  public void inject(CardsEstoniaActivity cardsActivity) {
    injectCardsEstoniaActivity(cardsActivity);
  }

  /**
   * ScanActivity has no presenter. It is given preferences, scheduler and Gson directly from the
   * parent component.
   */
  @Override
  public void inject(ScanActivity scanActivity) {
    injectScanActivity(scanActivity);
  }

  /**
   * TermsOfServicesActivity receives only the parent's app info object and no presenter.
   */
  @Override
  public void inject(TermsOfServicesActivity termsOfServicesActivity) {
    injectTermsOfServicesActivity(termsOfServicesActivity);
  }

  /**
   * Builds a new DashboardPresenter on every call from eleven parent objects, passed positionally
   * in the order the constructor declares. Java evaluates arguments left to right, so the first
   * null lookup throws before later ones run. Example: if getMedicalClient returns null, the
   * application, database, scheduler, preferences and disposable lookups have already happened,
   * while the offices, auth, user, cards and features lookups never do.
   */
  private DashboardPresenter<DashboardContract.View> createDashboardPresenter() {
    return new DashboardPresenter<DashboardContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getMedicalClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getOfficesClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getAuthClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getUserClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCardsClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.features(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Hands the new concrete presenter to the module's provide method and returns what that method
   * yields, typed as the contract interface the activity field expects. Nothing is cached, so each
   * DashboardActivity injection runs the whole create-and-provide chain again.
   */
  private DashboardContract.Presenter<DashboardContract.View> provideDashboardPresenter() {
    return ActivityModule_ProvideDashboardPresenterFactory.proxyProvideDashboardPresenter(
        activityModule, createDashboardPresenter());
  }

  /**
   * Uses five parent objects, with features first and the VersionClient last. Apart from the
   * splash chain, this is the only presenter here that receives a VersionClient, and it receives
   * it by direct lookup rather than through getVersionClientProvider.
   */
  private LanguagePresenter<LanguageContract.View> createLanguagePresenter() {
    return new LanguagePresenter<LanguageContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.features(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getVersionClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once per LanguageActivity injection. The module proxy receives the fresh presenter and
   * returns the contract-typed value that is stored in the activity.
   */
  private LanguageContract.Presenter<LanguageContract.View> provideLanguagePresenter() {
    return ActivityModule_ProvideLanguagePresenterFactory.proxyProvideLanguagePresenter(
        activityModule, createLanguagePresenter());
  }

  /**
   * Needs only the scheduler, the disposable and preferences, in that order. It takes no client or
   * database, so a failing database or network binding cannot break onboarding injection.
   */
  private OnboardingPresenter<OnboardingContract.View> createOnboardingPresenter() {
    return new OnboardingPresenter<OnboardingContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Provides the onboarding presenter through the module proxy. No state is kept between calls, so
   * each OnboardingActivity gets its own presenter chain.
   */
  private OnboardingContract.Presenter<OnboardingContract.View> provideOnboardingPresenter() {
    return ActivityModule_ProvideOnboardingPresenterFactory.proxyProvideOnboardingPresenter(
        activityModule, createOnboardingPresenter());
  }

  /**
   * Takes the logout use case first, then application, scheduler, preferences and disposable. The
   * activity later receives preferences and application again through separate lookups in
   * injectSubmitContactsActivity.
   */
  private SubmitContactsPresenter<SubmitContactsContract.View> createSubmitContactsPresenter() {
    return new SubmitContactsPresenter<SubmitContactsContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.logoutUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the fresh SubmitContactsPresenter through the module's proxy. It is invoked as the first
   * step of injectSubmitContactsActivity.
   */
  private SubmitContactsContract.Presenter<SubmitContactsContract.View>
      provideSubmitContactsPresenter() {
    return ActivityModule_ProvideSubmitContactsPresenterFactory
        .proxyProvideSubmitContactsPresenter(activityModule, createSubmitContactsPresenter());
  }

  /**
   * The first argument is the context supplied by the activity module, fetched without a null
   * check in this class. The remaining arguments come from the parent component, starting with the
   * logout use case and features.
   */
  private SettingsPresenter<SettingsContract.View> createSettingsPresenter() {
    return new SettingsPresenter<SettingsContract.View>(
        ActivityModule_GetContextFactory.proxyGetContext(activityModule),
        Preconditions.checkNotNull(
            applicationComponent.logoutUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.features(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes the fresh settings presenter through the module proxy. It runs after the app info field
   * has already been injected into SettingsActivity.
   */
  private SettingsContract.Presenter<SettingsContract.View> provideSettingsPresenter() {
    return ActivityModule_ProvideSettingsPresenterFactory.proxyProvideSettingsPresenter(
        activityModule, createSettingsPresenter());
  }

  /**
   * Uses preferences, scheduler, database and disposable. No network client is passed to this
   * presenter.
   */
  private BranchesPresenter<BranchesContract.View> createBranchesPresenter() {
    return new BranchesPresenter<BranchesContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for the branches presenter. It is called once per BranchesActivity injection.
   */
  private BranchesContract.Presenter<BranchesContract.View> provideBranchesPresenter() {
    return ActivityModule_ProvideBranchesPresenterFactory.proxyProvideBranchesPresenter(
        activityModule, createBranchesPresenter());
  }

  /**
   * Receives preferences, features, scheduler and disposable. Unlike most list screens here, no
   * database and no client are passed in.
   */
  private ClaimsPresenter<ClaimsContract.View> createClaimsPresenter() {
    return new ClaimsPresenter<ClaimsContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.features(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for the claims presenter. It is the only field set on ClaimsActivity.
   */
  private ClaimsContract.Presenter<ClaimsContract.View> provideClaimsPresenter() {
    return ActivityModule_ProvideClaimsPresenterFactory.proxyProvideClaimsPresenter(activityModule, createClaimsPresenter());
  }

  /**
   * Combines the database, the claim event source and the claim client with the scheduler and
   * disposable. The claim event source is also requested by createPrivateClaimsPresenter; whether
   * both get the same object depends on the parent component.
   */
  private ClaimOpenPresenter<ClaimOpenContract.View> createClaimOpenPresenter() {
    return new ClaimOpenPresenter<ClaimOpenContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.claimEventSource(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getClaimClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for ClaimOpenActivity. Preferences are injected into that activity afterwards
   * in a separate step.
   */
  private ClaimOpenContract.Presenter<ClaimOpenContract.View> provideClaimOpenPresenter() {
    return ActivityModule_ProvideClaimOpenPresenterFactory.proxyProvideClaimOpenPresenter(activityModule, createClaimOpenPresenter());
  }

  /**
   * Constructs a new StorageRepository on every call from the parent's context, preferences, Gson,
   * scheduler and database. It uses the parent's context, not the activity module's context.
   * Callers never share an instance: one SubmitExpenseActivity injection calls this twice, once
   * inside createSubmitExpensePresenter and once for the activity field, producing two separate
   * repositories.
   */
  private StorageRepository getStorageRepository() {
    return new StorageRepository(
        Preconditions.checkNotNull(
            applicationComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getGson(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * The largest constructor here, with eleven arguments: activity context, features, logout use
   * case, application, database, claim client, user client, scheduler, preferences, a new
   * StorageRepository and the disposable. Because the repository is built between preferences and
   * disposable, a null lookup in any earlier argument stops evaluation before any repository is
   * created.
   */
  private SubmitExpensePresenter<SubmitExpenseContract.View> createSubmitExpensePresenter() {
    return new SubmitExpensePresenter<SubmitExpenseContract.View>(
        ActivityModule_GetContextFactory.proxyGetContext(activityModule),
        Preconditions.checkNotNull(
            applicationComponent.features(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.logoutUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getClaimClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getUserClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        getStorageRepository(),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for the submit-expense presenter. Each call builds a new presenter and a new
   * StorageRepository behind it.
   */
  private SubmitExpenseContract.Presenter<SubmitExpenseContract.View>
      provideSubmitExpensePresenter() {
    return ActivityModule_ProvideSubmitExpensePresenterFactory.proxyProvideSubmitExpensePresenter(
        activityModule, createSubmitExpensePresenter());
  }

  /**
   * Built from the database, the scheduler and the disposable only. None of the network clients is
   * passed to it.
   */
  private SearchMedicalInstitutionPresenter<SearchMedicalInstitutionContract.View> createSearchMedicalInstitutionPresenter() {
    return new SearchMedicalInstitutionPresenter<SearchMedicalInstitutionContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The provide method's name uses SearchMedical while the create method uses
   * SearchMedicalInstitution. Both serve SearchMedicalInstitutionActivity.
   */
  private SearchMedicalInstitutionContract.Presenter<SearchMedicalInstitutionContract.View>
      provideSearchMedicalPresenter() {
    return ActivityModule_ProvideSearchMedicalPresenterFactory.proxyProvideSearchMedicalPresenter(activityModule, createSearchMedicalInstitutionPresenter());
  }

  /**
   * Gets its own new StorageRepository, placed between the scheduler and the disposable. That
   * repository is separate from any repository built for other screens or for other injections.
   */
  private SubmitClaimPresenter<SubmitClaimContract.View> createSubmitClaimPresenter() {
    return new SubmitClaimPresenter<SubmitClaimContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        getStorageRepository(),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for SubmitClaimActivity. The presenter is the only field set on that activity.
   */
  private SubmitClaimContract.Presenter<SubmitClaimContract.View> provideSubmitClaimPresenter() {
    return ActivityModule_ProvideSubmitClaimPresenterFactory.proxyProvideSubmitClaimPresenter(activityModule, createSubmitClaimPresenter());
  }

  /**
   * Needs only the scheduler and the disposable. AuthActivity receives preferences separately in
   * injectAuthActivity, not through this presenter.
   */
  private AuthPresenter<AuthContract.View> createAuthPresenter() {
    return new AuthPresenter<AuthContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for the auth presenter. Each AuthActivity injection gets a new one.
   */
  private AuthContract.Presenter<AuthContract.View> provideAuthPresenter() {
    return ActivityModule_ProvideAuthPresenterFactory.proxyProvideAuthPresenter(activityModule, createAuthPresenter());
  }

  /**
   * Same minimal scheduler-and-disposable pair as the auth presenter. It serves
   * SubmitAcceptedActivity.
   */
  private SubmitAcceptedPresenter<SubmitAcceptedContract.View> createSubmitAcceptedPresenter() {
    return new SubmitAcceptedPresenter<SubmitAcceptedContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for the submit-accepted presenter. No other field is injected into that
   * activity.
   */
  private SubmitAcceptedContract.Presenter<SubmitAcceptedContract.View> provideSubmitAcceptedPresenter() {
    return ActivityModule_ProvideSubmitAcceptedPresenterFactory.proxyProvideSubmitAcceptedPresenter(activityModule, createSubmitAcceptedPresenter());
  }

  /**
   * Takes the scheduler, preferences and disposable in that order. BiometricActivity also receives
   * preferences directly after this presenter is set.
   */
  private BiometricPresenter<BiometricContract.View> createBiometricPresenter() {
    return new BiometricPresenter<BiometricContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for the biometric presenter. It is built anew per injection.
   */
  private BiometricContract.Presenter<BiometricContract.View> provideBiometricPresenter() {
    return ActivityModule_ProvideBiometricPresenterFactory.proxyProvideBiometricPresenter(activityModule, createBiometricPresenter());
  }

  /**
   * Takes the scheduler, disposable, offices client and preferences. Besides the dashboard
   * presenter, this is the only constructor here that asks the parent for the offices client.
   */
  private MaintenancePresenter<MaintenanceContract.View> createMaintenancePresenter() {
    return new MaintenancePresenter<MaintenanceContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getOfficesClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for MaintenanceActivity. The presenter is its only injected field.
   */
  private MaintenanceContract.Presenter<MaintenanceContract.View> provideMaintenancePresenter() {
    return ActivityModule_ProvideMaintenancePresenterFactory.proxyProvideMaintenancePresenter(activityModule, createMaintenancePresenter());
  }

  /**
   * Serves ErrorDialogFragment and is built per injection from the scheduler and disposable. Each
   * dialog instance therefore gets its own presenter.
   */
  private ErrorDialogPresenter<ErrorDialogContract.View> createErrorDialogPresenter() {
    return new ErrorDialogPresenter<ErrorDialogContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for the error dialog presenter. It is called by injectErrorDialogFragment.
   */
  private ErrorDialogContract.Presenter<ErrorDialogContract.View> provideErrorDialogPresenter() {
    return ActivityModule_ProvideErrorDialogPresenterFactory.proxyProvideErrorDialogPresenter(activityModule, createErrorDialogPresenter());
  }

  /**
   * Serves SimpleAuthSetupBottomSheet and uses only the scheduler and disposable.
   */
  private SimpleAuthPresenter<SimpleAuthContract.View> createSimpleAuthPresenter() {
    return new SimpleAuthPresenter<SimpleAuthContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for the simple-auth presenter. No other field is set on the bottom sheet.
   */
  private SimpleAuthContract.Presenter<SimpleAuthContract.View> provideSimpleAuthPresenter() {
    return ActivityModule_ProvideSimpleAuthPresenterFactory.proxyProvideSimpleAuthPresenter(activityModule, createSimpleAuthPresenter());
  }

  /**
   * Takes preferences, image loader, cards client, database, scheduler and disposable.
   * createCardsEstoniaPresenter passes the same six lookups in the same order, so a change to one
   * list usually has to be mirrored in the other.
   */
  private CardsPresenter<CardsContract.View> createCardsPresenter() {
    return new CardsPresenter<CardsContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCardsClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for CardsActivity. The activity then gets the image loader as a separate
   * field.
   */
  private CardsContract.Presenter<CardsContract.View> provideCardsPresenter() {
    return ActivityModule_ProvideCardsPresenterFactory.proxyProvideCardsPresenter(activityModule, createCardsPresenter());
  }

  /**
   * Like the cards presenter but without the cards client. Its five arguments keep the remaining
   * order of that list.
   */
  private CardPresenter<CardContract.View> createCardPresenter() {
    return new CardPresenter<CardContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for CardActivity. The presenter is its only injected field.
   */
  private CardContract.Presenter<CardContract.View> provideCardPresenter() {
    return ActivityModule_ProvideCardPresenterFactory.proxyProvideCardPresenter(activityModule, createCardPresenter());
  }

  /**
   * Uses the same kinds of objects as the cards presenter but in a different order: scheduler,
   * disposable, preferences, database, image loader, cards client. Positional arguments follow
   * this constructor, so copying the order from another create method would mismatch parameters.
   */
  private LimitsPresenter<LimitsContract.View> createLimitsPresenter() {
    return new LimitsPresenter<LimitsContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCardsClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for LimitsActivity. An image loader is injected into the activity afterwards.
   */
  private LimitsContract.Presenter<LimitsContract.View> provideLimitsPresenter() {
    return ActivityModule_ProvideLimitsPresenterFactory.proxyProvideLimitsPresenter(activityModule, createLimitsPresenter());
  }

  /**
   * Takes no preferences. The order is scheduler, disposable, cards client, image loader,
   * database.
   */
  private LimitsCardsPresenter<LimitsCardsContract.View> createLimitsCardsPresenter() {
    return new LimitsCardsPresenter<LimitsCardsContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCardsClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for LimitsCardsActivity. It is followed by image loader injection.
   */
  private LimitsCardsContract.Presenter<LimitsCardsContract.View> provideLimitsCardsPresenter() {
    return ActivityModule_ProvideLimitsCardsPresenterFactory.proxyProvideLimitsCardsPresenter(activityModule, createLimitsCardsPresenter());
  }

  /**
   * Takes features, user client, preferences, scheduler and disposable. It serves
   * HealthPersonalDataActivity.
   */
  private PersonalDataPresenter<PersonalDataContract.View> createPersonalDataPresenter() {
    return new PersonalDataPresenter<PersonalDataContract.View>(Preconditions.checkNotNull(
        applicationComponent.features(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getUserClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The module method here has no Provide prefix, so its factory proxy is
   * proxyPersonalDataPresenter on ActivityModule_PersonalDataPresenterFactory.
   */
  private PersonalDataContract.Presenter<PersonalDataContract.View> providePersonalDataPresenter() {
    return ActivityModule_PersonalDataPresenterFactory.proxyPersonalDataPresenter(activityModule, createPersonalDataPresenter());
  }

  /**
   * Serves AcknowledgeActivity, not TermsOfServicesActivity, which gets no presenter. It uses user
   * client, preferences, scheduler and disposable.
   */
  private TermsPresenter<TermsContract.View> createTermsPresenter() {
    return new TermsPresenter<TermsContract.View>(Preconditions.checkNotNull(
        applicationComponent.getUserClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off through ActivityModule_TermsPresenterFactory, another factory without a
   * Provide prefix.
   */
  private TermsContract.Presenter<TermsContract.View> provideTermsPresenter() {
    return ActivityModule_TermsPresenterFactory.proxyTermsPresenter(activityModule, createTermsPresenter());
  }

  /**
   * Takes six arguments, with the database first and the claim event source last. It pulls from
   * the same parent as createClaimOpenPresenter, including the claim client.
   */
  private PrivateClaimsPresenter<PrivateClaimsContract.View> createPrivateClaimsPresenter() {
    return new PrivateClaimsPresenter<PrivateClaimsContract.View>(Preconditions.checkNotNull(
        applicationComponent.getDatabase(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getClaimClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.claimEventSource(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for PrivateClaimsFragment. Each fragment injection builds a fresh presenter.
   */
  private PrivateClaimsContract.Presenter<PrivateClaimsContract.View> providePrivateClaimsPresenter() {
    return ActivityModule_ProvidePrivateClaimsPresenterFactory.proxyProvidePrivateClaimsPresenter(activityModule, createPrivateClaimsPresenter());
  }

  /**
   * The organisation event source comes first, followed by the scheduler and disposable. The
   * organisation claim detail presenter asks for the same three objects.
   */
  private OrganisationClaimsPresenter<OrganisationClaimsContract.View> createOrganisationClaimsPresenter() {
    return new OrganisationClaimsPresenter<OrganisationClaimsContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.organisationEventSource(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the module's Organization-spelled factory while the presenter type uses Organisation.
   * Both names refer to this same list presenter.
   */
  private OrganisationClaimsContract.Presenter<OrganisationClaimsContract.View> provideOrganisationClaimsPresenter() {
    return ActivityModule_ProvideOrganizationClaimsPresenterFactory.proxyProvideOrganizationClaimsPresenter(activityModule, createOrganisationClaimsPresenter());
  }

  /**
   * Built from the same three lookups as the organisation list presenter, but as a separate
   * object. Nothing here links the list screen's presenter to the detail screen's presenter.
   */
  private OrganisationClaimPresenter<OrganisationClaimContract.View> createOrganisationClaimPresenter() {
    return new OrganisationClaimPresenter<OrganisationClaimContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.organisationEventSource(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for OrganisationClaimActivity, again through an Organization-spelled factory.
   */
  private OrganisationClaimContract.Presenter<OrganisationClaimContract.View> provideOrganisationClaimPresenter() {
    return ActivityModule_ProvideOrganizationClaimPresenterFactory.proxyProvideOrganizationClaimPresenter(activityModule, createOrganisationClaimPresenter());
  }

  /**
   * Mirrors createCardsPresenter argument for argument: preferences, image loader, cards client,
   * database, scheduler, disposable.
   */
  private CardsEstoniaPresenter<CardsEstoniaContract.View> createCardsEstoniaPresenter() {
    return new CardsEstoniaPresenter<CardsEstoniaContract.View>(
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCardsClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getCompositeDisposable(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Module hand-off for CardsEstoniaActivity, which also receives the image loader directly.
   */
  private CardsEstoniaContract.Presenter<CardsEstoniaContract.View> provideCardsEstoniaPresenter() {
    return ActivityModule_ProvideCardsEstoniaPresenterFactory.proxyProvideCardsEstoniaPresenter(activityModule, createCardsEstoniaPresenter());
  }

  /**
   * Stores both inputs, then assembles the splash chain in dependency order. The four adapters
   * must exist before SplashPresenter_Factory.create receives them, and that factory must exist
   * before the DoubleCheck wrapper is built. Reading builder fields without checks relies on build
   * having verified them.
   */
  private void initialize(final Builder builder) {

    // Every create method and inject helper reads this field later, so it must be set before any
    // inject call. The private constructor guarantees this by running initialize first.
    this.applicationComponent = builder.applicationComponent;
    this.activityModule = builder.activityModule;
    // Each adapter wraps the same parent component and calls it on every get(). The adapters
    // themselves hold no cached values.
    this.getScheduleProvider =
        new GetScheduleProviderProvider(builder.applicationComponent);
    this.getCompositeDisposableProvider =
        new GetCompositeDisposableProvider(builder.applicationComponent);
    this.getBasePreferencesProvider =
        new GetBasePreferencesProvider(builder.applicationComponent);
    this.getVersionClientProvider =
        new GetVersionClientProvider(builder.applicationComponent);
    // The argument order must match the SplashPresenter_Factory parameters: scheduler, disposable,
    // preferences, version client.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            getScheduleProvider,
            getCompositeDisposableProvider,
            getBasePreferencesProvider,
            getVersionClientProvider);
    // DoubleCheck caches the first result. Without it, each SplashActivity injection would build a
    // new presenter through the module.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, splashPresenterProvider));
  }

  /**
   * Sets the presenter first, then preferences. If the preferences lookup returns null, the
   * NullPointerException leaves the activity with a presenter already injected but no preferences.
   */
  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    DashboardActivity_MembersInjector.injectPresenter(
        instance, provideDashboardPresenter());
    DashboardActivity_MembersInjector.injectBasePreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Calls get() on the cached provider. The first SplashActivity injected through this component
   * triggers construction; later ones reuse that presenter.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(
        instance, provideSplashPresenterProvider.get());
    return instance;
  }

  /**
   * Sets only the presenter. A null lookup during createLanguagePresenter aborts before the
   * activity is touched.
   */
  private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
    LanguageActivity_MembersInjector.injectPresenter(instance, provideLanguagePresenter());
    return instance;
  }

  /**
   * Sets only the presenter, built per call from three parent objects.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectPresenter(instance, provideOnboardingPresenter());
    return instance;
  }

  /**
   * Sets three fields in the order presenter, preferences, application. The presenter already
   * received application and preferences through its constructor from separate parent lookups.
   */
  private SubmitContactsActivity injectSubmitContactsActivity(SubmitContactsActivity instance) {
    SubmitContactsActivity_MembersInjector.injectPresenter(instance, provideSubmitContactsPresenter());
    // If the preferences lookup fails here, the presenter has already been set on the activity
    // while preferences and application stay unset.
    SubmitContactsActivity_MembersInjector.injectBasePreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"));
    SubmitContactsActivity_MembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * App info is injected before the presenter, so a null app info stops injection before any
   * SettingsPresenter is built.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectAppInfo(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.appInfo(),
            "Cannot return null from a non-@Nullable component method"));
    SettingsActivity_MembersInjector.injectPresenter(instance, provideSettingsPresenter());
    SettingsActivity_MembersInjector.injectBasePreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"));
    SettingsActivity_MembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the branches presenter.
   */
  private BranchesActivity injectBranchesActivity(BranchesActivity instance) {
    BranchesActivity_MembersInjector.injectPresenter(instance, provideBranchesPresenter());
    return instance;
  }

  /**
   * Sets only the claims presenter.
   */
  private ClaimsActivity injectClaimsActivity(ClaimsActivity instance) {
    ClaimsActivity_MembersInjector.injectPresenter(instance, provideClaimsPresenter());
    return instance;
  }

  /**
   * Sets the presenter, then preferences, so a null preferences lookup leaves only the presenter
   * assigned.
   */
  private ClaimOpenActivity injectClaimOpenActivity(ClaimOpenActivity instance) {
    ClaimOpenActivity_MembersInjector.injectPresenter(instance, provideClaimOpenPresenter());
    ClaimOpenActivity_MembersInjector.injectBasePreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets four fields. The StorageRepository set last is a different object from the one passed
   * into the presenter's constructor, because each comes from its own getStorageRepository call.
   */
  private SubmitExpenseActivity injectSubmitExpenseActivity(SubmitExpenseActivity instance) {
    SubmitExpenseActivity_MembersInjector.injectPresenter(instance, provideSubmitExpensePresenter());
    SubmitExpenseActivity_MembersInjector.injectBasePreferences(
            instance,
            Preconditions.checkNotNull(
                    applicationComponent.getBasePreferences(),
                    "Cannot return null from a non-@Nullable component method"));
    SubmitExpenseActivity_MembersInjector.injectApplication(
            instance,
            Preconditions.checkNotNull(
                    applicationComponent.application(),
                    "Cannot return null from a non-@Nullable component method"));
    SubmitExpenseActivity_MembersInjector.injectStorageRepository(instance, getStorageRepository());
    return instance;
  }

  /**
   * Sets only the search presenter, built from database, scheduler and disposable.
   */
  private SearchMedicalInstitutionActivity injectSearchMedicalInstitutionActivity(SearchMedicalInstitutionActivity instance) {
    SearchMedicalInstitutionActivity_MembersInjector.injectPresenter(instance, provideSearchMedicalPresenter());
    return instance;
  }

  /**
   * Sets only the submit-claim presenter, which carries its own StorageRepository.
   */
  private SubmitClaimActivity injectSubmitClaimActivity(SubmitClaimActivity instance) {
    SubmitClaimActivity_MembersInjector.injectPresenter(instance, provideSubmitClaimPresenter());
    return instance;
  }

  /**
   * Sets the presenter, then preferences, which the auth presenter itself does not receive.
   */
  private AuthActivity injectAuthActivity(AuthActivity instance) {
    AuthActivity_MembersInjector.injectPresenter(instance, provideAuthPresenter());
    AuthActivity_MembersInjector.injectBasePreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the submit-accepted presenter.
   */
  private SubmitAcceptedActivity injectSubmitAcceptedActivity(SubmitAcceptedActivity instance) {
    SubmitAcceptedActivity_MembersInjector.injectPresenter(instance, provideSubmitAcceptedPresenter());
    return instance;
  }

  /**
   * Sets the presenter, then preferences. Both the presenter constructor and this step look up
   * preferences separately.
   */
  private BiometricActivity injectBiometricActivity(BiometricActivity instance) {
    BiometricActivity_MembersInjector.injectPresenter(instance, provideBiometricPresenter());
    BiometricActivity_MembersInjector.injectBasePreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the maintenance presenter.
   */
  private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
    MaintenanceActivity_MembersInjector.injectPresenter(instance, provideMaintenancePresenter());
    return instance;
  }

  /**
   * Fragment injection follows the same pattern as the activities and sets only the presenter.
   */
  private ErrorDialogFragment injectErrorDialogFragment(ErrorDialogFragment instance) {
    ErrorDialogFragment_MembersInjector.injectPresenter(instance, provideErrorDialogPresenter());
    return instance;
  }

  /**
   * Sets only the simple-auth presenter on the bottom sheet.
   */
  private SimpleAuthSetupBottomSheet injectSimpleAuthSetupBottomSheet(SimpleAuthSetupBottomSheet instance) {
    SimpleAuthSetupBottomSheet_MembersInjector.injectPresenter(instance, provideSimpleAuthPresenter());
    return instance;
  }

  /**
   * Sets only features, so this helper never calls a create method.
   */
  private LanguageBottomSheet injectLanguageBottomSheet(LanguageBottomSheet instance) {
    LanguageBottomSheet_MembersInjector.injectFeatures(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.features(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the presenter, then an image loader. The presenter also received an image loader through
   * its own lookup.
   */
  private CardsActivity injectCardsActivity(CardsActivity instance) {
    CardsActivity_MembersInjector.injectPresenter(instance, provideCardsPresenter());
    CardsActivity_MembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the card presenter.
   */
  private CardActivity injectCardActivity(CardActivity instance) {
    CardActivity_MembersInjector.injectPresenter(instance, provideCardPresenter());
    return instance;
  }

  /**
   * Sets the presenter, then an image loader from a fresh parent lookup.
   */
  private LimitsActivity injectLimitsActivity(LimitsActivity instance) {
    LimitsActivity_MembersInjector.injectPresenter(instance, provideLimitsPresenter());
    LimitsActivity_MembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the presenter, then the image loader, as in the limits helper.
   */
  private LimitsCardsActivity injectLimitsCardsActivity(LimitsCardsActivity instance) {
    LimitsCardsActivity_MembersInjector.injectPresenter(instance, provideLimitsCardsPresenter());
    LimitsCardsActivity_MembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the personal-data presenter, then preferences.
   */
  private HealthPersonalDataActivity injectHealthPersonalDataActivity(HealthPersonalDataActivity instance) {
    HealthPersonalDataActivity_MembersInjector.injectPresenter(instance, providePersonalDataPresenter());
    HealthPersonalDataActivity_MembersInjector.injectBasePreferences(instance,
            Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Pairs the TermsPresenter with preferences. The presenter is set first.
   */
  private AcknowledgeActivity injectAcknowledgeActivity(AcknowledgeActivity instance) {
    AcknowledgeActivity_MembersInjector.injectPresenter(instance, provideTermsPresenter());
    AcknowledgeActivity_MembersInjector.injectBasePreferences(instance,
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the private claims presenter on the fragment.
   */
  private PrivateClaimsFragment injectPrivateClaimsFragment(PrivateClaimsFragment instance) {
    PrivateClaimsFragment_MembersInjector.injectPresenter(instance, providePrivateClaimsPresenter());
    return instance;
  }

  /**
   * Sets only the organisation claims presenter on the fragment.
   */
  private OrganisationClaimsFragment injectOrganisationClaimsFragment(OrganisationClaimsFragment instance) {
    OrganisationClaimsFragment_MembersInjector.injectPresenter(instance, provideOrganisationClaimsPresenter());
    return instance;
  }

  /**
   * Sets only the organisation claim presenter.
   */
  private OrganisationClaimActivity injectOrganisationClaimActivity(OrganisationClaimActivity instance) {
    OrganisationClaimActivity_MembersInjector.injectPresenter(instance, provideOrganisationClaimPresenter());
    return instance;
  }

  /**
   * Sets the presenter, then the image loader, matching the cards helper.
   */
  private CardsEstoniaActivity injectCardsEstoniaActivity(CardsEstoniaActivity instance) {
    CardsEstoniaActivity_MembersInjector.injectPresenter(instance, provideCardsEstoniaPresenter());
    CardsEstoniaActivity_MembersInjector.injectImageLoader(
            instance,
            Preconditions.checkNotNull(
                    applicationComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects three parent objects in the order preferences, scheduler, Gson, with no presenter. A
   * null at any step leaves the earlier fields set.
   */
  private ScanActivity injectScanActivity(ScanActivity instance) {
    ScanActivity_MembersInjector.injectBasePreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getBasePreferences(),
            "Cannot return null from a non-@Nullable component method"));
    ScanActivity_MembersInjector.injectSchedulerProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getScheduleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    ScanActivity_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getGson(),
            "Cannot return null from a non-@Nullable component method")
    );
    return instance;
  }

  /**
   * Sets only app info. A null from the parent throws before the field is assigned.
   */
  private TermsOfServicesActivity injectTermsOfServicesActivity(TermsOfServicesActivity instance) {
    TermsOfServicesActivity_MembersInjector.injectAppInfo(
            instance,
            Preconditions.checkNotNull(
                    applicationComponent.appInfo(),
                    "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two inputs. The setters reject null immediately and build rejects a missing
   * input, so a component never exists with either field null.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public ActivityComponent build() {
      // A module that was never set yields IllegalStateException naming the module class. This is
      // distinct from the NullPointerException thrown when null is passed to the setter.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call creates an independent component, so the cached splash presenter is per
      // built component, not global.
      return new DaggerActivityComponent(this);
    }

    /**
     * Calling this again replaces the earlier module; the last value before build is the one used.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Calling this again replaces the earlier parent component; the last value before build is the
     * one used.
     */
    public Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Bridges the parent component to javax.inject.Provider. It caches nothing, so each get()
   * queries the parent anew and null-checks the result.
   */
  private static class GetScheduleProviderProvider implements Provider<SchedulerProvider> {
    private final ApplicationComponent applicationComponent;

    GetScheduleProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(
          applicationComponent.getScheduleProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridging pattern for the composite disposable, used only by the splash factory.
   */
  private static class GetCompositeDisposableProvider implements Provider<CompositeDisposable> {
    private final ApplicationComponent applicationComponent;

    GetCompositeDisposableProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CompositeDisposable get() {
      return Preconditions.checkNotNull(
          applicationComponent.getCompositeDisposable(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridging pattern for preferences. A null result throws with the shared message.
   */
  private static class GetBasePreferencesProvider implements Provider<BasePreferences> {
    private final ApplicationComponent applicationComponent;

    GetBasePreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BasePreferences get() {
      return Preconditions.checkNotNull(
          applicationComponent.getBasePreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridging pattern for the VersionClient, the fourth input of the splash presenter factory.
   */
  private static class GetVersionClientProvider implements Provider<VersionClient> {
    private final ApplicationComponent applicationComponent;

    GetVersionClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VersionClient get() {
      return Preconditions.checkNotNull(
          applicationComponent.getVersionClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
