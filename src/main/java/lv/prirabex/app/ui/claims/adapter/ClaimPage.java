/*
 * Lists the claim tabs, each tied to the string resource used as its tab title.
 */
package lv.prirabex.app.ui.claims.adapter;

import lv.prirabex.app.R;

public enum ClaimPage {

    ORGANISATION(R.string.organisation_claims),
    PRIVATE(R.string.private_claims);

    private int stringId;

    ClaimPage(int stringId) {
        this.stringId = stringId;
    }

    public int getStringId() {
        return stringId;
    }
}
