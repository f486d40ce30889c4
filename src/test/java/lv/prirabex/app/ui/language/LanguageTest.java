/*
 * Covers the language picker. Choosing English must store the locale in BasePreferences, open
 * onboarding with the English artwork and make API requests carry the language in their user
 * agent. The second test shows that after the choice, the server's version answer decides between
 * the update screen and onboarding.
 */
package lv.prirabex.app.ui.language;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;

import java.util.List;

import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.data.preferences.BasePreferences;
import lv.prirabex.app.ui.new_update.NewUpdateAvailableActivity;
import lv.prirabex.app.ui.onboarding.OnboardingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LanguageTest extends AppTest {

    @Test
    public void choosingEnglishStoresItAndOnboardingAndApiFollowIt() {
        Activity language = start(LanguageActivity.class);
        List<String> texts = texts(language);
        assertTrue(texts.toString(), texts.contains(language.getString(R.string.language_lithuanian)));

        tap(language, R.string.language_english);
        Activity onboarding = next(language);

        BasePreferences preferences = CompensaApplication.getComponent().getBasePreferences();
        assertTrue(preferences.getLocaleIsSet());
        assertEquals("EN", preferences.getLocale());
        assertTrue(onboarding instanceof OnboardingActivity);
        ImageView image = onboarding.findViewById(R.id.image_view);
        // The onboarding image must come from the English variant of the resource, which shows the
        // stored locale reached resource lookup.
        assertEquals(R.mipmap.group_1_en, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The language in the last user agent is expected in lower case, although the preference
        // holds it in upper case.
        assertTrue(server.lastUserAgent(), server.lastUserAgent().contains("Language: en;"));
    }

    @Test
    public void theVersionAnswerDecidesBetweenUpdateAndOnboarding() {
        // With the server's androidVersion number set to 112, choosing a language must lead to the
        // update screen.
        server.state().getAsJsonObject("androidVersion").addProperty("number", "112");
        Activity language = start(LanguageActivity.class);
        tap(language, R.string.language_lithuanian);
        assertTrue(next(language) instanceof NewUpdateAvailableActivity);

        // When the server answers with maintenance instead, the same choice must lead to
        // onboarding.
        server.setMaintenance("Back soon");
        language = start(LanguageActivity.class);
        tap(language, R.string.language_lithuanian);
        assertTrue(next(language) instanceof OnboardingActivity);
    }
}
