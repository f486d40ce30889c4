package lv.prirabex.app.data.pojo.settings;

/**
 * One row of the settings list: a title, an optional value shown beside it, what the row is for
 * and whether tapping it does anything.
 */
public class SettingItem {

    public enum Type {
        EASY_LOGIN,
        CAMERA_AND_STORAGE,
        LANGUAGE,
        PARTNERS,
        FAQ,
        TERMS_AND_CONDITIONS,
        CONSENT_HEALTH_PERSONAL_DATA,
        CONSENT_ACKNOWLEDGE,
        VERSION
    }

    private final String title;
    private final String info;
    private final Type type;
    private final boolean clickable;

    public SettingItem(String title, String info, Type type) {
        this(title, info, type, true);
    }

    public SettingItem(String title, String info, Type type, boolean clickable) {
        this.title = title;
        this.info = info;
        this.type = type;
        this.clickable = clickable;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public Type getType() {
        return type;
    }

    public boolean getClickable() {
        return clickable;
    }
}
