/*
 * Room entity for one office row with a generated local key, the server's id, display texts,
 * coordinates and the main flag. Room reads and writes it through the plain getters and setters.
 */
package lv.prirabex.app.data.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An office of the insurer, stored in branches (built by OfficesResponse.toBranch()). contacts
 * holds the office's contacts as a JSON array of ContactsResponse.
 */
@Entity(tableName = "branches")
public class Branch {

    /**
     * Room treats 0 as unset here, so a new Branch left at 0 gets its key assigned on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Only this field and main are renamed; every other field is stored under a column of its own
     * name.
     */
    @ColumnInfo(name = "branch_remote_id")
    private String remoteId;
    private String name;
    private String address;
    /**
     * Latitude and longitude are primitive doubles, so this column is never null and an unset
     * value reads as 0.0.
     */
    private double latitude;
    private double longitude;
    private String hours;
    private String contacts;
    /**
     * is_main was added with DEFAULT 0 and no NOT NULL, so it stays boxed.
     */
    @ColumnInfo(name = "is_main", defaultValue = "0")
    private Boolean main;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * This can return null for a row whose is_main is NULL. Unboxing that null, as in if
     * (getMain()), throws, so Boolean.TRUE.equals(getMain()) is the form that always works.
     */
    public Boolean getMain() {
        return main;
    }

    public void setMain(Boolean main) {
        this.main = main;
    }
}
