/*
 * Recognises URLs starting with the eparakstsid scheme and hands them to another app through an
 * ACTION_VIEW intent. Before handing off, such a URL can have its successurl and failureurl
 * parameters rewritten to the app's own prirabex scheme.
 */
package lv.prirabex.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class EparakstsUrlHandler {

    private static final String TAG = "EparakstsUrlHandler";

    private static final String EPARAKSTS_SCHEME = "eparakstsid://";

    private static final String APP_SCHEME = "prirabex";

    /**
     * The prefix match is case-sensitive, and a null URL yields false.
     */
    public static boolean isESignatureUrl(String url) {
        return url != null && url.startsWith(EPARAKSTS_SCHEME);
    }

    /**
     * Creates a new e-signature URL
     * <p>
     * This will replace the scheme for successurl and failureurl parameters with the application scheme
     *
     * @param ctx context
     * @param url URL of e-signature
     * @return fixed URL
     */
    public static String getNewESignatureUrl(Context ctx, String url) {
        Uri originalUri = Uri.parse(url);
        Set<String> queryParamNames = originalUri.getQueryParameterNames();

        // clearQuery keeps the scheme, authority, path and fragment. The parameters are then
        // re-appended in the order getQueryParameterNames yields them.
        Uri.Builder newUriBuilder = originalUri.buildUpon().clearQuery();

        for (String paramName : queryParamNames) {
            if (paramName.equals("successurl")) {
                String successUrl = originalUri.getQueryParameter("successurl");
                Uri u = Uri.parse(successUrl).buildUpon().scheme(APP_SCHEME).build();
                newUriBuilder.appendQueryParameter("successurl", u.toString());
            } else if (paramName.equals("failureurl")) {
                String failureUrl = originalUri.getQueryParameter("failureurl");
                Uri u = Uri.parse(failureUrl).buildUpon().scheme(APP_SCHEME).build();
                newUriBuilder.appendQueryParameter("failureurl", u.toString());
            } else {
                // Every value of any other parameter is copied unchanged, so repeated keys
                // survive.
                List<String> values = originalUri.getQueryParameters(paramName);
                for (String value : values) {
                    newUriBuilder.appendQueryParameter(paramName, value);
                }
            }
        }

        return newUriBuilder.build().toString();
    }

    /**
     * Returns true only when the URL matches and an activity was started. It returns false for
     * other URLs, or when no installed app handles the intent (which is logged), so the caller can
     * fall back.
     */
    public static boolean handleEparakstsUrl(Context context, String url) {
        if (isESignatureUrl(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Timber.e(e);
                // No e-signature compatible app installed
            }
        }
        return false;
    }

}
