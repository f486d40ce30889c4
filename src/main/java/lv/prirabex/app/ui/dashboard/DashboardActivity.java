/*
 * Runs the dashboard screen and serves as the presenter's view. onCreate inflates the layout,
 * picks the background and logo for Version.LT/ET or the default, injects dependencies and
 * attaches the presenter. onResume asks the presenter for the banner and data. When a section
 * needs login, openAuth either shows a BiometricPrompt, whose success hands the pending section to
 * presenter.onBiometricAuth, or starts AuthActivity for a result. The pending section is kept in
 * openNextSection: openAuth, openPersonalData and openTerms set it, and onActivityResult,
 * onSuccessful and onCancelled read it.
 */
package lv.prirabex.app.ui.dashboard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.recyclerview.widget.GridLayoutManager;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Card;
import lv.prirabex.app.data.network.model.offices.BannerResponse;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.databinding.ActivityDashboardBinding;
import lv.prirabex.app.ui.auth.AuthActivity;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.card.CardActivity;
import lv.prirabex.app.ui.cards.CardsActivity;
import lv.prirabex.app.ui.cards_estonia.CardsEstoniaActivity;
import lv.prirabex.app.ui.claims.ClaimsActivity;
import lv.prirabex.app.ui.common.maintentance.MaintenanceDialogFragment;
import lv.prirabex.app.ui.consents.personaldata.HealthPersonalDataActivity;
import lv.prirabex.app.ui.consents.terms.AcknowledgeActivity;
import lv.prirabex.app.ui.customer_support.CustomerSupportDialog;
import lv.prirabex.app.ui.dashboard.adapter.DashboardAdapter;
import lv.prirabex.app.ui.dashboard.adapter.DashboardItem;
import lv.prirabex.app.ui.dashboard.adapter.DashboardItemDecoration;
import lv.prirabex.app.ui.limits.LimitsActivity;
import lv.prirabex.app.ui.limits_cards.LimitsCardsActivity;
import lv.prirabex.app.ui.settings.SettingsActivity;
import lv.prirabex.app.ui.simple_auth.SimpleAuthSetupBottomSheet;
import lv.prirabex.app.ui.submit.contacts.SubmitContactsActivity;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;

import timber.log.Timber;

public class DashboardActivity extends BaseActivity implements DashboardContract.View,
    SimpleAuthSetupBottomSheet.AuthListener {

  public static final int REQUEST_AUTH = 101;
  private static final int REQUEST_CONSENT = 43245;
  /**
   * Keystore alias for the signing key pair. A new random value is made each time the class is
   * loaded, so a key generated under it can be found again only within the same process run.
   */
  private static final String KEY_NAME = UUID.randomUUID().toString();

  @Inject
  DashboardContract.Presenter<DashboardContract.View> presenter;

  @Inject
  BasePreferences basePreferences;

  private ActivityDashboardBinding binding;
  /**
   * Section id waiting to be opened after login, consent or easy-login setup; null means nothing
   * is pending.
   */
  private Integer openNextSection;
  /**
   * Set in onCreate and read by openYourCard to choose the card screen.
   */
  private AppInfo appInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityDashboardBinding.inflate(getLayoutInflater());

    final View view = binding.getRoot();
    setContentView(view);

    binding.menu.setOnClickListener(v -> {
      startActivity(new Intent(this, SettingsActivity.class));
    });

    binding.support.setOnClickListener(v -> {
      CustomerSupportDialog.newInstance().showDialog(getSupportFragmentManager());
    });

    // Injection has to happen before presenter.onAttach below and before onResume, because both
    // use the injected presenter.
    getActivityComponent().inject(this);
    appInfo = new AppInfoImpl();
    if (Arrays.asList(Version.LT, Version.ET).contains(appInfo.getVersion())) {

      binding.dashboardBackgroundLv.setVisibility(View.GONE);
      binding.dashboardBackgroundLtContainer.setVisibility(View.VISIBLE);

      binding.logoLv.setVisibility(View.GONE);
      binding.logoLt.setVisibility(View.VISIBLE);

      // The bitmap is decoded only to read its pixel size for the posted scaling step; the
      // ImageView loads the image again by resource id.
      final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.dashboard_lt);

      final int originalWidth = bitmap.getWidth();
      final int originalHeight = bitmap.getHeight();

      // Posted so it runs after the first layout pass, when the ImageView has its measured size;
      // before layout getWidth and getHeight can return 0 and the scale would be 0.
      view.post(new Runnable() {
        @Override
        public void run() {
          // Uses the larger ratio so the image covers both dimensions. For example, a 1080x1200
          // view and a 720x1000 bitmap give max(1.5, 1.2) = 1.5.
          float scale = Math.max(
              binding.dashboardBackgroundLt.getWidth() / (float) originalWidth,
              binding.dashboardBackgroundLt.getHeight() / (float) originalHeight
          );

          Matrix matrix = new Matrix();
          matrix.setScale(scale, scale);

          float scaledHeight = originalHeight * scale;
          // This aligns the image's bottom edge with the view's bottom. In the example the scaled
          // height is 1500, so yOffset = 1200 - 1500 = -300 and the top 300 pixels are cropped.
          // When height decides the scale, the offset is 0.
          float yOffset = binding.dashboardBackgroundLt.getHeight() - scaledHeight;
          matrix.postTranslate(0, yOffset);

          // MATRIX scale type is needed, or the ImageView ignores the custom matrix.
          binding.dashboardBackgroundLt.setScaleType(ImageView.ScaleType.MATRIX);
          binding.dashboardBackgroundLt.setImageMatrix(matrix);
          binding.dashboardBackgroundLt.setImageResource(R.mipmap.dashboard_lt);
        }
      });
    } else {
      binding.dashboardBackgroundLv.setVisibility(View.VISIBLE);
      binding.dashboardBackgroundLtContainer.setVisibility(View.GONE);

      binding.logoLv.setVisibility(View.VISIBLE);
      binding.logoLt.setVisibility(View.GONE);

      binding.whiteGrandientImage.setVisibility(View.GONE);
      binding.healthInsuranceTitle.setVisibility(View.GONE);
    }
    // Attach is the last step, so any view calls the presenter makes here find the binding and
    // appInfo already set.
    presenter.onAttach(this);
  }

  /**
   * Remembers the section, then tries biometric login if easy login is on. A strong biometric gets
   * a fresh key and signature; any failure there falls back to a prompt without a crypto object.
   * With no usable authenticator, or when easy login is off, control falls through to
   * AuthActivity.
   */
  @Override
  public void openAuth(boolean hasEasyLogin, int section) {

    openNextSection = section;

    if (hasEasyLogin) {
      if (canAuthenticateWithCrypto()) {
        Signature signature = null;
        try {
          generateKeyPair(KEY_NAME, true);
          signature = initSignature(KEY_NAME);

        } catch (Exception e) {
          showBiometricPrompt();
          return;
        }

        showBiometricPrompt(signature);
        return;
      } else if (canAuthenticateWithoutCrypto()) {
        showBiometricPrompt();
        return;
      }
    }

    // Maps section ids to AuthActivity's ARG_TYPE: CLAIMS(1)→2, SUBMIT(2)→1, YOUR_CARD(3)→3,
    // POLICY_LIMITS(4)→4. Any other id starts the activity with no ARG_TYPE. The result comes back
    // as REQUEST_AUTH in onActivityResult.
    Intent intent = new Intent(this, AuthActivity.class);
    switch (openNextSection) {
      case DashboardContract.SECTION_CLAIMS:
        intent.putExtra("ARG_TYPE", 2);
        break;
      case DashboardContract.SECTION_SUBMIT:
        intent.putExtra("ARG_TYPE", 1);
        break;
      case DashboardContract.SECTION_YOUR_CARD:
        intent.putExtra("ARG_TYPE", 3);
        break;
      case DashboardContract.SECTION_POLICY_LIMITS:
        intent.putExtra("ARG_TYPE", 4);
    }
    startActivityForResult(intent, REQUEST_AUTH);
  }

  @Override
  public boolean canAuthenticateWithCrypto() {
    // Only class-3 (strong) biometrics count here; key-backed signatures need them.
    return BiometricManager.from(this)
        .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
  }

  @Override
  public boolean canAuthenticateWithoutCrypto() {
    // True if a strong biometric, a weak biometric or the device PIN/pattern/password can be used.
    return BiometricManager.from(this)
        .canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.BIOMETRIC_WEAK
                | BiometricManager.Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS;
  }

  /**
   * Used only to pick the prompt title: the biometric text when either biometric class is usable,
   * the PIN text when only the device credential is.
   */
  private boolean isBiometricAuthentication() {
    BiometricManager manager = BiometricManager.from(this);
    return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        || manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
  }

  private void showBiometricPrompt() {
    showBiometricPrompt(null);
  }

  /**
   * Builds the prompt with the same three allowed authenticators as canAuthenticateWithoutCrypto.
   * The plain authenticate call is used whenever that check passes; otherwise the signature is
   * wrapped in a CryptoObject.
   */
  private void showBiometricPrompt(final Signature signature) {
    BiometricPrompt.AuthenticationCallback authenticationCallback = getAuthenticationCallback();

    BiometricPrompt biometricPrompt = new BiometricPrompt(
        this,
        getMainThreadExecutor(),
        authenticationCallback
    );

    BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(isBiometricAuthentication() ? R.string.biometric_auth : R.string.biometric_auth_pin))
        .setAllowedAuthenticators(
            BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.BIOMETRIC_WEAK |
                BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        .build();

    if (canAuthenticateWithoutCrypto()) {
      biometricPrompt.authenticate(promptInfo);
    } else {
      biometricPrompt.authenticate(
          promptInfo, new BiometricPrompt.CryptoObject(signature));
    }
  }

  /**
   * On success the remembered openNextSection goes to the presenter. onAuthenticationFailed fires
   * on each rejected attempt while the prompt stays open, so it only shows a toast. Errors and
   * cancels fall through to the default handling and leave the section pending.
   */
  private BiometricPrompt.AuthenticationCallback getAuthenticationCallback() {
    return new BiometricPrompt.AuthenticationCallback() {
      @Override
      public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
      }

      @Override
      public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        Timber.d("Biometric auth was successful");
        presenter.onBiometricAuth(openNextSection);
      }

      @Override
      public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        Timber.e("DASHBOARD: onAuthenticationFailed");
        Toast.makeText(DashboardActivity.this, R.string.authorization_failed, Toast.LENGTH_SHORT)
            .show();
      }
    };
  }

  /**
   * Creates an EC secp256r1 signing key in AndroidKeyStore that needs user authentication before
   * each use. Any exception inside the try is caught, so in that case the method returns null
   * instead of throwing.
   */
  private KeyPair generateKeyPair(String keyName, boolean invalidatedByBiometricEnrollment) throws Exception {
    KeyPair generateKeyPair = null;
    try {
      KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");

      KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_SIGN)
          .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
          .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
          // Require the user to authenticate to authorize every use of the key
          .setUserAuthenticationRequired(true);

      // Generated keys are invalidated when new biometrics are enrolled on the device
      builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);
      keyPairGenerator.initialize(builder.build());

      generateKeyPair = keyPairGenerator.generateKeyPair();
    } catch (Exception exception) {
    }
    return generateKeyPair;
  }

  /**
   * Loads the AndroidKeyStore and returns null when the alias is absent. Otherwise it pairs the
   * certificate's public key with the stored private key.
   */
  private KeyPair getKeyPair(String keyName) throws Exception {
    KeyPair keyPair = null;
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);
    if (keyStore.containsAlias(keyName)) {
      // Get public key
      PublicKey publicKey = keyStore.getCertificate(keyName).getPublicKey();
      // Get private key
      PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyName, null);
      // Return a key pair
      keyPair = new KeyPair(publicKey, privateKey);
    }
    return keyPair;
  }

  /**
   * Returns a SHA256withECDSA signer set up with the stored private key, or null when getKeyPair
   * finds no key under the alias.
   */
  private Signature initSignature(String keyName) throws Exception {
    KeyPair keyPair = getKeyPair(keyName);

    if (keyPair != null) {
      Signature signature = Signature.getInstance("SHA256withECDSA");
      signature.initSign(keyPair.getPrivate());
      return signature;
    }

    return null;
  }

  private Executor getMainThreadExecutor() {
    return new MainThreadExecutor();
  }

  /**
   * Posts each callback to the main looper, so BiometricPrompt results run on the UI thread and
   * can touch views and the presenter.
   */
  private static class MainThreadExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
      handler.post(command);
    }
  }

  @Override
  protected void setUp() {
  }

  @Override
  public void openClaims() {
    startActivity(new Intent(this, ClaimsActivity.class));
  }

  @Override
  public void openSubmit() {
    startActivity(new Intent(this, SubmitContactsActivity.class));
  }

  @Override
  public void showAuthError() {
    Toast.makeText(this, R.string.authorization_failed, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showTokenRefreshError() {
    Toast.makeText(getApplicationContext(), getString(R.string.session_expired_message), Toast.LENGTH_LONG).show();
  }

  @Override
  public void enableBiometricAuth() {
    SimpleAuthSetupBottomSheet.newInstance().showDialog(getSupportFragmentManager());
  }

  /**
   * Called by SimpleAuthSetupBottomSheet after easy-login setup. It records the preference, then
   * opens the pending section once and clears it, so a repeated call with nothing pending does
   * nothing.
   */
  @Override
  public void onSuccessful() {
    basePreferences.setHasEasyLogin(true);
    if (openNextSection == null) {
      return;
    }
    presenter.openSection(openNextSection);
    openNextSection = null;
  }

  /**
   * Same as onSuccessful, but the easy-login preference is left unchanged.
   */
  @Override
  public void onCancelled() {
    if (openNextSection == null) {
      return;
    }
    presenter.openSection(openNextSection);
    openNextSection = null;
  }

  @Override
  protected void onDestroy() {
    presenter.onDetach();
    super.onDestroy();
  }

  /**
   * Runs on every return to the screen, so the banner and data are requested again after each
   * child activity closes.
   */
  @Override
  protected void onResume() {
    super.onResume();
    presenter.requestBanner();
    presenter.requestData();
  }

  @Override
  public void showMaintenanceBanner(BannerResponse bannerResponse) {
    MaintenanceDialogFragment.newInstance(bannerResponse).showDialog(getSupportFragmentManager());
  }

  /**
   * Builds a two-column grid of four tiles. The presenter is passed as the click listener, which
   * works because Presenter extends OnDashboardItemClickListener. Only the policy-limits label
   * depends on the version: the LT text for Version.LT or ET, the LV text otherwise.
   */
  @Override
  public void setupDashboard() {
    GridLayoutManager layoutManager = new GridLayoutManager(binding.recyclerView.getContext(), 2);
    binding.recyclerView.setLayoutManager(layoutManager);
    AppInfo appInfo = new AppInfoImpl();
    List<DashboardItem> dashboardItems = new ArrayList<>();
    dashboardItems.add(new DashboardItem(R.drawable.ic_submit, R.string.submit_claims, DashboardItem.Type.SUBMIT_CLAIM));
    dashboardItems.add(new DashboardItem(R.drawable.ic_card, R.string.your_card, DashboardItem.Type.YOUR_CARD));
    dashboardItems.add(new DashboardItem(R.drawable.ic_info, R.string.dashboard_submission_status, DashboardItem.Type.SUBMISSION_STATUS));

    dashboardItems.add(new DashboardItem(
        R.mipmap.currency_euro_outline_24,
        Arrays.asList(Version.LT, Version.ET).contains(appInfo.getVersion()) ? R.string.compensa_policy_limits_lt : R.string.compensa_policy_limits_lv,
        DashboardItem.Type.COMPENSA_POLICY_LIMITS
    ));

    DashboardAdapter adapter = new DashboardAdapter(dashboardItems, presenter);
    binding.recyclerView.setAdapter(adapter);

    DashboardItemDecoration decoration = new DashboardItemDecoration();
    binding.recyclerView.addItemDecoration(decoration);
  }

  /**
   * Exactly one card opens its limits directly, with the Card object as the extra. Zero or several
   * cards open the card list instead.
   */
  @Override
  public void openPolicyLimits(List<Card> cards) {
    if (cards.size() == 1) {
      Intent intent = new Intent(this, LimitsActivity.class);
      intent.putExtra(LimitsActivity.ARG_ID, cards.get(0));
      startActivity(intent);
    } else {
      startActivity(new Intent(this, LimitsCardsActivity.class));
    }
  }

  /**
   * Version.ET always goes to CardsEstoniaActivity, whatever the card count. Otherwise one card
   * opens CardActivity with its id, and zero or several open CardsActivity. Both list screens get
   * the caller value.
   */
  @Override
  public void openYourCard(int caller, List<Card> cards) {
    if (appInfo.getVersion().equals(Version.ET)) {
      Intent intent = new Intent(this, CardsEstoniaActivity.class);
      intent.putExtra("caller", caller);
      startActivity(intent);
    } else if (cards.size() == 1) {
      Intent intent = new Intent(this, CardActivity.class);
      intent.putExtra(CardActivity.ARG_ID, cards.get(0).getId());
      startActivity(intent);
    } else {
      Intent intent = new Intent(this, CardsActivity.class);
      intent.putExtra("caller", caller);
      startActivity(intent);
    }
  }

  /**
   * Both consent screens use REQUEST_CONSENT, so onActivityResult handles their results the same
   * way.
   */
  @Override
  public void openPersonalData(int nextSection) {
    Intent intent = new Intent(this, HealthPersonalDataActivity.class);
    openNextSection = nextSection;
    startActivityForResult(intent, REQUEST_CONSENT);
  }

  @Override
  public void openTerms(int nextSection) {
    Intent intent = new Intent(this, AcknowledgeActivity.class);
    openNextSection = nextSection;
    startActivityForResult(intent, REQUEST_CONSENT);
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  /**
   * Sends consent and login results on to the presenter with the pending section. It also checks
   * whether any authenticator is available, which the presenter receives as a flag.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result can arrive with no pending section, for example after the activity is recreated. In
    // that case it falls back to the claims section, so the presenter calls below never get null.
    if (openNextSection == null) {
      openNextSection = DashboardContract.SECTION_CLAIMS;
    }
    if (requestCode == REQUEST_CONSENT) {
      if (resultCode == RESULT_OK) {
        Timber.d("Result is ok, opening section");
        boolean authEnabled = canAuthenticateWithCrypto() || canAuthenticateWithoutCrypto();
        presenter.afterConsentAccept(openNextSection, authEnabled);
      }
    } else {
      // AuthActivity can return RESULT_OK with a false RESULT_STATUS. That case is treated as a
      // failed login: only a toast is shown and the token step is skipped.
      if (resultCode == RESULT_OK && requestCode == REQUEST_AUTH && data != null && !data.getBooleanExtra(AuthActivity.RESULT_STATUS, false)) {
        Timber.e("DASHBOARD: resultCode == Activity.RESULT_OK");
        Toast.makeText(this, R.string.authorization_failed, Toast.LENGTH_SHORT).show();
        return;
      }
      // Runs for any result code once data is present, including a cancel that carries data. The
      // token may be null if the extra is missing.
      if (requestCode == REQUEST_AUTH && data != null) {
        String token = data.getStringExtra(AuthActivity.RESULT_TOKEN);
        boolean authEnabled = canAuthenticateWithCrypto() || canAuthenticateWithoutCrypto();
        presenter.onAuthorizeToken(openNextSection, token, authEnabled);
      }
    }
  }
}
