/*
 * Checks how the app answers the system's ACTION_VIEW_PERMISSION_USAGE intent. The manifest must
 * route that action to DataRationaleActivity. The screen shows the camera reason when the intent
 * names the camera permission group, and it still opens when no group is given.
 */
package lv.prirabex.app.ui.common.rationale;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;

import lv.prirabex.app.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PermissionRationaleTest extends AppTest {

    @Test
    public void systemAskingAboutTheCameraGetsItsReason() {
        Intent usage = new Intent(Intent.ACTION_VIEW_PERMISSION_USAGE)
                .setPackage(app().getPackageName())
                .putExtra(Intent.EXTRA_PERMISSION_GROUP_NAME, Manifest.permission_group.CAMERA);
        // Resolving through the package manager shows that the manifest's intent filter handles
        // the action for this package, not just that the class exists.
        ResolveInfo handler = app().getPackageManager().resolveActivity(usage, 0);
        assertEquals(DataRationaleActivity.class.getName(), handler.activityInfo.name);

        // The resolved class is set explicitly so that startIntent launches exactly the activity
        // the filter chose.
        usage.setClassName(app(), handler.activityInfo.name);
        assertTrue(texts(startIntent(usage)).contains("For taking pictures of receipts when submitting claim"));
    }

    @Test
    public void systemAskingWithoutAGroupStillOpensTheScreen() {
        Intent usage = new Intent(Intent.ACTION_VIEW_PERMISSION_USAGE).setClass(app(), DataRationaleActivity.class);

        // The activity is not finishing, so it did not close itself for the missing group extra.
        assertFalse(startIntent(usage).isFinishing());
    }
}
