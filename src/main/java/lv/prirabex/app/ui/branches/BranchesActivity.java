/*
 * Shows stored branches as markers on a Google map, moves the camera toward the branch nearest the
 * device, and opens a bottom sheet with a branch's details and contacts when its marker is tapped.
 * In onCreate the presenter is injected and attached, which starts an asynchronous database load
 * that returns through setBranches. The map arrives separately through onMapReady, and the device
 * location through getCurrentLocation. These three can finish in any order, so markBranches skips
 * markers while map is null, onMapReady replays markBranches for branches already held, and
 * findClosestBranch returns early until location is set.
 */
package lv.prirabex.app.ui.branches;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import lv.prirabex.app.R;
import lv.prirabex.app.data.db.model.Branch;
import lv.prirabex.app.data.network.model.offices.ContactsResponse;
import lv.prirabex.app.databinding.ActivityBranchesBinding;
import lv.prirabex.app.ui.base.BaseActivity;
import lv.prirabex.app.utils.appinfo.AppInfo;
import lv.prirabex.app.utils.appinfo.AppInfoImpl;
import lv.prirabex.app.utils.appinfo.Version;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public class BranchesActivity extends BaseActivity implements BranchesContract.View, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    private static final int REQUEST_LOCATION = 1;

    String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Inject
    BranchesContract.Presenter<BranchesContract.View> presenter;
    private ActivityBranchesBinding binding;
    /**
     * Holds the last list from setBranches; marker titles are indices into it, so its order must
     * match what setMarkers saw when onMarkerClick reads it.
     */
    ArrayList<Branch> branches = new ArrayList<>();
    GoogleMap map;
    FusedLocationProviderClient fusedLocationClient;
    Location location;
    /**
     * Branch shown in the bottom sheet, assigned only in selectBranch and read by the directions
     * button.
     */
    Branch selectedBranch;
    BottomSheetBehavior sheetBehavior;
    BranchContactAdapter adapter;
    /**
     * When true, the next camera move leaves the bottom sheet in its current state instead of
     * hiding it.
     */
    boolean ignoreHidding = false;
    AppInfo appInfo;
    /**
     * Backing list for the contact adapter; it starts empty and selectBranch later replaces the
     * adapter's items.
     */
    ArrayList<ContactsResponse> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBranchesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.directions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a geo URI whose query label is the address, for example latitude 56.95,
                // longitude 24.1 and address "X" give "geo:56.95,24.1?q=56.95,24.1 (X)".
                String uri = "";
                double lattitude = selectedBranch.getLatitude();
                double longitude = selectedBranch.getLongitude();
                try {
                    uri = "geo:" + lattitude + "," + longitude + "?q=" + lattitude
                            + "," + longitude + " (" + selectedBranch.getAddress() + ")";
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri
                            .parse(uri));
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the ACTION_VIEW intent for this URI.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    try {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(uri));
                        startActivity(intent);
                    } catch (ActivityNotFoundException ainner) {
                        // Do Nothing
                    }
                }
            }
        });


        binding.closeBottomsheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the sheet also fires the sheet callback below, which removes this button.
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        appInfo = new AppInfoImpl();
        // Injection has to come before presenter.onAttach below, which would otherwise be called
        // on a null field.
        getActivityComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        initList();
        // Starts the branch load; the list arrives later through setBranches on the UI scheduler.
        presenter.onAttach(this);
        // Returns at once when both permissions are held; otherwise the answer comes back through
        // onRequestPermissionsResult.
        requestPermissions();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later, so map stays null for the rest of onCreate.
        mapFragment.getMapAsync(this);


        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // set hidden initially
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the hidden and expanded states change the close button; every other state
                // leaves it as it was.
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        binding.closeBottomsheet.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        binding.closeBottomsheet.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // For a hideable sheet slideOffset runs from -1 when hidden up to 0 when
                // collapsed, so below -0.8 the sheet is almost fully hidden and the button is
                // removed early.
                if (slideOffset < -0.8) {
                    binding.closeBottomsheet.setVisibility(View.GONE);
                } else {
                    binding.closeBottomsheet.setVisibility(View.VISIBLE);
                }
            }
        });
        // map is still null here, so this call only starts the last-location lookup; the
        // my-location layer is turned on only when getCurrentLocation runs after the map exists.
        getCurrentLocation();
    }

    private void initList() {
        adapter = new BranchContactAdapter(this, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.contactView.setLayoutManager(layoutManager);
        binding.contactView.setAdapter(adapter);
    }

    @Override
    protected void setUp() {

    }

    @AfterPermissionGranted(REQUEST_LOCATION)
    private void onPermissionsGranted() {
        getCurrentLocation();
    }

    public boolean hasLocationPermissions() {
        return EasyPermissions.hasPermissions(this, PERMISSIONS);
    }

    public void requestPermissions() {
        if (hasLocationPermissions()) {
            return;
        }

        // The rationale text is empty; the outcome comes back through onRequestPermissionsResult.
        EasyPermissions.requestPermissions(this, "", REQUEST_LOCATION, PERMISSIONS);
    }

    /**
     * Turns on the my-location layer only when the map already exists. getLastLocation may deliver
     * null, in which case findClosestBranch returns without moving the camera.
     */
    private void getCurrentLocation() {
        if (hasLocationPermissions()) {
            if (map != null) {
                map.setMyLocationEnabled(true);
            }
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Only fine location is checked, so a grant of coarse location alone takes the else
        // branch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED) {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location neededLocation) {

                            location = neededLocation;
                            findClosestBranch();
                        }
                    });
        } else {
            // Without fine location, and only when appInfo's version is in Version.ET, the fixed
            // coordinates below become location so findClosestBranch can still frame a branch.
            if (Arrays.asList(Version.ET).contains(appInfo.getVersion())) {
                location = new Location("TransactionResponse");
                location.setLatitude(59.430528);
                location.setLongitude(24.714764);
                findClosestBranch();
            }
        }
    }

    private void selectBranch(Branch branch, Marker marker) {
        // Returns without touching the sheet when the name view is absent.
        if (binding.name == null) return;
        selectedBranch = branch;
        binding.name.setText(selectedBranch.getName());
        binding.address.setText(selectedBranch.getAddress());
        binding.description.setText(selectedBranch.getHours());
        if (selectedBranch.getContacts() != null) {
            // TypeToken keeps the generic element type Gson needs to turn the branch's contacts
            // JSON into ContactsResponse objects.
            Type listType = new TypeToken<ArrayList<ContactsResponse>>() {
            }.getType();
            List<ContactsResponse> contactsResponses = new Gson().fromJson(selectedBranch.getContacts(), listType);
            adapter.setItems(contactsResponses);
        } else {
            // A branch without contacts must not keep the previous branch's.
            adapter.setItems(new ArrayList<>());
        }
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // Centres the camera on a screen point one third of the coordinator height below the
        // marker, so the marker ends up that far above centre, clear of the expanded sheet; with
        // height 1800 a marker at (500, 900) gives a target of (500, 1500).
        Projection projection = map.getProjection();
        Point markerPoint = projection.toScreenLocation(marker.getPosition());
        Point targetPoint = new Point(markerPoint.x, markerPoint.y + binding.coordinator.getHeight() / 3);
        LatLng targetLatLng = projection.fromScreenLocation(targetPoint);
        // Set just before the animation so the move-start listener in onMapReady lets this one
        // move through and resets the flag.
        ignoreHidding = true;
        map.animateCamera(CameraUpdateFactory.newLatLng(targetLatLng), 1000, null);
    }

    @Override
    public void setBranches(List<Branch> branches, boolean shouldUpdateCardShown) {
        // Copies into the field instead of keeping the caller's list, so later changes to that
        // list don't shift marker indices.
        this.branches.clear();
        this.branches.addAll(branches);
        markBranches(this.branches, shouldUpdateCardShown);
    }

    public void markBranches(List<Branch> branches, boolean shouldUpdateCardShown) {

        // An empty list leaves existing markers in place, and a null map leaves marking to
        // onMapReady.
        if (map != null && branches.size() > 0) {
            setMarkers(branches);
        }
        // A false flag, as on the initial load, moves the camera to the nearest branch; a reload
        // passes true and leaves the camera where the user put it.
        if (!shouldUpdateCardShown) findClosestBranch();
    }

    private void findClosestBranch() {

        if (location == null) return;

        Branch closest = null;
        // The start value of 1e10 metres is far beyond any distance on Earth, so the first branch
        // checked becomes the first candidate.
        float minDistance = 10000000000f;
        for (Branch branch : branches) {

            Location loc = new Location("TransactionResponse");
            if (branch.getLatitude() != 0) {
                loc.setLatitude(branch.getLatitude());
                loc.setLongitude(branch.getLongitude());
            }
            // distanceTo gives the distance in metres.
            float distance = location.distanceTo(loc);
            if (distance < minDistance) {
                minDistance = distance;
                closest = branch;
            }
        }
        if (closest != null) {

            // The bounds span the device and the nearest branch; device (56.9, 24.1) and branch
            // (57.0, 24.3) give south-west (56.9, 24.1) and north-east (57.0, 24.3), which the
            // camera fits with 300 px padding.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            //the include method will calculate the min and max bound.
            builder.include(new LatLng(closest.getLatitude(), closest.getLongitude()));
            builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
            LatLngBounds bounds = builder.build();
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 300);
            // Posting to a view runs the animation on the main thread after work already queued
            // there; any exception from animateCamera is dropped, leaving the camera unchanged.
            if (map != null && binding.name != null) binding.name.post(() -> {
                try {
                    map.animateCamera(cu);
                } catch (Exception e) {
                }
            });
        }
    }

    /**
     * Replaces all markers, placing one per branch whose latitude is non-zero. Returns null if no
     * branch gets a marker, as LatLngBounds.Builder.build throws IllegalStateException with no
     * points.
     */
    private LatLngBounds setMarkers(List<Branch> branches) {
        map.clear();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean marked = false;

        int i = 0;
        for (Branch branch : branches) {
            // marker titles hold the branch's position in the list, skipped branches included
            int index = i++;

            // Branches with latitude 0 get no marker, but index was already taken, so titles still
            // equal list positions.
            if (branch.getLatitude() == 0) continue;
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.pin_solid);

            // Only when appInfo's version is Version.LT or Version.ET do main branches get their
            // own pin; all other branches keep the solid pin.
            if (Arrays.asList(Version.LT, Version.ET).contains(appInfo.getVersion())) {
                bitmap = branch.getMain() ? BitmapDescriptorFactory
                        .fromResource(R.mipmap.pin_main) : BitmapDescriptorFactory
                        .fromResource(R.mipmap.pin_solid);
            }
            MarkerOptions markerOptions =
                    new MarkerOptions()
                            .icon(bitmap)
                            .position(new LatLng(branch.getLatitude(), branch.getLongitude()))
                            .title(String.valueOf(index));

            builder.include(markerOptions.getPosition());
            map.addMarker(markerOptions);
            marked = true;
        }
        return marked ? builder.build() : null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The title is the list index set in setMarkers; with branches [A at latitude 0, B, C],
        // C's marker has title "2" and branches.get(2) returns C.
        String i = marker.getTitle();
        Branch branch = branches.get(Integer.parseInt(i));
        selectBranch(branch, marker);
        // Returning true consumes the click, so the map skips its default camera move and info
        // window.
        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        Timber.e("ON MAP READY");
        map = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        map.getUiSettings().setZoomControlsEnabled(true);
        map.setOnMarkerClickListener(this);
        // Any camera movement hides the sheet, except the one selectBranch starts with
        // ignoreHidding set.
        map.setOnCameraMoveStartedListener(i -> {
            if (ignoreHidding) {
                ignoreHidding = false;
                return;
            }
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        // Branches that arrived before the map get their markers now, and the camera moves to the
        // nearest one.
        if (branches.size() > 0) {
            markBranches(branches, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted when every
        // requested permission was granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back button.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
