/*
 * Gson model for an office's position. Both coordinates are primitive doubles, so a missing lat or
 * lng parses as 0.0.
 */
package lv.prirabex.app.data.network.model.offices;

import com.google.gson.annotations.Expose;

/**
 * Where an office is, in degrees.
 */
public class CoordinatesResponse {

    @Expose
    private double lat;
    @Expose
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
