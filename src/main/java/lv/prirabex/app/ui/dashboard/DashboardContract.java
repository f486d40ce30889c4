/*
 * Defines the dashboard's view and presenter contract and the section ids they exchange. Section
 * ids are plain ints passed through openAuth, openSection and the consent flows; DashboardActivity
 * maps them to ARG_TYPE values for its auth screen. Presenter also extends
 * OnDashboardItemClickListener, so the dashboard adapter can report tile clicks straight to it.
 */
package lv.prirabex.app.ui.dashboard;

import java.util.List;

import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.data.network.model.offices.BannerResponse;
import lv.prirabex.app.ui.base.BaseContract;
import lv.prirabex.app.ui.dashboard.adapter.DashboardItem;

public class DashboardContract {

  /**
   * Ids must stay distinct, because DashboardActivity switches on them and uses SECTION_CLAIMS as
   * the default when no section is pending.
   */
  public static final int SECTION_CLAIMS = 1;
  public static final int SECTION_SUBMIT = 2;
  public static final int SECTION_YOUR_CARD = 3;
  public static final int SECTION_POLICY_LIMITS = 4;

  public interface View extends BaseContract.BaseView {

    boolean canAuthenticateWithCrypto();

    boolean canAuthenticateWithoutCrypto();

    void openAuth(boolean hasEasyLogin, int section);

    void openClaims();

    void openSubmit();

    void showAuthError();

    void showTokenRefreshError();

    void enableBiometricAuth();

    void showMaintenanceBanner(BannerResponse bannerResponse);

    void setupDashboard();

    void openPolicyLimits(List<Card> cards);

    void openYourCard(int caller, List<Card> cards);

    void openPersonalData(int nextSection);

    void openTerms(int nextSection);
  }

  public interface Presenter<V extends View> extends BaseContract.BasePresenter<V>,
      OnDashboardItemClickListener {

    void onAuthorizeToken(int section, String token, boolean biometricEnabled);

    void onBiometricAuth(int nextSection);

    /**
     * DashboardActivity passes true here when any authenticator, biometric or device credential,
     * can be used.
     */
    void afterConsentAccept(int nextSection, boolean hasEasyLogin);

    void requestBanner();

    void requestData();

    void openSection(int nextSection);

    void setUnauthorized();

    void attemptSection(int section);
  }

  public interface OnDashboardItemClickListener {

    void onDashboardItemClick(DashboardItem item);
  }
}
