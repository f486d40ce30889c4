package lv.prirabex.app.ui.claims.org.claim.adapter;

/**
 * One label and value row of an organisation claim, for example "Submission date" and its date.
 */
public class OrganisationInfo {
    private final String left;
    private final String right;

    public OrganisationInfo(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
