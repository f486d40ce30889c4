package lv.prirabex.app.data.network.model.limits;

import com.google.gson.annotations.Expose;

import java.util.List;

import lv.prirabex.app.data.db.model.Limit;
import lv.prirabex.app.data.db.model.Organisation;

/**
 * The limits of one card and the organisations they refer to.
 */
public class LimitsList {

    @Expose
    private List<Limit> limits;
    @Expose
    private List<Organisation> organisations;

    public List<Limit> getLimits() {
        return limits;
    }

    public List<Organisation> getOrganisations() {
        return organisations;
    }
}
