/*
 * Event of an organisation claim that serves as both the Gson model and the Room row, so a parsed
 * list can be inserted into organisation_event as is. SecureString has no column type of its own
 * and relies on a type converter.
 */
package lv.prirabex.app.data.db.model.organisation;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

import lv.prirabex.app.data.db.SecureString;

/**
 * An event of an organisation claim, as GET organisationEvents returns it and as
 * organisation_event stores it. id is the local row id and is not read from JSON. The card number
 * is kept encrypted through Converters. Amounts are cents and the date is Unix seconds.
 */
@Entity(tableName = "organisation_event")
public class OrganisationEvent {

    /**
     * No server value feeds this key. Inserting the same parsed events twice therefore stores two
     * copies, and clearing with deleteAll before a reload avoids that.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "card_number")
    @Expose
    private SecureString cardNumber;
    /**
     * A primitive long, so a missing JSON key becomes 0. OrganisationEventDao.getAll matches this
     * column by exact value.
     */
    @Expose
    private long date;
    /**
     * All three amounts are primitive ints. An absent amount reads as 0, so 0 cents and a missing
     * key cannot be told apart.
     */
    @ColumnInfo(name = "total_amount")
    @Expose
    private int totalAmount;
    @ColumnInfo(name = "paid_amount")
    @Expose
    private int paidAmount;
    @ColumnInfo(name = "overpaid_amount")
    @Expose
    private int overpaidAmount;
    @Expose
    private String institution;
    @Expose
    private String risk;
    @Expose
    private String status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public SecureString getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(SecureString cardNumber) {
        this.cardNumber = cardNumber;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(int paidAmount) {
        this.paidAmount = paidAmount;
    }

    public int getOverpaidAmount() {
        return overpaidAmount;
    }

    public void setOverpaidAmount(int overpaidAmount) {
        this.overpaidAmount = overpaidAmount;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
