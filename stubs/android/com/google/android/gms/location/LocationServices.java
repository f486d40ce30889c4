/*
 * Stand-in for com.google.android.gms.location.LocationServices (play-services-location, whose fused
 * provider runs inside Google Play services): hands out a FusedLocationProviderClient that asks the
 * platform's LocationManager instead.
 */
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
