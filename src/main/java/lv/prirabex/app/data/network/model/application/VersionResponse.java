package lv.prirabex.app.data.network.model.application;

import com.google.gson.annotations.Expose;

/**
 * The newest Android version: its build number (as text), whether updating is mandatory, what
 * changed and where to get it.
 */
public class VersionResponse {

    @Expose
    private String number;
    @Expose
    private Boolean mandatory;
    @Expose
    private String description;
    @Expose
    private String url;

    public String getNumber() {
        return number;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
