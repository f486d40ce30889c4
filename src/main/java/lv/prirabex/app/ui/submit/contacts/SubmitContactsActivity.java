/*
 * Hosts the contact-details form shown before an expense submission and passes its logic to the
 * injected presenter. onCreate inflates the layout, injects dependencies and attaches the
 * presenter, whose loadData calls setState to fill the fields from the stored user. onSubmit packs
 * the fields into attemptSubmit, which answers with onFormError for each failing field or with
 * onSubmitted to open the expense screen. Back, up and the toolbar title each open a
 * ConfirmDialogFragment, and onPositive uses the dialog tag either to close the screen or to start
 * a logout that ends in openSplashView or showLogoutError.
 */
package lv.prirabex.app.ui.submit.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.databinding.ActivitySubmitContactsBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.customer_support.CustomerSupportDialog;
import lv.prirabex.app.ui.dialogs.confirm.ConfirmDialogFragment;
import lv.prirabex.app.ui.splash.SplashActivity;
import lv.prirabex.app.ui.submit.expense.SubmitExpenseActivity;
import lv.prirabex.app.utils.CommonUtils;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;

import retrofit2.HttpException;

public class SubmitContactsActivity extends BaseActivity implements SubmitContactsContract.View, ConfirmDialogFragment.OnConfirmListener {

    /**
     * Tags passed to ConfirmDialogFragment and handed back in onPositive, so one callback can tell
     * the leave-form dialog (1) from the logout dialog (2).
     */
    private final static int CONFIRM_BACK_DIALOG_TAG = 1;
    private final static int CONFIRM_CHANGE_DIALOG_TAG = 2;

    private ActivitySubmitContactsBinding binding;

    @Inject
    SubmitContactsContract.Presenter<SubmitContactsContract.View> presenter;

    @Inject
    BasePreferences basePreferences;

    @Inject
    CompensaApplication application;

    /**
     * Created in onCreate rather than injected; its version picks the default phone country code.
     */
    AppInfo appInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubmitContactsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appInfo = new AppInfoImpl();
        binding.submit.setOnClickListener(it -> onSubmit());
        binding.toolbarTitle.setOnClickListener(it -> onChange());

        // Must run before the toolbar title and presenter calls below, because basePreferences and
        // presenter stay null until they are injected.
        getActivityComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.toolbarTitle.setText(basePreferences.getUser().getFullName());
        // Attaching runs the presenter's loadData, which calls setState right away to prefill the
        // form.
        presenter.onAttach(this);

        // The terms string is parsed as HTML so its links become spans, and the LinkMovementMethod
        // set next makes those spans respond to taps.
        binding.termsAndConditions.setText(HtmlCompat.fromHtml(getString(R.string.accept_compensa_life_terms), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());

        CommonUtils.replaceURLSpan(binding.termsAndConditions);

        // Upper-cases letters as they are typed, so the IBAN passed to the presenter is already in
        // capitals.
        binding.bankAccount.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        // Stored without a leading plus, because onSubmit adds "+" when it joins the code and the
        // number.
        binding.countryCode.setText("371");

        // Version ET switches the default to 372 and LT to 370; any other version keeps 371.
        if (Version.ET.equals(appInfo.getVersion())){
            binding.countryCode.setText("372");
        }else if (Version.LT.equals(appInfo.getVersion())){
            binding.countryCode.setText("370");
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy so the presenter no longer holds the view once it is
        // destroyed.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {
        // NOTHING
    }

    void onSubmit() {
        // Clears markers from the previous attempt first; the presenter then reports again only
        // the fields that still fail.
        cleanAllErrors();

        String countryCode = binding.countryCode.getText().toString();
        String phone = binding.phone.getText().toString();
        // Joins code and number into one string, e.g. "371" and "12345678" give "+37112345678".
        // With an empty phone field the presenter still receives the non-empty "+371", so it
        // reports PHONE_INVALID rather than PHONE.
        presenter.attemptSubmit("+" + countryCode + phone,
                binding.email.getText().toString(),
                binding.bankAccount.getText().toString(),
                binding.acceptTerms.isChecked());
    }

    void onChange() {
        // Tapping the user's name in the toolbar asks whether to log out; a positive answer
        // reaches onPositive with CONFIRM_CHANGE_DIALOG_TAG and calls presenter.logout.
        ConfirmDialogFragment.newInstance(
                CONFIRM_CHANGE_DIALOG_TAG,
                getString(R.string.logout_title),
                getString(R.string.logout_description),
                getString(R.string.log_out),
                getString(R.string.global_cancel)
        ).showDialog(getSupportFragmentManager());
    }

    @Override
    public void setState(SubmitContactsState state) {
        binding.name.setText(state.getFullName());
        binding.phone.setText(state.getPhone());

        // Only a non-empty country code replaces the field, so a stored phone without a leading
        // "+" leaves the current code in place.
        if (state.getCountryCode() != null && !state.getCountryCode().isEmpty()) {
            binding.countryCode.setText(state.getCountryCode());
        }

        binding.email.setText(state.getEmail());
        binding.bankAccount.setText(state.getBankAccount());
    }

    @Override
    public void openSplashView() {
        // finishAffinity also closes the activities below this one in the task, so Back from the
        // splash screen cannot return to the form after logout.
        startActivity(new Intent(this, SplashActivity.class));
        finishAffinity();
    }

    @Override
    public void showLogoutError(Throwable cause) {
        // HttpException means the server answered with an error status, the three java.net types
        // cover unresolved host, timeout and refused connection, and anything else gets the
        // generic logout failure text.
        if (cause instanceof HttpException) {
            Toast.makeText(this, getString(R.string.api_error_server_error_on_logout), Toast.LENGTH_LONG).show();
        } else if (cause instanceof UnknownHostException || cause instanceof SocketTimeoutException || cause instanceof ConnectException) {
            Toast.makeText(this, getString(R.string.api_error_connection_error_on_logout), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, getString(R.string.api_error_failed_logout), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public PhoneNumberUtil getPhoneNumberUtil() {
        // Builds a new PhoneNumberUtil on each call; the presenter asks for one each time it
        // validates a non-empty phone.
        return PhoneNumberUtil.createInstance(this);
    }

    /**
     * Undoes every change onFormError can make; the terms checkbox never has its background
     * swapped, so only its error container is hidden.
     */
    private void cleanAllErrors() {
        binding.phone.setBackgroundResource(R.drawable.background_input_field);
        binding.phoneErrorContainer.setVisibility(View.GONE);
        binding.email.setBackgroundResource(R.drawable.background_input_field);
        binding.emailErrorContainer.setVisibility(View.GONE);
        binding.bankAccount.setBackgroundResource(R.drawable.background_input_field);
        binding.bankAccountErrorContainer.setVisibility(View.GONE);

        binding.termsErrorContainer.setVisibility(View.GONE);
    }

    @Override
    public void onFormError(SubmitContactsContract.Error error) {
        // Called once per failing field, so several cases can apply after one submit; the
        // "required" and "invalid" variants share field styling and differ only in the message.
        switch (error) {
            case PHONE:
                binding.phone.setBackgroundResource(R.drawable.background_input_field_error);
                binding.phoneErrorContainer.setVisibility(View.VISIBLE);
                binding.phoneErrorView.setText(getString(R.string.this_field_is_required));
                break;
            case PHONE_INVALID:
                binding.phone.setBackgroundResource(R.drawable.background_input_field_error);
                binding.phoneErrorContainer.setVisibility(View.VISIBLE);
                binding.phoneErrorView.setText(R.string.enter_valid_phone);
                break;
            case EMAIL:
                binding.email.setBackgroundResource(R.drawable.background_input_field_error);
                binding.emailErrorContainer.setVisibility(View.VISIBLE);
                binding.emailErrorView.setText(getString(R.string.this_field_is_required));
                break;
            case EMAIL_INVALID:
                binding.email.setBackgroundResource(R.drawable.background_input_field_error);
                binding.emailErrorContainer.setVisibility(View.VISIBLE);
                binding.emailErrorView.setText(R.string.enter_valid_email);
                break;
            case BANK_ACCOUNT:
                binding.bankAccount.setBackgroundResource(R.drawable.background_input_field_error);
                binding.bankAccountErrorContainer.setVisibility(View.VISIBLE);
                binding.bankAccountErrorView.setText(R.string.this_field_is_required);
                break;
            case BANK_ACCOUNT_INVALID:
                binding.bankAccount.setBackgroundResource(R.drawable.background_input_field_error);
                binding.bankAccountErrorContainer.setVisibility(View.VISIBLE);
                binding.bankAccountErrorView.setText(R.string.enter_valid_iban);
                break;
            case TERMS:
                binding.termsErrorContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onSubmitted() {
        // This activity is not finished, so Back from the expense screen returns to the filled
        // form.
        startActivity(new Intent(this, SubmitExpenseActivity.class));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up does not leave directly; it asks for confirmation and returns true to mark the event
        // as handled.
        ConfirmDialogFragment.newInstance(
                CONFIRM_BACK_DIALOG_TAG,
                getString(R.string.cancel_submission_title),
                getString(R.string.cancel_submission_description),
                getString(R.string.global_yes),
                getString(R.string.global_no)
        ).showDialog(getSupportFragmentManager());
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back only opens the dialog, and the activity
        // finishes through onPositive.
        ConfirmDialogFragment.newInstance(
                CONFIRM_BACK_DIALOG_TAG,
                getString(R.string.cancel_submission_title),
                getString(R.string.cancel_submission_description),
                getString(R.string.global_yes),
                getString(R.string.global_no)
        ).showDialog(getSupportFragmentManager());
    }

    @Override
    public void onPositive(int tag) {
        // Any tag other than CONFIRM_BACK_DIALOG_TAG is treated as the logout confirmation.
        if (tag == CONFIRM_BACK_DIALOG_TAG) {
            finish();
        } else {
            presenter.logout();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.action_call == item.getItemId()) {
            CustomerSupportDialog.newInstance()
                    .showDialog(getSupportFragmentManager());
            return true;
        }

        // IMPORTANT: Home arrow
        if (android.R.id.home == item.getItemId()) {
            // Reuses onBackPressed so the toolbar arrow shows the same leave confirmation as the
            // system Back.
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
