/*
 * Static UI helpers: a non-cancelable loading dialog with a custom layout, and two routines that
 * rewrite the links in a TextView. Each routine copies the text into a SpannableStringBuilder and
 * replaces every URLSpan with bold, primary-colored, clickable text. The link's own target is
 * dropped and the click opens a fixed in-app screen instead. Both routines also strip
 * UnderlineSpans and set the rebuilt text back on the view.
 */
package lv.prirabex.app.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import lv.prirabex.app.R;
import lv.prirabex.app.ui.consents.terms.AcknowledgeActivity;
import lv.prirabex.app.ui.terms.TermsOfServicesActivity;

public final class CommonUtils {

    private static final String TAG = "CommonUtils";

    private CommonUtils() {
        // This utility class is not publicly instantiable
    }


    /**
     * show() runs before setContentView so the dialog's own creation happens first and the custom
     * layout then replaces its content. The dialog cannot be cancelled by back or outside taps, so
     * the caller must dismiss the returned dialog.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        // The window can be null; making its background transparent leaves only the custom layout
        // visible.
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.dialog_progress);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * Whatever URL a link held, tapping it opens TermsOfServicesActivity.
     */
    public static void replaceURLSpan(TextView tv) {
        CharSequence text = tv.getText();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        int colorPrimary = ContextCompat.getColor(tv.getContext(), R.color.colorPrimary);
        // The span array is a snapshot taken before editing, so spans removed or added inside the
        // loop do not disturb the iteration and new spans are never revisited.
        for (Object o : stringBuilder.getSpans(0, text.length(), Object.class)) {
            if (o instanceof URLSpan) {
                final int start = stringBuilder.getSpanStart(o);
                final int end = stringBuilder.getSpanEnd(o);
                // The link's original flags are reused so the replacement spans expand at their
                // edges exactly as the link did.
                final int flag = stringBuilder.getSpanFlags(o);
                stringBuilder.removeSpan(o);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
                stringBuilder.setSpan(new ClickableSpan() {
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), TermsOfServicesActivity.class);
                        view.getContext().startActivity(intent);
                    }

                    // The empty override suppresses ClickableSpan's default underline and link
                    // color, leaving styling to the bold and foreground spans.
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                }, start, end, flag);
                stringBuilder.setSpan(new ForegroundColorSpan(colorPrimary), start, end, flag);
            } else if (o instanceof UnderlineSpan) {
                stringBuilder.removeSpan(o);
            }
        }
        // Clicks only reach the ClickableSpans if the TextView has a movement method such as
        // LinkMovementMethod, which is not set here.
        tv.setText(stringBuilder);
    }

    /**
     * Works the same way as replaceURLSpan, but every link opens AcknowledgeActivity.
     */
    public static void replaceWithConsentSpan(TextView tv) {
        CharSequence text = tv.getText();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        int colorPrimary = ContextCompat.getColor(tv.getContext(), R.color.colorPrimary);
        for (Object o : stringBuilder.getSpans(0, text.length(), Object.class)) {
            if (o instanceof URLSpan) {
                final int start = stringBuilder.getSpanStart(o);
                final int end = stringBuilder.getSpanEnd(o);
                final int flag = stringBuilder.getSpanFlags(o);
                stringBuilder.removeSpan(o);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
                stringBuilder.setSpan(new ClickableSpan() {
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), AcknowledgeActivity.class);
                        // Passes false under the ARG_CONSENT_ACCEPT_VISIBLE key.
                        intent.putExtra(AcknowledgeActivity.ARG_CONSENT_ACCEPT_VISIBLE, false);
                        view.getContext().startActivity(intent);
                    }

                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                }, start, end, flag);
                stringBuilder.setSpan(new ForegroundColorSpan(colorPrimary), start, end, flag);
            } else if (o instanceof UnderlineSpan) {
                stringBuilder.removeSpan(o);
            }
        }
        tv.setText(stringBuilder);
    }
}
