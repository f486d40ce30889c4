/*
 * Gson model for a response with three up-to-date flags and a number string. @SerializedName maps
 * its snake_case JSON keys onto camelCase fields, which plain getters and setters read and change.
 */
package lv.prirabex.app.data.network.model.application;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SampleResponse {

    /**
     * Boxed Boolean, so a key missing from the JSON leaves null rather than false, and callers
     * must check for null before unboxing.
     */
    @SerializedName("version_uptodate")
    @Expose
    private Boolean versionUpToDate;
    @SerializedName("class_uptodate")
    @Expose
    private Boolean classUpToDate;
    @SerializedName("parameters_uptodate")
    @Expose
    private Boolean parametersUpToDate;
    /**
     * Stored as text, so the value is kept as sent, including any leading zeros.
     */
    @SerializedName("csdd_number")
    @Expose
    private String csddNumber;

    public Boolean getVersionUpToDate() {
        return versionUpToDate;
    }

    public void setVersionUpToDate(Boolean versionUpToDate) {
        this.versionUpToDate = versionUpToDate;
    }

    public Boolean getClassUpToDate() {
        return classUpToDate;
    }

    public void setClassUpToDate(Boolean classUpToDate) {
        this.classUpToDate = classUpToDate;
    }

    public Boolean getParametersUpToDate() {
        return parametersUpToDate;
    }

    public void setParametersUpToDate(Boolean parametersUpToDate) {
        this.parametersUpToDate = parametersUpToDate;
    }

    public String getCsddNumber() {
        return csddNumber;
    }

    public void setCsddNumber(String csddNumber) {
        this.csddNumber = csddNumber;
    }

}
