/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps, a map renderer that
 * needs Google Play services and is not on the class path here): a camera move that GoogleMap
 * resolves against its current camera and view size.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private static final float MIN_ZOOM = 2;
    private static final float MAX_ZOOM = 21;

    private final LatLng target;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, LatLngBounds bounds, int padding) {
        this.target = target;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition resolve(CameraPosition current, int width, int height) {
        if (bounds == null) {
            return new CameraPosition(target, current.zoom);
        }
        if (width == 0 || height == 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0.");
        }
        // Fit the box into the view less the padding, within the zoom levels of a normal map.
        double west = Projection.worldX(bounds.southwest.longitude, 256);
        double east = Projection.worldX(bounds.northeast.longitude, 256);
        double north = Projection.worldY(bounds.northeast.latitude, 256);
        double south = Projection.worldY(bounds.southwest.latitude, 256);
        double scale = Math.min(Math.max(1, width - 2 * padding) / Math.max(east - west, 1e-9),
                Math.max(1, height - 2 * padding) / Math.max(south - north, 1e-9));
        float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2)));
        return new CameraPosition(Projection.latLngAt((west + east) / 2, (north + south) / 2, 256), zoom);
    }
}
