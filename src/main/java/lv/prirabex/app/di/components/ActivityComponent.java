/*
 * Dagger component that performs field injection into the app's activities, fragments and bottom
 * sheets. It takes its bindings from ActivityModule plus whatever ApplicationComponent exposes
 * through its provision methods; bindings that ApplicationComponent does not expose are invisible
 * here. Each inject method fills the @Inject members of the object passed in, so a screen must
 * call its matching method before touching those fields. getBasePreferences re-exposes that
 * binding for anything built on top of this component.
 */
package lv.prirabex.app.di.components;

import dagger.Component;

import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.di.modules.ActivityModule;
import lv.prirabex.app.ui.auth.AuthActivity;
import lv.prirabex.app.ui.branches.BranchesActivity;
import lv.prirabex.app.ui.card.CardActivity;
import lv.prirabex.app.ui.cards.CardsActivity;
import lv.prirabex.app.ui.cards_estonia.CardsEstoniaActivity;
import lv.prirabex.app.ui.claim.ClaimOpenActivity;
import lv.prirabex.app.ui.claims.ClaimsActivity;
import lv.prirabex.app.ui.claims.org.OrganisationClaimsFragment;
import lv.prirabex.app.ui.claims.org.claim.OrganisationClaimActivity;
import lv.prirabex.app.ui.claims.priv.PrivateClaimsFragment;
import lv.prirabex.app.ui.common.error.ErrorDialogFragment;
import lv.prirabex.app.ui.consents.personaldata.HealthPersonalDataActivity;
import lv.prirabex.app.ui.consents.terms.AcknowledgeActivity;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import lv.prirabex.app.ui.language.LanguageActivity;
import lv.prirabex.app.ui.limits.LimitsActivity;
import lv.prirabex.app.ui.limits_cards.LimitsCardsActivity;
import lv.prirabex.app.ui.maintenance.MaintenanceActivity;
import lv.prirabex.app.ui.medical_institutions.SearchMedicalInstitutionActivity;
import lv.prirabex.app.ui.onboarding.OnboardingActivity;
import lv.prirabex.app.ui.settings.LanguageBottomSheet;
import lv.prirabex.app.ui.settings.SettingsActivity;
import lv.prirabex.app.ui.settings.biometric.BiometricActivity;
import lv.prirabex.app.ui.simple_auth.SimpleAuthSetupBottomSheet;
import lv.prirabex.app.ui.splash.SplashActivity;
import lv.prirabex.app.ui.submit.ScanActivity;
import lv.prirabex.app.ui.submit.accepted.SubmitAcceptedActivity;
import lv.prirabex.app.ui.submit.claim.SubmitClaimActivity;
import lv.prirabex.app.ui.submit.contacts.SubmitContactsActivity;
import lv.prirabex.app.ui.submit.expense.SubmitExpenseActivity;
import lv.prirabex.app.ui.terms.TermsOfServicesActivity;

/**
 * Declaring ApplicationComponent as a dependency means the generated builder must be given an
 * ApplicationComponent instance, and build() fails without it.
 */
@Component(
        modules = ActivityModule.class,
        dependencies = ApplicationComponent.class
)
public interface ActivityComponent {

    /*
    * Activities
     */

    void inject(OnboardingActivity onboardingActivity);

    void inject(SplashActivity splashActivity);

    void inject(DashboardActivity dashboardActivity);

    void inject(ClaimsActivity claimsActivity);

    void inject(CardsEstoniaActivity cardsEstoniaActivity);

    void inject(CardsActivity cardsActivity);

    void inject(LimitsActivity limitsActivity);

    void inject(CardActivity cardActivity);

    void inject(OrganisationClaimActivity organisationClaimActivity);

    void inject(SubmitContactsActivity submitContactsActivity);

    void inject(SubmitClaimActivity submitClaimActivity);

    void inject(SubmitExpenseActivity submitExpenseActivity);

    void inject(HealthPersonalDataActivity healthPersonalDataActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(MaintenanceActivity maintenanceActivity);

    void inject(ScanActivity scanActivity);

    void inject(SubmitAcceptedActivity submitAcceptedActivity);

    void inject(LanguageActivity languageActivity);

    void inject(AuthActivity authActivity);

    void inject(ClaimOpenActivity claimOpenActivity);

    void inject(SearchMedicalInstitutionActivity searchMedicalInstitutionActivity);

    void inject(TermsOfServicesActivity termsOfServicesActivity);

    void inject(BranchesActivity branchesActivity);

    void inject(AcknowledgeActivity acknowledgeActivity);

    void inject(BiometricActivity biometricActivity);

    void inject(LimitsCardsActivity limitsCardsActivity);

    /*
    * Fragments
     */

    void inject(PrivateClaimsFragment privateClaimsFragment);

    void inject(OrganisationClaimsFragment organisationClaimsFragment);

    /**
     * Bottom sheets are listed as their own types because members injection is resolved per
     * concrete class, not through a shared base type.
     */
    void inject(LanguageBottomSheet languageBottomSheet);

    void inject(SimpleAuthSetupBottomSheet simpleAuthSetupBottomSheet);

    void inject(ErrorDialogFragment errorDialogFragment);

    /*
    * Got to be defined to get instances for activity scope
    * */
    BasePreferences getBasePreferences();
}
