/*
 * Gson-mapped model of a limit node that is also an item in a nested recycler-view list. Each node
 * can hold child Limit nodes under the JSON key items, so a response parses into a tree.
 * Percentages arrive as strings. Amounts, waiting days and counts are nullable Integers, so a
 * missing key leaves them null rather than 0. The organisation-visibility flag and the
 * organisation list carry neither @SerializedName nor @Expose, and a Gson instance that requires
 * @Expose skips both.
 */
package lv.prirabex.app.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lv.prirabex.app.limitsrecyclerview.RecyclerViewItem;

public class Limit extends RecyclerViewItem {

    /**
     * Starts false and changes only through setOrganizationVisibile.
     */
    private boolean isOrganizationVisibile = false;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("parentId")
    @Expose
    private String parentId;
    @SerializedName("risk")
    @Expose
    private String risk;

    @SerializedName("percent")
    @Expose
    private String percent;
    @SerializedName("organisationPercent")
    @Expose
    private String organisationPercent;
    @SerializedName("totalPercent")
    @Expose
    private String totalPercent;
    @SerializedName("totalAmount")
    @Expose
    private Integer totalAmount;
    @SerializedName("remainingAmount")
    @Expose
    private Integer remainingAmount;
    @SerializedName("waitingDays")
    @Expose
    private Integer waitingDays;
    @SerializedName("services")
    @Expose
    private ArrayList<Service> services;
    /**
     * The JSON key totalTimes maps to this field, whose accessors are getTimes and setTimes.
     */
    @SerializedName("totalTimes")
    @Expose
    private Integer times;
    /**
     * Read from the key remainingTimes; the accessors are getTimesRemaining and setTimesRemaining.
     */
    @SerializedName("remainingTimes")
    @Expose
    private Integer timesRemaining;
    private List<Organisation> organisations = null;

    /**
     * Child nodes of the same type, parsed recursively; null when the key is absent.
     */
    @SerializedName("items")
    @Expose
    private List<Limit> items = null;

    /**
     * The only constructor; nestedLevel is passed unchanged to the RecyclerViewItem constructor.
     */
    public Limit(int nestedLevel) {
        super(nestedLevel);
    }

    public List<Organisation> getOrganisations() {
        return organisations;
    }

    public boolean isOrganizationVisibile() {
        return isOrganizationVisibile;
    }

    public void setOrganizationVisibile(boolean organizationVisibile) {
        isOrganizationVisibile = organizationVisibile;
    }

    public void setOrganisations(List<Organisation> organisations) {
        this.organisations = organisations;
    }

    public List<Limit> getItems() {
        return items;
    }

    public void setItems(List<Limit> items) {
        this.items = items;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getOrganisationPercent() {
        return organisationPercent;
    }

    public void setOrganisationPercent(String organisationPercent) {
        this.organisationPercent = organisationPercent;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(Integer remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public Integer getWaitingDays() {
        return waitingDays;
    }

    public void setWaitingDays(Integer waitingDays) {
        this.waitingDays = waitingDays;
    }

    public ArrayList<Service> getServices() {
        return services;
    }

    public void setServices(ArrayList<Service> services) {
        this.services = services;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public Integer getTimesRemaining() {
        return timesRemaining;
    }

    public void setTimesRemaining(Integer timesRemaining) {
        this.timesRemaining = timesRemaining;
    }

    public String getTotalPercent() {
        return totalPercent;
    }

    public void setTotalPercent(String totalPercent) {
        this.totalPercent = totalPercent;
    }
}
