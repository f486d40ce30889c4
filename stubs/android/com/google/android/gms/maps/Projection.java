/*
 * Stand-in for com.google.android.gms.maps.Projection (play-services-maps, a map renderer that needs
 * Google Play services and is not on the class path here): converts between points on the map and
 * pixels of the map view in the Web Mercator projection, for the camera it was taken from.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    private final double worldSize;
    private final double originX;
    private final double originY;

    Projection(CameraPosition camera, int width, int height) {
        worldSize = worldSize(camera.zoom);
        originX = worldX(camera.target.longitude, worldSize) - width / 2.0;
        originY = worldY(camera.target.latitude, worldSize) - height / 2.0;
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(worldX(location.longitude, worldSize) - originX),
                (int) Math.round(worldY(location.latitude, worldSize) - originY));
    }

    public LatLng fromScreenLocation(Point point) {
        return latLngAt(point.x + originX, point.y + originY, worldSize);
    }

    /** Width in pixels of the whole world at this zoom (256 at zoom 0). */
    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double worldX(double longitude, double worldSize) {
        return (longitude + 180) / 360 * worldSize;
    }

    static double worldY(double latitude, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    static LatLng latLngAt(double worldX, double worldY, double worldSize) {
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / worldSize))));
        return new LatLng(latitude, worldX / worldSize * 360 - 180);
    }
}
