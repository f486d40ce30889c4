/*
 * Pairs the biometric settings view with its presenter. The presenter changes the easy-login
 * setting, and the view is only told whether it is now on.
 */
package lv.prirabex.app.ui.settings.biometric;

import lv.prirabex.app.ui.base.BaseContract;

public class BiometricContract {

    public interface View extends BaseContract.BaseView {

        void setHasBiometric(boolean value);
    }


    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {

        void removeBiometric();

        void enableBiometricAuth();
    }
}
