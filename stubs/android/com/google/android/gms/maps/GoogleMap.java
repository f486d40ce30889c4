/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, a map renderer that needs
 * Google Play services and is not on the class path here). A plain stand-in: it keeps the markers,
 * the camera and the listeners the app sets; its view shows no map tiles, only each marker's image
 * at its place, and a tap on a marker image goes to the marker click listener. Camera moves take
 * effect at once: the move-started listener hears of each, then the move's callback finishes.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface CancelableCallback {
        void onFinish();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnMarkerClickListener markerClickListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;

    GoogleMap(Context context) {
        view = new MapView(context);
    }

    View getView() {
        return view;
    }

    /** The stand-in has one look for every type. */
    public void setMapType(int type) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The stand-in draws no my-location layer. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** Throws IllegalStateException for bounds while the map view has no size yet. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        CameraPosition next = update.resolve(camera, view.getWidth(), view.getHeight());
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        camera = next;
        view.invalidate();
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** Where a marker's image lies in the view: centred on its position horizontally, above it. */
    private Rect bounds(Marker marker, Bitmap image) {
        Point point = getProjection().toScreenLocation(marker.getPosition());
        int width = image != null ? image.getWidth() : 0;
        int height = image != null ? image.getHeight() : 0;
        return new Rect(point.x - width / 2, point.y - height, point.x + width - width / 2, point.y);
    }

    private Bitmap image(Marker marker) {
        return marker.getIcon() != null ? marker.getIcon().getBitmap(view.getResources()) : null;
    }

    private final class MapView extends View {

        MapView(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0xE8, 0xEA, 0xED));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Marker marker : markers) {
                Bitmap image = image(marker);
                if (image != null) {
                    canvas.drawBitmap(image, null, bounds(marker, image), null);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            // The topmost (last added) marker under the finger gets the tap.
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker marker = markers.get(i);
                if (bounds(marker, image(marker)).contains((int) event.getX(), (int) event.getY())) {
                    if (markerClickListener != null) {
                        markerClickListener.onMarkerClick(marker);
                    }
                    return true;
                }
            }
            return true;
        }
    }
}
