/*
 * Carries one claim event as Gson decodes it from a network response and turns it into the
 * database ClaimEvent model. Each field is filled from the JSON key named in its SerializedName.
 * toClaimEvent copies all eight values across one-to-one.
 */
package lv.prirabex.app.data.network.model.claims;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lv.prirabex.app.data.db.model.ClaimEvent;

public class ClaimEventResponse {

    /**
     * Expose only has an effect when the Gson instance is built to exclude fields without it.
     * SerializedName fixes the JSON key, so renaming the field does not change what is read.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("date")
    @Expose
    private Long date;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    /**
     * The amounts are boxed Integer, so an amount missing from the JSON stays null instead of
     * becoming 0, and that null is carried into ClaimEvent.
     */
    @SerializedName("totalAmount")
    @Expose
    private Integer totalAmount;
    @SerializedName("paidAmount")
    @Expose
    private Integer paidAmount;
    @SerializedName("institution")
    @Expose
    private String institution;
    @SerializedName("risk")
    @Expose
    private String risk;
    @SerializedName("refusalReason")
    @Expose
    private String refusalReason;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Integer paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public String getRefusalReason() {
        return refusalReason;
    }

    public void setRefusalReason(String refusalReason) {
        this.refusalReason = refusalReason;
    }

    /**
     * Builds a new ClaimEvent on every call and copies each value as it is, with no conversion or
     * defaults, so nulls pass straight through.
     */
    public ClaimEvent toClaimEvent() {
        ClaimEvent claimEvent = new ClaimEvent();
        claimEvent.setStatus(status);
        claimEvent.setDate(date);
        claimEvent.setCardNumber(cardNumber);
        claimEvent.setTotalAmount(totalAmount);
        claimEvent.setPaidAmount(paidAmount);
        claimEvent.setInstitution(institution);
        claimEvent.setRisk(risk);
        claimEvent.setRefusalReason(refusalReason);
        return claimEvent;
    }
}
