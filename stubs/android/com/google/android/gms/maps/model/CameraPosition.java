/*
 * Stand-in for com.google.android.gms.maps.model.CameraPosition (play-services-maps, a map renderer
 * that needs Google Play services and is not on the class path here): where the camera looks.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
