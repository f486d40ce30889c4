package lv.prirabex.app.data.network.model.claims;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lv.prirabex.app.data.db.model.Claim;

/**
 * Gson wire model for one private claim. Every field is boxed, so a key missing from the JSON
 * stays null.
 */
public class ClaimResponse {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("date")
    @Expose
    private Long date;
    @SerializedName("totalAmount")
    @Expose
    private Integer totalAmount;
    @SerializedName("paidAmount")
    @Expose
    private Integer paidAmount;
    @SerializedName("settled")
    @Expose
    private Boolean settled;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("refusalReason")
    @Expose
    private String refusalReason;

    /**
     * Copies field by field into a new Claim; the server's id becomes the claim's remoteId and the
     * local id is left for the database to assign.
     */
    public Claim toClaim() {
        Claim claim = new Claim();
        claim.setRemoteId(id);
        claim.setNumber(number);
        claim.setDate(date);
        claim.setTotalAmount(totalAmount);
        claim.setPaidAmount(paidAmount);
        claim.setSettled(settled);
        claim.setStatus(status);
        claim.setRefusalReason(refusalReason);
        return claim;
    }
}
