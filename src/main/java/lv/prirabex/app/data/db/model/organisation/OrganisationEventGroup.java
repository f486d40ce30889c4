/*
 * Aggregate of organisation events that share one date and institution, with sums of their total
 * and paid amounts. OrganisationEventSourceImpl fills it either while grouping downloaded events
 * or from a database query.
 */
package lv.prirabex.app.data.db.model.organisation;

import java.util.List;

public class OrganisationEventGroup {

    private long date;
    private String institution;
    private int totalAmount;
    /**
     * Sum of the events' paid amounts, not a separately stored value.
     */
    private int settledAmount;
    private List<OrganisationEvent> events;

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public List<OrganisationEvent> getEvents() {
        return events;
    }

    public void setEvents(List<OrganisationEvent> events) {
        this.events = events;
    }

    public int getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(int settledAmount) {
        this.settledAmount = settledAmount;
    }
}
