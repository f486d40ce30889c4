package lv.prirabex.app.data.network.model.offices;

import com.google.gson.annotations.Expose;

/**
 * One contact of an office: its kind ("phone", "email" or another word), a label, an optional
 * second label and the value to call or write to.
 */
public class ContactsResponse {

    @Expose
    private String type;
    @Expose
    private String label;
    @Expose
    private String secondaryLabel;
    @Expose
    private String value;

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public String getValue() {
        return value;
    }
}
