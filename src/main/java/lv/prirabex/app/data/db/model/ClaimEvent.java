/*
 * Room entity for one event row, held in a plain bean that Room fills and saves through its
 * getters and setters. Only the two int keys are primitives; every other column is an object type,
 * so each of them can hold NULL. claimId links each row to its parent claim.
 */
package lv.prirabex.app.data.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One event of a private claim, stored in claim_events under the claim's local id. Card number,
 * institution and both *_encrypted columns hold ciphertext (ClaimEventSourceImpl); the plain
 * amount columns stay null or 0 in the table.
 */
@Entity(tableName = "claim_events")
public class ClaimEvent {

    /**
     * Room assigns this key on insert when it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * This holds Claim.id, the local row id, not Claim.remoteId. No foreign key is declared, so
     * deleting a claim leaves its events in this table.
     */
    @ColumnInfo(name = "claim_id")
    private int claimId;
    private String status;
    /**
     * A boxed Long, so an event without a date stores NULL rather than 0.
     */
    private Long date;
    @ColumnInfo(name = "card_number")
    private String cardNumber;
    @ColumnInfo(name = "total_amount")
    private Integer totalAmount;
    @ColumnInfo(name = "paid_amount")
    private Integer paidAmount;
    /**
     * The encrypted amounts are text columns. A readable amount comes from decrypting these
     * strings, not from totalAmount or paidAmount.
     */
    @ColumnInfo(name = "total_amount_encrypted")
    private String totalAmountEncrypted;
    @ColumnInfo(name = "paid_amount_encrypted")
    private String paidAmountEncrypted;
    private String institution;
    private String risk;
    @ColumnInfo(name = "refusal_reason")
    private String refusalReason;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClaimId() {
        return claimId;
    }

    public void setClaimId(int claimId) {
        this.claimId = claimId;
    }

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

    public String getTotalAmountEncrypted() {
        return totalAmountEncrypted;
    }

    public void setTotalAmountEncrypted(String totalAmountEncrypted) {
        this.totalAmountEncrypted = totalAmountEncrypted;
    }

    public String getPaidAmountEncrypted() {
        return paidAmountEncrypted;
    }

    public void setPaidAmountEncrypted(String paidAmountEncrypted) {
        this.paidAmountEncrypted = paidAmountEncrypted;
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
}
