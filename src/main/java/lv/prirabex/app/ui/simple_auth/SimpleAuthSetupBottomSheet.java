/*
 * Bottom sheet that asks the user to turn on quick login and confirms it with a system biometric
 * or device-credential prompt, reporting the outcome to the host activity through AuthListener.
 * The host must be a BaseActivity that implements AuthListener. Tapping the use button picks a
 * path: if strong biometrics are available, it creates an EC signing key in Android Keystore and
 * an ECDSA signature over it before showing the prompt; otherwise it shows the prompt without
 * them. Success notifies the host and dismisses the sheet. Errors and rejected attempts show a
 * toast and leave the sheet open.
 */
package lv.prirabex.app.ui.simple_auth;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricManager.Authenticators;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.BottomsheetSimpleAuthBinding;
import lv.prirabex.app.di.components.ActivityComponent;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.base.BaseBottomSheetFragment;

import timber.log.Timber;

public class SimpleAuthSetupBottomSheet extends BaseBottomSheetFragment implements SimpleAuthContract.View {


    private BottomsheetSimpleAuthBinding binding;
    private BaseActivity context;

    public static final int TYPE_FINGER_PRINT = 1;
    public static final int TYPE_FACE_UNLOCK = 2;

    /**
     * Created once per process when the class loads, so every sheet in one process uses the same
     * alias, and a new process uses a new one.
     */
    private static final String KEY_NAME = UUID.randomUUID().toString();

    private BottomSheetDialogFragment dialog;
    /**
     * The host activity, set in onAttach. It gets the cancel and success callbacks.
     */
    private AuthListener listener;

    @Inject
    SimpleAuthContract.Presenter<SimpleAuthContract.View> presenter;

    public static final String TAG = "SimpleAuthSetupBottomSheet";

    public SimpleAuthSetupBottomSheet() {

    }

    public static SimpleAuthSetupBottomSheet newInstance() {
        SimpleAuthSetupBottomSheet fragment = new SimpleAuthSetupBottomSheet();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = this;
        // Requires the host to be a BaseActivity, otherwise this cast throws. The BiometricManager
        // checks below use this context.
        context = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomsheetSimpleAuthBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        binding.useAuth.setOnClickListener(view -> {

            // The strong-biometric path is tried first. If it is unavailable, the broader check
            // that includes device credentials decides whether a prompt is shown at all.
            if (canAuthenticateWithCrypto()) {

                Signature signature = null;
                try {
                    // generateKeyPair catches its own errors and returns null. In that case no
                    // alias exists, initSignature returns null and signature stays null, so only
                    // exceptions from initSignature reach this catch.
                    generateKeyPair(KEY_NAME, true);
                    signature = initSignature(KEY_NAME);
                } catch (Exception exception) {
                    showBiometricPrompt();
                    return;
                }

                showBiometricPrompt(signature);
            } else if (canAuthenticateWithoutCrypto()) {
                showBiometricPrompt();
            }
        });

        binding.cancel.setOnClickListener(view -> {
            // The listener can be null once the fragment is detached, so the call is guarded
            // before dismissing.
            if (listener != null) {
                listener.onCancelled();
            }
            dismiss();
        });

        ActivityComponent activityComponent = getActivityComponent();
        // Injection and the presenter attach happen only when an activity component is available.
        if (activityComponent != null) {
            activityComponent.inject(this);
            presenter.onAttach(this);
        }

        // Computed once when the view is created, so all four labels agree even if enrollment
        // changes while the sheet is open.
        boolean isBiometric = isBiometricAuthentication();
        binding.title.setText(isBiometric ? R.string.use_touch_id : R.string.use_pin);
        binding.description.setText(isBiometric ? R.string.activate_touch_id : R.string.activate_pin);
        // The condition is negated here but maps the same way as the title: biometric gives the
        // touch-id label, otherwise the PIN label.
        binding.useAuth.setText(!isBiometric ? R.string.use_pin : R.string.use_touch_id);
        // The biometric image is shown only when some biometric class can authenticate.
        binding.authImage.setVisibility(!isBiometric ? View.GONE : View.VISIBLE);

        return root;
    }

    @Override
    public void dismissDialog() {
        dismissDialog(TAG);
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails as soon as the sheet attaches if the host does not implement AuthListener, and
            // rethrows with a message naming the host.
            listener = (SimpleAuthSetupBottomSheet.AuthListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement AuthListener");
        }
    }

    private boolean canAuthenticateWithCrypto() {
        // Determine whether the device supports Class 3 (strong) biometrics.
        BiometricManager biometricManager = BiometricManager.from(context);
        // Returns true only when class 3 hardware is present and a biometric is enrolled.
        return biometricManager.canAuthenticate(Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    private boolean canAuthenticateWithoutCrypto() {
        // Determine whether the device can authenticate with biometrics or a device credential (PIN/pattern/password).
        BiometricManager biometricManager = BiometricManager.from(context);
        // The flags are combined, so success means at least one of strong biometrics, weak
        // biometrics or a PIN, pattern or password can be used.
        return biometricManager.canAuthenticate(Authenticators.BIOMETRIC_STRONG | Authenticators.BIOMETRIC_WEAK
                | Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    private boolean isBiometricAuthentication() {
        BiometricManager biometricManager = BiometricManager.from(context);
        // Two separate queries, where either success counts. Device credentials are not included,
        // so a device with only a PIN gets the PIN wording.
        return biometricManager.canAuthenticate(Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
                || biometricManager.canAuthenticate(Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    private void showBiometricPrompt() {
        // A null signature stands for authentication with no crypto object.
        showBiometricPrompt(null);
    }

    private void showBiometricPrompt(Signature signature) {
        BiometricPrompt.AuthenticationCallback authenticationCallback = getAuthenticationCallback();

        // A new prompt is built for each tap and tied to this fragment. Its callbacks are
        // delivered on the main thread through the executor below.
        BiometricPrompt biometricPrompt = new BiometricPrompt(this,
                getMainThreadExecutor(), authenticationCallback);

        // Device credentials are among the allowed authenticators, so the prompt can fall back to
        // PIN, pattern or password. androidx.biometric then forbids negative button text, and none
        // is set here.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(isBiometricAuthentication() ? R.string.biometric_auth : R.string.biometric_auth_pin))
                .setAllowedAuthenticators(Authenticators.BIOMETRIC_STRONG | Authenticators.BIOMETRIC_WEAK
                        | Authenticators.DEVICE_CREDENTIAL)
                .build();

        // Display the BiometricPrompt dialog.
        if (canAuthenticateWithoutCrypto()) {
            // Whenever the combined check passes, the prompt runs without a crypto object even if
            // a signature was prepared. For example, with strong biometrics enrolled the combined
            // check is also true, so this branch is taken.
            biometricPrompt.authenticate(promptInfo);
        } else {
            biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(signature));

        }
    }

    private BiometricPrompt.AuthenticationCallback getAuthenticationCallback() {
        return new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Every callback logs at error level with the same prefix, including the success
                // callback.
                Timber.e("SIMPLE AUTH: onAuthenticationError");
                // Called for any terminal error, including the user closing the prompt, so closing
                // it also shows this toast. The sheet stays open for another try.
                DynamicToast.makeError(context, getString(R.string.authorization_failed)).show();
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // The host is told only while a listener is set, but the sheet is dismissed either
                // way. The result and its crypto object are not read.
                if (listener != null) {
                    Timber.e("SIMPLE AUTH: onAuthenticationSucceeded");
                    listener.onSuccessful();
                }
                dismiss();
            }

            @Override
            public void onAuthenticationFailed() {
                // Called for each rejected attempt while the prompt stays up, so a toast appears
                // for every miss.
                super.onAuthenticationFailed();
                Timber.e("SIMPLE AUTH: onAuthenticationFailed");
                DynamicToast.makeError(context, getString(R.string.authorization_failed)).show();
            }
        };
    }

    private KeyPair generateKeyPair(String keyName, boolean invalidatedByBiometricEnrollment) throws Exception {
        try {
            // The AndroidKeyStore provider keeps the private key inside the platform keystore, and
            // the key is usable only for signing.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");

            // The Builder object is used to set all of the parameters for the key.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256,
                            KeyProperties.DIGEST_SHA384,
                            KeyProperties.DIGEST_SHA512)
                    // Require the user to authenticate before they can use the key.
                    .setUserAuthenticationRequired(true);

            // Generated keys will be invalidated if the biometric templates are added more to user device.
            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);

            // User authentication is required, so generation fails when the device has no secure
            // lock screen. That error ends up in the catch below.
            keyPairGenerator.initialize(builder.build());

            KeyPair keyPair = keyPairGenerator.generateKeyPair();

            return keyPair;

        } catch (Exception exception) {
            // Any failure returns null, so the caller cannot tell why generation failed. It can
            // only find that no alias exists.
            return null;
        }
    }

    private KeyPair getKeyPair(String keyName) throws Exception {

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore has to be loaded, with a null parameter, before aliases can be queried.
        keyStore.load(null);

        if (!keyStore.containsAlias(keyName)) {
            // Returns null when the alias is missing, for example after a failed generation.
            return null;
        }

        PublicKey publicKey = keyStore.getCertificate(keyName).getPublicKey();

        // Keystore keys are protected by the platform, not by a password, so null is passed.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyName, null);

        KeyPair keyPair = new KeyPair(publicKey, privateKey);

        return keyPair;
    }

    private Signature initSignature(String keyName) throws Exception {

        KeyPair keyPair = getKeyPair(keyName);

        if (keyPair != null) {

            Signature signature = Signature.getInstance("SHA256withECDSA");
            // Because the key requires user authentication, initSign throws if a new biometric
            // enrollment has invalidated the key. The click handler then falls back to a prompt
            // without crypto.
            signature.initSign(keyPair.getPrivate());

            return signature;
        }

        return null;
    }

    private Executor getMainThreadExecutor() {
        return new MainThreadExecutor();
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper, so each execute posts the callback to the UI thread queue to
         * run after the current work.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }

    /**
     * Back, a tap outside or a swipe down cancels the sheet. Its own dismiss() after success and
     * the cancel button have told the host already, so they do not come here.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancelled();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs the onAttach done in onCreateView, detaching the presenter as the sheet's view
        // goes away.
        presenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Callbacks to the host: onSuccessful after a successful prompt, onCancelled from the cancel
     * button and when the sheet is cancelled. Each outcome reaches the host once.
     */
    public interface AuthListener {
        void onSuccessful();

        void onCancelled();
    }
}
