/*
 * Declares the limits screen contract: the view shows progress, receives the limits list and image
 * file, or closes. The presenter loads a card by id, and a separate listener reports clicks on a
 * single limit.
 */
package lv.prirabex.app.ui.limits;

import java.io.File;
import java.util.List;

import lv.prirabex.app.data.db.model.Limit;
import lv.prirabex.app.ui.base.BaseContract;

public class LimitsContract {
    public interface OnLimitCardClickListener {
        void onLimitCardClick(Limit limit);
    }

    public interface View extends BaseContract.BaseView {
        void close();
        void setLimits(List<Limit> limits, File imageFile);
        void setProgressVisibility(boolean visible);
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        void loadCard(String id);
        void downloadLimits();
    }
}
