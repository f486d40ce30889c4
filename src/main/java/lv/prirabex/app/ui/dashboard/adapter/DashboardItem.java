/*
 * Holds one dashboard tile: drawable and string resource ids fixed at construction, plus a Type
 * tag that setType can replace later.
 */
package lv.prirabex.app.ui.dashboard.adapter;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class DashboardItem {

    @DrawableRes
    private final int drawableId;
    @StringRes
    private final int titleId;
    private Type type;

    public DashboardItem(@DrawableRes int drawableId, @StringRes int titleId, Type type) {
        this.drawableId = drawableId;
        this.titleId = titleId;
        this.type = type;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Kind of tile, carried inside the item that the view holders pass to the click listener.
     */
    public enum Type {
        SUBMIT_CLAIM, YOUR_CARD, SUBMISSION_STATUS, COMPENSA_POLICY_LIMITS
    }
}
