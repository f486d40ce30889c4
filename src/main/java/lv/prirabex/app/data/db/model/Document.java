package lv.prirabex.app.data.db.model;

import java.io.File;

/**
 * A file attached to a new claim: the local file and the id the server gave it on upload.
 */
public class Document {

    private String remoteId;
    private File file;

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
