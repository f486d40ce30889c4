/*
 * Insurance card that serves as both the Gson model and the Room row, so one object travels from
 * the response to the card table unchanged. Serializable lets it be put as is into an Intent or a
 * Bundle.
 */
package lv.prirabex.app.data.db.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * An insurance card, as GET cards returns it and as the card table stores it. The columns are the
 * field names; dates are Unix seconds.
 */
@Entity(tableName = "card")
public class Card implements Serializable {

    /**
     * The key is the server's id, not a generated number. It must be set before insert, and one
     * card always maps to one row.
     */
    @PrimaryKey
    @NonNull
    @Expose
    private String id;
    @Expose
    private String number;
    @Expose
    private String holder;
    /**
     * startDate and endDate are primitive longs, so a key missing from the JSON leaves 0, which is
     * the Unix epoch and not null.
     */
    @Expose
    private long startDate;
    @Expose
    private long endDate;
    @Expose
    private String imageUrl;
    @Expose
    private String insuredPerson;
    @Expose
    private String personalCode;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInsuredPerson() {
        return insuredPerson;
    }

    public void setInsuredPerson(String insuredPerson) {
        this.insuredPerson = insuredPerson;
    }

    public String getPersonalCode() {
        return personalCode;
    }

    public void setPersonalCode(String personalCode) {
        this.personalCode = personalCode;
    }
}
