/*
 * Pairs the claims screen's presenter and view: loadPages and loadName are requests whose results
 * arrive through setClaimPages and setName.
 */
package lv.prirabex.app.ui.claims;

import java.util.List;

import lv.prirabex.app.ui.base.BaseContract;
import lv.prirabex.app.ui.claims.adapter.ClaimPage;

public class ClaimsContract {

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {

        void loadPages();

        void loadName();
    }

    public interface View extends BaseContract.BaseView {

        void setClaimPages(List<ClaimPage> pages);

        void setName(String name);

    }
}
