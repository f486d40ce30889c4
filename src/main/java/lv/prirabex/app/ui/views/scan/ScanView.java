/*
 * Draws the scanner overlay above the camera preview. It tints everything outside a centred scan
 * area, draws bracket-shaped marks at the area's four corners and shows an optional white title
 * above it. ScanLayout configures it through the setters; each stores a value and schedules a
 * redraw from whichever thread called it. setBarcodes stores the latest detections and their
 * preview-to-surface scale factors. All geometry is recomputed in onDraw from the current view
 * size.
 */
package lv.prirabex.app.ui.views.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import java.util.ArrayList;
import java.util.List;

public class ScanView extends View{
	private int frameSize;
	private int frameThickness;
	private int frameColor;
	private int overlayColor;
	private String title;
	private Typeface titleTypeface = Typeface.DEFAULT;
	private float titleTextSize;
	private int scanAreaWidth;
	private int scanAreaHeight;

	private Paint paint;
	private Rect rect;
	
	private List<FirebaseVisionBarcode> barcodes;
	private Paint barcodeRectPaint;
	private Paint barcodeValuePaint;
	private float widthScaleFactor;
	private float heightScaleFactor;

	public ScanView(final Context context) {
		this(context, null);
	}

	public ScanView(final Context context, final AttributeSet attribute) {
		this(context, attribute, 0);
	}

	public ScanView(final Context context, final AttributeSet attribute, final int defStyle) {
		super(context, attribute, defStyle);
		init(context);
	}

	public ScanView(final Context context, final AttributeSet attribute, final int defStyleAtt, final int defStyleRes) {
		super(context, attribute, defStyleAtt, defStyleRes);
		init(context);
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		final int width = getWidth();
		final int height = getHeight();
		// Nothing is drawn until the view has a size and at least one scan area dimension is
		// positive.
		if (width <= 0 || height <= 0 || (scanAreaHeight <= 0 && scanAreaWidth <= 0)) {
			return;
		}

		// A dimension that is 0 falls back to the full view size, and a larger one is clamped to
		// it.
		int scannerHeight = height;

		if (scanAreaHeight > 0) {
			scannerHeight = Math.min(scanAreaHeight, scannerHeight);
		}

		int scannerWidth = width;
		if (scanAreaWidth > 0) {
			scannerWidth = Math.min(scanAreaWidth, scannerWidth);
		}

		// Centres the area. A 1080x1920 view with a 1048x1048 area gives left 16, top 436, right
		// 1064 and bottom 1484.
		final int left = (width - scannerWidth) / 2;
		final int top = height / 2 - scannerHeight / 2;
		final int right = width - left;
		final int bottom = height / 2 + scannerHeight / 2;

		rect.set(left, top, right, bottom);
		if (!rect.isEmpty()) {
			paint.setColor(overlayColor);
			canvas.save();
			rect.set(left, top, right, bottom);
			// Clipping with DIFFERENCE excludes the scan area, so the full-view fill below tints
			// only the surroundings. restore() then drops the clip before the corners are drawn.
			canvas.clipRect(rect, Region.Op.DIFFERENCE);
			rect.set(0, 0, width, height);
			canvas.drawRect(rect, paint);
			canvas.restore();

			paint.setColor(frameColor);

			// Each corner is made of two bars that start at the corner. One is frameSize long and
			// frameThickness high; the other is frameThickness wide and frameSize tall. The same
			// Rect is reused for every shape, so each set() replaces the previous bounds.
			rect.set(left, top, left + frameSize, top + frameThickness);
			canvas.drawRect(rect, paint);

			rect.set(left, top, left + frameThickness, top + frameSize);
			canvas.drawRect(rect, paint);

			rect.set(right - frameSize, top, right, top + frameThickness);
			canvas.drawRect(rect, paint);

			rect.set(right - frameThickness, top, right, top + frameSize);
			canvas.drawRect(rect, paint);

			rect.set(right - frameSize, bottom - frameThickness, right, bottom);
			canvas.drawRect(rect, paint);

			rect.set(right - frameThickness, bottom - frameSize, right, bottom);
			canvas.drawRect(rect, paint);

			rect.set(left, bottom - frameThickness, left + frameSize, bottom);
			canvas.drawRect(rect, paint);

			rect.set(left, bottom - frameSize, left + frameThickness, bottom);
			canvas.drawRect(rect, paint);

			if (!TextUtils.isEmpty(title) && titleTextSize > 0.0F && titleTypeface != null) {
				paint.setTypeface(titleTypeface);
				paint.setColor(Color.WHITE);
				paint.setTextSize(titleTextSize);
				paint.setTextAlign(Paint.Align.LEFT);
				// Measures the title into rect so that it can be centred.
				paint.getTextBounds(title, 0, title.length(), rect);

				// x centres the text horizontally. y is the middle of the band above the scan area
				// plus half the text height, because drawText positions text by its baseline.
				canvas.drawText(title, (width / 2) - (rect.width() / 2), (top / 2) + (rect.height() / 2), paint);
			}
		}
	}

	private void init(final Context context) {
		barcodes = new ArrayList<>();

		barcodeRectPaint = new Paint();
		barcodeRectPaint.setAntiAlias(true);
		barcodeRectPaint.setColor(Color.WHITE);
		barcodeRectPaint.setStyle(Paint.Style.STROKE);
		barcodeRectPaint.setStrokeWidth(4.0f);

		barcodeValuePaint = new Paint();
		barcodeValuePaint.setAntiAlias(true);
		barcodeValuePaint.setColor(Color.WHITE);
		barcodeValuePaint.setTextSize(54.0f);

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		rect = new Rect();

		setLayerType(LAYER_TYPE_SOFTWARE, null);
	}

	public void setFrameColor(final int frameColor) {
		this.frameColor = frameColor;
		redraw();
	}

	public void setFrameSize(final int frameSize) {
		this.frameSize = frameSize;
		redraw();
	}

	public void setFrameThickness(final int frameThickness) {
		this.frameThickness = frameThickness;
		redraw();
	}

	public void setOverlayColor(final int overlayColor) {
		this.overlayColor = overlayColor;
		redraw();
	}

	public void setTitle(final String title) {
		this.title = title;
		redraw();
	}

	public void setTitleTextSize(final float titleTextSize) {
		this.titleTextSize = titleTextSize;
		redraw();
	}

	public void setScanAreaWidth(final int scanAreaWidth) {
		this.scanAreaWidth = scanAreaWidth;
		redraw();
	}

	public void setScanAreaHeight(final int scanAreaHeight) {
		this.scanAreaHeight = scanAreaHeight;
		redraw();
	}

	private void redraw() {
		// invalidate() may only be called on the main thread. postInvalidate() queues the same
		// request from any other thread.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			invalidate();
		}
		else {
			postInvalidate();
		}
	}

	public void setBarcodes(final List<FirebaseVisionBarcode> barcodes, final float widthScaleFactor, final float heightScaleFactor) {
		this.barcodes = barcodes;
		this.widthScaleFactor = widthScaleFactor;
		this.heightScaleFactor = heightScaleFactor;
		redraw();
	}
}
