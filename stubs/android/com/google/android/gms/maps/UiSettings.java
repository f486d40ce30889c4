/*
 * Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps, a map renderer that needs
 * Google Play services and is not on the class path here): the plain map draws no controls.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
