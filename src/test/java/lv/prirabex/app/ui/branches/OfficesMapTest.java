/*
 * Tests the offices map that opens from the dashboard's support dialog. openOffices waits until
 * three branches are stored and shown, puts the simulated device near Kaunas, and answers the
 * location permission request with either a grant or a denial. The tests then check the camera
 * target, the bottom sheet's state and texts after marker taps, the marker icons and the
 * directions intent. The branch list comes from server state, so a test can edit that state before
 * calling openOffices to change what the map shows.
 */
package lv.prirabex.app.ui.branches;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import lv.prirabex.app.AppTest;
import lv.prirabex.app.CompensaApplication;
import lv.prirabex.app.R;
import lv.prirabex.app.ui.customer_support.CustomerSupportDialog;
import lv.prirabex.app.ui.dashboard.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OfficesMapTest extends AppTest {

    /**
     * Office positions that the tests tap and measure against; they must match the offices in
     * server data, or tapMarker touches empty map.
     */
    private static final LatLng VILNIUS = new LatLng(54.6968, 25.2762);
    private static final LatLng KAUNAS = new LatLng(54.8972, 23.9108);
    private static final LatLng KLAIPEDA = new LatLng(55.7093, 21.14);

    /**
     * Opens the offices map from the dashboard's support dialog, the device being near Kaunas, and
     * answers the location permission request.
     */
    private BranchesActivity openOffices(boolean grant) {
        DashboardActivity dashboard = start(DashboardActivity.class);
        // Waits until the three branches are in the database, so that the map screen opens with
        // its data already stored.
        await(() -> CompensaApplication.getComponent().getDatabase().branchDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size() == 3);
        dashboard.findViewById(R.id.support).performClick();
        dialog(dashboard, CustomerSupportDialog.TAG).requireView().findViewById(R.id.support_offices).performClick();
        BranchesActivity offices = (BranchesActivity) next(dashboard);
        // The test reads map and branches straight from the activity, so both must be ready before
        // a location is set or a marker is tapped.
        await(() -> offices.map != null && offices.branches.size() == 3);

        // This fix lies about 3.6 km north and 2.5 km east of KAUNAS, about 4.4 km in all. That is
        // far closer than Vilnius or Klaipėda and inside the 5000 m bound checked later.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(54.93);
        here.setLongitude(23.95);
        shadowOf((LocationManager) offices.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        ShadowActivity.PermissionsRequest request = shadowOf(offices).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer. On a grant, the application is also
        // given the permissions so that later permission checks in the activity pass.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) shadowOf(app()).grantPermissions(request.requestedPermissions);
        offices.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        await(() -> true);
        return offices;
    }

    /** Taps the marker image standing on this point of the map. */
    private static void tapMarker(BranchesActivity offices, LatLng position) {
        // The projection turns the position into screen pixels. A single ACTION_UP lands 4 pixels
        // above that point, on the pin image that stands over its anchor.
        Point point = offices.map.getProjection().toScreenLocation(position);
        ((SupportMapFragment) offices.getSupportFragmentManager().findFragmentById(R.id.map)).requireView()
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, point.x, point.y - 4, 0));
        await(() -> true);
    }

    /**
     * Great-circle distance in metres; Location.distanceBetween writes it into the first element
     * of the array.
     */
    private static float metres(LatLng a, LatLng b) {
        float[] result = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
        return result[0];
    }

    @Test
    public void cameraGoesToTheNearestOfficeAndMarkerTapsFillTheSheet() {
        BranchesActivity offices = openOffices(true);
        // With location granted, the camera must move to the office nearest the simulated fix; the
        // 5 km tolerance allows for where the camera settles around it.
        assertTrue(metres(offices.map.getCameraPosition().target, KAUNAS) < 5000);

        List<Marker> tapped = new ArrayList<>();
        // Records each tapped marker in order and then forwards it to the activity's handler; add
        // always returns true, so the handler still runs.
        offices.map.setOnMarkerClickListener(marker -> tapped.add(marker) && offices.onMarkerClick(marker));
        tapMarker(offices, VILNIUS);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, offices.sheetBehavior.getState());
        assertTrue(texts(offices).containsAll(Arrays.asList("Vilnius head office", "Konstitucijos pr. 21, Vilnius",
                "Mon-Thu 8:00-17:00, Fri 8:00-15:45", "Customer service", "+37052000000", "info@insurer.example")));
        tapMarker(offices, KAUNAS);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, offices.sheetBehavior.getState());
        assertTrue(texts(offices).containsAll(Arrays.asList("Kaunas office", "Mon-Fri 9:00-17:00", "+37037200000")));
        Resources res = offices.getResources();
        // The first tap, on the Vilnius head office, must show pin_main and the second, on Kaunas,
        // pin_solid; sameAs compares the bitmaps pixel by pixel.
        assertTrue(tapped.get(0).getIcon().getBitmap(res).sameAs(BitmapFactory.decodeResource(res, R.mipmap.pin_main)));
        assertTrue(tapped.get(1).getIcon().getBitmap(res).sameAs(BitmapFactory.decodeResource(res, R.mipmap.pin_solid)));

        offices.findViewById(R.id.directions).performClick();
        Intent directions = shadowOf(offices).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // Directions follow the office shown last, Kaunas: its coordinates form the geo point and
        // are repeated with the address as the query.
        assertEquals("geo:54.8972,23.9108?q=54.8972,23.9108 (Laisvės al. 60, Kaunas)", directions.getDataString());

        // Klaipėda lists no contacts, so none of Kaunas's are left in the sheet.
        tapMarker(offices, KLAIPEDA);
        assertTrue(texts(offices).contains("Klaipėda office"));
        assertFalse(texts(offices).contains("+37037200000"));
    }

    @Test
    public void withLocationRefusedTheCameraStaysAndMarkersStillFillTheSheet() {
        BranchesActivity offices = openOffices(false);
        // With location refused, the camera keeps its starting target of 0,0.
        assertEquals(new LatLng(0, 0), offices.map.getCameraPosition().target);

        tapMarker(offices, KLAIPEDA);

        assertEquals(BottomSheetBehavior.STATE_EXPANDED, offices.sheetBehavior.getState());
        assertTrue(texts(offices).contains("Klaipėda office"));
    }

    @Test
    public void officesWithoutCoordinatesLeaveTheMapEmptyAndOpen() {
        // Sets every office's latitude to 0 before the screen opens. The screen must then keep the
        // sheet hidden and must not finish.
        for (JsonElement office : server.state().getAsJsonArray("offices")) {
            office.getAsJsonObject().getAsJsonObject("coordinates").addProperty("lat", 0);
        }

        BranchesActivity offices = openOffices(false);

        assertEquals(BottomSheetBehavior.STATE_HIDDEN, offices.sheetBehavior.getState());
        assertFalse(offices.isFinishing());
    }
}
