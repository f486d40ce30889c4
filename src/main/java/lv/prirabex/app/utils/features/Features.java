/*
 * Contract for the version-dependent language list, feature switches and claim page order;
 * FeaturesImpl derives each answer from the Version given by AppInfo.
 */
package lv.prirabex.app.utils.features;

import java.util.List;
import java.util.Map;

import lv.prirabex.app.ui.claims.adapter.ClaimPage;

public interface Features {
    Map<String, Language> getLanguages();

    boolean isRecipeAvailable();

    boolean isClaimToReturnAvailable();

    boolean isPersonalDataConsentRequired();

    boolean isTermsConsentRequired();

    List<ClaimPage> getClaimPages();
}
