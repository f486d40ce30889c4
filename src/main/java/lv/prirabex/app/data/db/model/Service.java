package lv.prirabex.app.data.db.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The services a limit covers: an optional intro text and the list of service names.
 */
public class Service {

    @Expose
    private String introText;
    @Expose
    private List<String> list;

    public String getIntroText() {
        return introText;
    }

    public List<String> getList() {
        return list;
    }
}
