package lv.prirabex.app.data.network.model.claims;

import com.google.gson.annotations.Expose;

/**
 * The answer to POST claimFile: the id the server gave the uploaded file.
 */
public class ClaimDocumentResponse {

    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
