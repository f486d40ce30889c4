/*
 * Stand-in for com.pranavpandey.android.dynamic.toasts.DynamicToast (the library is not served):
 * the one call the app makes, returning a plain android.widget.Toast instead of a styled one.
 */
package com.pranavpandey.android.dynamic.toasts;

import android.content.Context;
import android.widget.Toast;

public class DynamicToast {

    private DynamicToast() {
    }

    /** An error toast of short duration with the given text. */
    public static Toast makeError(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
