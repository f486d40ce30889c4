/*
 * Third onboarding page: inflates its layout and shows a mipmap picked at runtime from the
 * device's default language. group_2 gets a suffix for the language codes en, ru, lv, lt and et,
 * and any other language uses the unsuffixed group_2. Resources are resolved through
 * getActivity(), which must be non-null when onCreateView runs, that is, while the fragment is
 * attached to the onboarding activity.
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

import lv.prirabex.app.databinding.FragmentOnboardingSubmissionsBinding;

import timber.log.Timber;

public class SubmissionsFragment extends Fragment {
    private FragmentOnboardingSubmissionsBinding binding;

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOnboardingSubmissionsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        String imageName;

        // The language is read at every view creation, so pages rebuilt by the state pager adapter
        // pick up the current default locale.
        String language = Locale.getDefault().getLanguage();
        String imageNameFormat = "group_2%s";
        String localeFormat = "";

        switch (language) {
            case "en":
                // For example, lv gives group_2_lv; the switch changes only the suffix passed to
                // the format.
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
                imageName = "group_2";
                break;
        }

        Timber.e("imageName: %s", imageName);
        // The resource is found by name, not by a compile-time id, so renaming a mipmap breaks the
        // lookup silently: getIdentifier returns 0 when no resource with that name exists.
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
