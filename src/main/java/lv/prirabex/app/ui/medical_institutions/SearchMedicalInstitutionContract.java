/*
 * Pairs the search screen's view and presenter interfaces: the presenter receives query text
 * through onSearch and pushes matching institutions back through setInstitutions.
 */
package lv.prirabex.app.ui.medical_institutions;

import java.util.List;

import lv.prirabex.app.data.db.model.MedicalInstitution;
import lv.prirabex.app.ui.base.BaseContract;

public class SearchMedicalInstitutionContract {

    public interface View extends BaseContract.BaseView {
        void setInstitutions(List<MedicalInstitution> institutions);
    }

    public interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {

        void onSearch(String query);
    }
}
