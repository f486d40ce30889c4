/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, a map renderer
 * that needs Google Play services and is not on the class path here).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
