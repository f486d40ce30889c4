/*
 * First onboarding page: inflates its layout and fills its image view with a mipmap looked up by
 * name from the device's default language. The name is built as group_1 followed by _en, _ru, _lv,
 * _lt or _et for those language codes, and is plain group_1 for anything else. getActivity()
 * supplies the package name and context, so the fragment must be attached when the view is
 * created.
 */
package lv.prirabex.app.ui.onboarding.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import lv.prirabex.app.databinding.FragmentOnboardingClaimsBinding;

import timber.log.Timber;

public class ClaimsFragment extends Fragment {

    private FragmentOnboardingClaimsBinding binding;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnboardingClaimsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        String imageName;

        // Only the language part of the default locale is used, so a region such as en_GB still
        // resolves to the en image.
        String language = Locale.getDefault().getLanguage();
        String imageNameFormat = "group_1%s";
        String localeFormat = "";

        switch (language) {
            case "en":
                // Example: language ru gives group_1_ru through the ru case below.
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
                imageName = "group_1";
                break;
        }

        Timber.e("imageName: %s", imageName);
        // A name with no matching mipmap makes getIdentifier return 0 instead of a resource id, so
        // every suffix listed here needs its own image.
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
