/*
 * Declares the two sides of the language screen: the view that draws language buttons and opens
 * the next screen, and the presenter that receives the selected language abbreviation.
 */
package lv.prirabex.app.ui.language;

import lv.prirabex.app.ui.base.BaseContract;
import lv.prirabex.app.utils.features.Features;

public class LanguageContract {
    public interface View extends BaseContract.BaseView {
        void openOnboarding();
        void openNewUpdateAvailableActivity(Boolean updateMandatory, String updateDescription, String storeUrl);
        void populateLanguageButtons(Features features);
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        void selectLanguage(String language);
    }
}
