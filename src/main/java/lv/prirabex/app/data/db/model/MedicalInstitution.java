package lv.prirabex.app.data.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A medical institution, as GET institutions returns it and as medical_institutions stores it.
 * id is the local row id; the server's "id" is remoteId, which a claim sends as institutionId.
 * code is what a receipt's QR code names.
 */
@Entity(tableName = "medical_institutions")
public class MedicalInstitution {

    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "remote_id")
    @SerializedName("id")
    @Expose
    private String remoteId;
    @Expose
    private String name;
    @Expose
    private String address;
    @Expose
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
