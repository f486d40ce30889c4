/*
 * Shares a one-element array holding only the Android camera permission.
 */
package lv.prirabex.app.utils;

public class Constants {
    public static String[] CAMERA_PERMISSIONS = new String[]{android.Manifest.permission.CAMERA};
}
