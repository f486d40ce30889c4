/*
 * Shows a bottom sheet with one button per language from the injected Features and reports the
 * tapped language code to its host activity. The host is captured as the listener in onAttach.
 * Features is injected in onCreateView, and the buttons are built in onViewStateRestored, so the
 * language map has been injected by the time the buttons need it. A tap passes the button's tag to
 * the listener, then dismisses the sheet through the base class using this class's TAG.
 */
package lv.prirabex.app.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Map;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.databinding.BottomsheetLanguageBinding;
import lv.prirabex.app.di.components.ActivityComponent;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.ui.base.BaseBottomSheetFragment;
import lv.prirabex.app.utils.features.Features;
import lv.prirabex.app.utils.features.Language;

public class LanguageBottomSheet extends BaseBottomSheetFragment {

    /**
     * Used as the fragment manager tag both when showing and when dismissing, so the two calls
     * refer to the same fragment.
     */
    public static final String TAG = LanguageBottomSheet.class.getSimpleName();

    @Inject
    Features features;

    private BaseActivity context;
    private BottomSheetDialogFragment dialog;
    private BottomsheetLanguageBinding binding;

    private OnLanguageListener listener;

    /**
     * Attaches an empty argument bundle, because the languages come from Features rather than from
     * arguments.
     */
    public static LanguageBottomSheet newInstance() {
        LanguageBottomSheet fragment = new LanguageBottomSheet();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = this;
        context = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomsheetLanguageBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        ActivityComponent activityComponent = getActivityComponent();

        // Without an activity component nothing is injected and features stays null, yet
        // populateLanguageButtons reads it.
        if (activityComponent != null) {
            activityComponent.inject(this);
        }

        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs once the view exists, so binding is set, and the buttons go into the freshly
        // inflated view group.
        populateLanguageButtons(features);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    void populateLanguageButtons(Features features) {
        ViewGroup parent = binding.languageButtonViewGroup;

        LayoutInflater inflater = LayoutInflater.from(requireContext());

        for (Map.Entry<String, Language> entry : features.getLanguages().entrySet()) {
            Language language = entry.getValue();

            Button button = (Button) inflater.inflate(R.layout.button_language, parent, false);
            // The label comes from the language's string resource, while the tag keeps its
            // abbreviation; the click handler reads the tag back and sends it to the listener.
            button.setText(language.getStringId());
            button.setTag(language.getAbbr());
            button.setOnClickListener(view -> {
                String locale = view.getTag().toString();
                if (listener != null) {
                    listener.onLanguageSelected(locale);
                }
                // The sheet is dismissed even when no listener is set.
                dismissDialog();
            });

            binding.languageButtonViewGroup.addView(button);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnLanguageListener; otherwise attaching fails with
            // a ClassCastException naming the host.
            listener = (OnLanguageListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnLanguageListener");
        }
    }

    public interface OnLanguageListener {
        void onLanguageSelected(String language);

    }
}
