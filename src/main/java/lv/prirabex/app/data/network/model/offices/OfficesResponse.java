/*
 * Holds one office as Gson reads it from the network and converts it into the database Branch
 * model. With no SerializedName, the JSON keys must match the field names exactly. toBranch
 * flattens the nested coordinates into latitude and longitude and stores the contacts as a JSON
 * string.
 */
package lv.prirabex.app.data.network.model.offices;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.util.List;

import lv.prirabex.app.data.db.model.Branch;

public class OfficesResponse {

    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String address;
    @Expose
    private CoordinatesResponse coordinates;
    @Expose
    private List<ContactsResponse> contacts = null;
    @Expose
    private String hours;
    /**
     * This is a primitive boolean, so an office whose JSON lacks the key is treated as not the
     * main office.
     */
    @Expose
    private boolean mainOffice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public CoordinatesResponse getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(CoordinatesResponse coordinates) {
        this.coordinates = coordinates;
    }

    public List<ContactsResponse> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactsResponse> contacts) {
        this.contacts = contacts;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public Branch toBranch() {
        Branch branch = new Branch();
        branch.setRemoteId(id);
        branch.setName(name);
        branch.setAddress(address);
        // coordinates is read without a null check, so toBranch needs a response that includes it;
        // if the object is missing, the call ends in a NullPointerException.
        branch.setLatitude(coordinates.getLat());
        branch.setLongitude(coordinates.getLng());
        branch.setHours(hours);
        branch.setMain(mainOffice);
        // Contacts start as null and are replaced only for a non-empty list, so a missing list and
        // an empty list both give a Branch with null contacts.
        branch.setContacts(null);

        if (getContacts() != null && getContacts().size() > 0) {
            branch.setContacts(new Gson().toJson(getContacts()));
        }

        return branch;
    }

    public boolean isMainOffice() {
        return mainOffice;
    }

    public void setMainOffice(boolean mainOffice) {
        this.mainOffice = mainOffice;
    }
}
