package lv.prirabex.app.data.network.model.offices;

import com.google.gson.annotations.Expose;

/**
 * A notice for the dashboard. A null id means there is no banner to show.
 */
public class BannerResponse {

    @Expose
    private String id;
    @Expose
    private String text;
    @Expose
    private String imageUrl;
    @Expose
    private String backgroundColor;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
