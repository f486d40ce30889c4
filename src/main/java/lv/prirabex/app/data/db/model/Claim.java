package lv.prirabex.app.data.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A private claim as stored in the claims table. id is the local row id; remoteId is the server's
 * id, used to fetch the claim's events. Amounts are cents and the date is Unix seconds.
 */
@Entity(tableName = "claims")
public class Claim implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "remote_id")
    private String remoteId;
    private Long date;
    @ColumnInfo(name = "total_amount")
    private Integer totalAmount;
    @ColumnInfo(name = "paid_amount")
    private Integer paidAmount;
    private String status;
    private String number;
    /**
     * is_settled and has_events were added with DEFAULT 0 and no NOT NULL, so they stay boxed.
     */
    @ColumnInfo(name = "is_settled", defaultValue = "0")
    private Boolean settled;
    @ColumnInfo(name = "refusal_reason")
    private String refusalReason;
    @ColumnInfo(name = "has_events", defaultValue = "0")
    private Boolean hasEvents;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Boolean getSettled() {
        return settled;
    }

    public void setSettled(Boolean settled) {
        this.settled = settled;
    }

    public String getRefusalReason() {
        return refusalReason;
    }

    public void setRefusalReason(String refusalReason) {
        this.refusalReason = refusalReason;
    }

    public Boolean getHasEvents() {
        return hasEvents;
    }

    public void setHasEvents(Boolean hasEvents) {
        this.hasEvents = hasEvents;
    }
}
