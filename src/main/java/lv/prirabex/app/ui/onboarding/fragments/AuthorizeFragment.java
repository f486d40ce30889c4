/*
 * Second onboarding page: inflates its layout and shows a mipmap image chosen by the device's
 * default language and looked up by name at runtime. The name is group_3 plus a language suffix
 * for en, ru, lv, lt or et, and plain group_3 for any other language. The lookup uses
 * getActivity(), so the fragment must be attached when onCreateView runs.
 */
package lv.prirabex.app.ui.onboarding.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import lv.prirabex.app.databinding.FragmentOnboardingAuthorizeBinding;

import timber.log.Timber;

public class AuthorizeFragment extends Fragment {
    private FragmentOnboardingAuthorizeBinding binding;

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOnboardingAuthorizeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        String imageName;

        // Locale.getDefault() is read when the view is created, so a language change only takes
        // effect the next time this page's view is built.
        String language = Locale.getDefault().getLanguage();
        String imageNameFormat = "group_3%s";
        String localeFormat = "";

        switch (language) {
            case "en":
                // For example, en gives group_3_en; each listed case changes only the suffix.
                localeFormat = String.format(imageNameFormat, "_en");
                imageName = localeFormat;
                break;
            case "ru":
                localeFormat = String.format(imageNameFormat, "_ru");
                imageName = localeFormat;
                break;
            case "lv":
                localeFormat = String.format(imageNameFormat, "_lv");
                imageName = localeFormat;
                break;
            case "lt":
                localeFormat = String.format(imageNameFormat, "_lt");
                imageName = localeFormat;
                break;
            case "et":
                localeFormat = String.format(imageNameFormat, "_et");
                imageName = localeFormat;
                break;
            default:
                imageName = "group_3";
                break;
        }

        Timber.e("imageName: %s", imageName);
        // getIdentifier returns 0 when no mipmap with this name exists in the app's package, so
        // each suffixed name needs a matching resource.
        int id = getResources().getIdentifier(imageName, "mipmap", getActivity().getPackageName());
        Drawable imageDrawable = AppCompatResources.getDrawable(getActivity(), id);
        binding.imageView.setImageDrawable(imageDrawable);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
