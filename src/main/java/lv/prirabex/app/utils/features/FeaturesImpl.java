/*
 * Turns the single Version reported by the injected AppInfo into a language map, boolean feature
 * switches and a claim page list. Each method asks AppInfo again on every call rather than
 * caching, so answers follow whatever AppInfo returns at that moment. LT and ET share identical
 * consent, claim-to-return and claim page settings, while only LV enables recipes.
 */
package lv.prirabex.app.utils.features;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.ui.claims.adapter.ClaimPage;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.Version;

public class FeaturesImpl implements Features {

    private final AppInfo appInfo;

    @Inject
    public FeaturesImpl(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public Map<String, Language> getLanguages() {
        // LinkedHashMap keeps insertion order, so local languages come first and EN last; for LV
        // the order is LV, RU, EN.
        Map<String, Language> languages = new LinkedHashMap<>();
        Version version = appInfo.getVersion();
        if (version == Version.LV) {
            languages.put("LV", new Language("LV", R.string.language_latvian));
            languages.put("RU", new Language("RU", R.string.language_russian));
        } else if (version == Version.LT) {
            languages.put("LT", new Language("LT", R.string.language_lithuanian));
        } else if (version == Version.ET) {
            languages.put("ET", new Language("ET", R.string.language_estonian));
            languages.put("RU", new Language("RU", R.string.language_russian));
        }
        // EN is added for every version; a version matching no branch would yield a map holding EN
        // alone.
        languages.put("EN", new Language("EN", R.string.language_english));
        // Callers get a read-only view, so attempts to modify it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(languages);
    }

    @Override
    public boolean isRecipeAvailable() {
        return appInfo.getVersion() == Version.LV;
    }

    @Override
    public boolean isClaimToReturnAvailable() {
        return appInfo.getVersion() == Version.LT || appInfo.getVersion() == Version.ET;
    }

    @Override
    public boolean isPersonalDataConsentRequired() {
        return appInfo.getVersion() == Version.LT || appInfo.getVersion() == Version.ET;
    }

    @Override
    public boolean isTermsConsentRequired() {
        return appInfo.getVersion() == Version.LT || appInfo.getVersion() == Version.ET;
    }

    @Override
    public List<ClaimPage> getClaimPages() {
        if (appInfo.getVersion() == Version.LT || appInfo.getVersion() == Version.ET) {
            // ORGANISATION is listed before PRIVATE; the fixed-size list from Arrays.asList
            // rejects adds and removes.
            return Arrays.asList(ClaimPage.ORGANISATION, ClaimPage.PRIVATE);
        } else {
            return Arrays.asList(ClaimPage.PRIVATE);
        }
    }
}
