package lv.prirabex.app.data.db.model;

import com.google.gson.annotations.Expose;

/**
 * An organisation named in a card's limits (LimitsList.organisations).
 */
public class Organisation {

    @Expose
    private String name;
    @Expose
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
