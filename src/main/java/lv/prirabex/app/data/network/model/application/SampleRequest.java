/*
 * Request model holding one string, which Gson writes under the JSON key sample; the value is set
 * only through the constructor.
 */
package lv.prirabex.app.data.network.model.application;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SampleRequest {

    @SerializedName("sample")
    @Expose
    private String sample;

    public SampleRequest(String sample) {
        this.sample = sample;
    }
}
