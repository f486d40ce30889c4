package lv.prirabex.app.data.db.model;

import com.google.gson.annotations.Expose;

/**
 * The consents a member has given, part of the User JSON.
 */
public class Consents {

    @Expose
    private boolean personData;
    @Expose
    private boolean terms;

    public boolean isPersonData() {
        return personData;
    }

    public boolean isTerms() {
        return terms;
    }
}
