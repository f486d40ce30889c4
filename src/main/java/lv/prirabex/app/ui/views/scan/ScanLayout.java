/*
 * Hosts a camera preview on a SurfaceView with a ScanView overlay on top, and reports barcodes
 * that lie fully inside a centred scan area. resume() builds a CameraSource with a barcode
 * processor and requests a start. The real start waits until both a start is requested and the
 * surface callback has reported a usable surface; after that the preview surface is enlarged and
 * shifted to cover this layout. Each processed frame maps barcode boxes from preview pixels into
 * layout pixels, filters them against the scan area, shows all of them through ScanView and passes
 * the matches to the ScanListener. pause() stops and drops the camera so the next resume()
 * rebuilds it.
 */
package lv.prirabex.app.ui.views.scan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.gms.common.images.Size;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lv.prirabex.app.R;
import lv.prirabex.app.scanning.scanner.BarcodeScanningProcessor;
import lv.prirabex.app.scanning.scanner.common.CameraSource;
import lv.prirabex.app.scanning.scanner.common.FrameMetadata;

import timber.log.Timber;

public class ScanLayout extends FrameLayout implements SurfaceHolder.Callback {
	/**
	 * Scan area size in pixels. It is set only in init when XML attributes are present; otherwise
	 * both values stay 0.
	 */
	private int scanAreaWidth;
	private int scanAreaHeight;
	private CameraSource cameraSource;
	private SurfaceView surfaceView;
	private boolean flashlightOn;
	private ScanListener scanListener;
	private ScanView scanView;
	/**
	 * When scanOnce is set, alreadyScanned and previousCode stop the same first code from being
	 * reported again on later frames.
	 */
	private boolean scanOnce;
	private boolean alreadyScanned;
	String previousCode;

	/**
	 * A camera start happens only when both flags are true. startRequested is set by start() and
	 * cleared once the camera starts, and surfaceAvailable follows the surface callbacks.
	 */
	private boolean startRequested;
	private boolean surfaceAvailable;

	public ScanLayout(final Context context) {
		this(context, null);
	}

	public ScanLayout(final Context context, final AttributeSet attribute) {
		this(context, attribute, 0);
	}

	public ScanLayout(final Context context, final AttributeSet attribute, final int defStyle) {
		super(context, attribute, defStyle);
		init(context, attribute, defStyle, 0);
	}

	public ScanLayout(final Context context, final AttributeSet attribute, final int defStyleAtt, final int defStyleRes) {
		super(context, attribute, defStyleAtt, defStyleRes);
		init(context, attribute, defStyleAtt, defStyleRes);
	}

	public interface ScanListener {
		void onBarcodesScanned(List<FirebaseVisionBarcode> barcodes);
	}

	public void setOnScanListener(ScanListener listener) {
		this.scanListener = listener;
	}

	private void init(final Context context, final AttributeSet attr, final int defStyleAttr, final int defResStyle) {
		startRequested = false;
		surfaceAvailable = false;
		surfaceView = new SurfaceView(context);
		surfaceView.getHolder().addCallback(this);

		addView(surfaceView);

		scanView = new ScanView(context);
		addView(scanView);

		if (attr != null) {
			final TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.ScanLayout, defStyleAttr, defResStyle);
			scanView.setFrameColor(typedArray.getColor(R.styleable.ScanLayout_frameColor, Color.TRANSPARENT));
			scanView.setOverlayColor(typedArray.getColor(R.styleable.ScanLayout_overlayColor, Color.TRANSPARENT));
			scanView.setFrameSize(typedArray.getDimensionPixelSize(R.styleable.ScanLayout_frameSize, 0));
			scanView.setFrameThickness(typedArray.getDimensionPixelSize(R.styleable.ScanLayout_frameThickness, 0));
			scanView.setTitle(typedArray.getString(R.styleable.ScanLayout_scanTitle));
			scanView.setTitleTextSize(typedArray.getDimension(R.styleable.ScanLayout_scanTitleTextSize, 0.0F));

			scanAreaHeight = typedArray.getDimensionPixelSize(R.styleable.ScanLayout_scanAreaHeight, 0);
			// The width is the screen width less the default margin on both sides. For example, a
			// 1080 px screen with a 16 px margin gives 1048. No width attribute is read.
			scanAreaWidth = context.getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.default_margin) * 2;

			// A missing height makes the area square: with the 1048 width above and no
			// scanAreaHeight attribute, the height also becomes 1048. The else branch applies only
			// when the computed width is exactly 0 and a height was given.
			if (scanAreaHeight == 0 && scanAreaWidth > 0) {
				scanAreaHeight = scanAreaWidth;
			}
			else if (scanAreaWidth == 0 && scanAreaHeight > 0) {
				scanAreaWidth = scanAreaHeight;
			}
			scanView.setScanAreaHeight(scanAreaHeight);
			scanView.setScanAreaWidth(scanAreaWidth);

			typedArray.recycle();
		}
	}

	public void setFlashlightOn(final boolean flashlightOn) {
		this.flashlightOn = flashlightOn;
		if (cameraSource != null) {
			cameraSource.setFlashLight(flashlightOn);
		}
	}

	public void setTitle(final String title) {
		scanView.setTitle(title);
	}

	public void resume() {
		// Does nothing while a camera exists, so calling resume() twice without pause() does not
		// open a second camera.
		if (cameraSource == null) {
			try {
				initCameraSource();
				start(cameraSource);
				cameraSource.setFlashLight(flashlightOn);
				// Clearing this lets the first code after resuming be reported, even if it repeats
				// the last one.
				alreadyScanned = false;
			}
			catch (IOException e) {
				Timber.e(e);
				// Drops the half-built camera so that the next resume() retries from scratch.
				release();
			}
		}
	}

	public void pause() {
		if (cameraSource != null) {
			cameraSource.stop();
		}
		// release() sets the field to null, which is what lets resume() build a new camera later.
		release();
	}

	private void release() {
		if (cameraSource != null) {
			cameraSource.release();
			cameraSource = null;
		}
	}

	private void initCameraSource() {
		if (cameraSource == null) {
			cameraSource = new CameraSource(getContext());
			BarcodeScanningProcessor analyzer  = new BarcodeScanningProcessor() {
				@Override
				protected void onSuccess(final List<FirebaseVisionBarcode> firebaseVisionBarcode, final FrameMetadata frameMetadata) {
					// Results are ignored once the camera has been released.
					if (cameraSource != null && surfaceView != null) {

            // The scan area is centred in this layout. With a 1080x1920 layout and a 1048x1048
            // area, the box spans 16..1064 horizontally and 436..1484 vertically.
            int x = getWidth() / 2;
            int y = getHeight() / 2;

            Rect boundingBox = new Rect();
            boundingBox.left = x - (scanAreaWidth / 2);
            boundingBox.right = x + (scanAreaWidth / 2);
            boundingBox.top = y - (scanAreaHeight / 2);
            boundingBox.bottom = y + (scanAreaHeight / 2);


            // Barcode boxes come in preview-frame pixels. The scale factors map them onto the
            // surface using the portrait preview size, and the surface's position then maps them
            // into this layout, where the scan area lies.
            Size viewRealSize = toPortraitPreviewSize(cameraSource.getPreviewSize());
            // Example: a 1280x720 preview becomes 720x1280, and a 1080x1920 surface then gives 1.5
            // for both factors.
            float widthScaleFactor = (float) surfaceView.getWidth()  / (float) viewRealSize.getWidth();
            float heightScaleFactor = (float) surfaceView.getHeight()  / (float) viewRealSize.getHeight();

						List<FirebaseVisionBarcode> scannedBarcodes = new ArrayList<>();
						for (int i = 0, barcodesSize = firebaseVisionBarcode.size(); i < barcodesSize; i++) {
              FirebaseVisionBarcode barcode = firebaseVisionBarcode.get(i);
              Rect bounds = barcode.getBoundingBox();

							if (bounds != null) {
							  bounds.left = (int)(bounds.left * widthScaleFactor);
							  bounds.right = (int)(bounds.right * widthScaleFactor);
							  bounds.top = (int)(bounds.top * heightScaleFactor);
							  bounds.bottom = (int)(bounds.bottom * heightScaleFactor);
							  // Adding the surface's left and top, which are negative after
							  // resizing, moves the box from surface to layout coordinates. A
							  // vertical span of 100..200 scaled by 1.5 becomes 150..300, and with
							  // the surface top at -60 it becomes 90..240.
							  bounds.offset(surfaceView.getLeft(), surfaceView.getTop());

  							// Only boxes wholly inside the scan area count, so a barcode that
  							// overlaps its edge is skipped. When the scan area is 0x0, the box is
  							// empty and Rect.contains never matches.
  							if (boundingBox.contains(bounds)) {
  								scannedBarcodes.add(barcode);
  							}
              }
						}

            // The overlay receives every detected barcode, not only the ones inside the scan area.
            scanView.setBarcodes(firebaseVisionBarcode, widthScaleFactor, heightScaleFactor);

						if (scannedBarcodes.size() > 0) {
              Timber.e("Scanned: %s", scannedBarcodes.get(0).getDisplayValue());
              Timber.e("previousCode: %s", previousCode);
						  // Only the first kept barcode's value is compared. A frame is skipped
						  // only in scan-once mode, after an earlier hit, and when the value
						  // equals the last one. A different code is reported and replaces
						  // previousCode.
						  if (alreadyScanned && scanOnce && Objects.equals(previousCode, scannedBarcodes.get(0).getDisplayValue())) {
							  Timber.e("Already scanned");
							  return;
							}
						  previousCode = scannedBarcodes.get(0).getDisplayValue();
						  alreadyScanned = true;

							if (scanListener != null) {
								scanListener.onBarcodesScanned(scannedBarcodes);
							}
						}
					}
				}
			};

			cameraSource.setMachineLearningFrameProcessor(analyzer);
		}
	}

	@Override
	public void surfaceCreated(final SurfaceHolder holder) {

	}

	@Override
	public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
		// The surface size is known at this point, so a start that was requested before the
		// surface existed is carried out here.
		surfaceAvailable = true;
		try {
			startIfReady();
		}
		catch (IOException e) {
			Timber.e(e);
			// As in resume(): released, so that the next resume() builds and starts a new camera.
			release();
		}
	}

	@Override
	public void surfaceDestroyed(final SurfaceHolder holder) {
		// The camera is not stopped here; pause() does that.
		surfaceAvailable = false;
	}

	/**
	 * Starts or restarts the camera source, if it exists.
	 */
	private void start(final CameraSource cameraSource) throws IOException {
		// A null source stops and releases the current camera instead of starting one.
		if (cameraSource == null) {
			pause();
		}

		this.cameraSource = cameraSource;

		if (this.cameraSource != null) {
			startRequested = true;
			startIfReady();
		}
	}

	private void startIfReady() throws IOException {
		if (cameraSource == null) {
			return;
		}

		// Clearing startRequested after the start means later surfaceChanged calls do not restart
		// the camera.
		if (startRequested && surfaceAvailable) {
			this.cameraSource.start(surfaceView.getHolder());
			startRequested = false;
			resizeSurfaceIfPossible(cameraSource, surfaceView);
		}
	}

	private void resizeSurfaceIfPossible(final CameraSource source, final SurfaceView view) {
		final int surfaceWidth = view.getWidth();
		final int surfaceHeight = view.getHeight();

		// Until the surface has been laid out its size is 0, and resizing is skipped.
		if (surfaceWidth == 0 || surfaceHeight == 0) {
			return;
		}

		final Size previewSize = source.getPreviewSize();
		final Size orientadedPrevSize = toPortraitPreviewSize(previewSize);

		final int previewWidth = orientadedPrevSize.getWidth();
		final int previewHeight = orientadedPrevSize.getHeight();
		final int viewWidth = getWidth();
		final int viewHeight = getHeight();

		float scaleFactor;
		// Chooses the factor that makes the preview cover the whole layout and crops the overflow.
		// For a 720x1280 preview in a 1080x1800 layout, 720*1800 is not greater than 1080*1280.
		// The factor is then 1080/720 = 1.5, and the preview becomes 1080x1920.
		if (previewWidth * viewHeight > viewWidth * previewHeight) {
			scaleFactor = (float) viewHeight / (float) previewHeight;
		}
		else {
			scaleFactor = (float) viewWidth / (float) previewWidth;
		}

		final Size scaledPreviewSize = new Size((int)(previewWidth * scaleFactor), (int)(previewHeight * scaleFactor));

		// Half the overflow on each side centres the preview. In the example, (1920-1800)/2 = 60,
		// so the surface's top is set to -60 and its left to 0.
		final int offsetX = (scaledPreviewSize.getWidth() - viewWidth) / 2;
		final int offsetY = (scaledPreviewSize.getHeight() - viewHeight) / 2;

		view.setLeft(-offsetX);
		view.setTop(-offsetY);

		view.getLayoutParams().width = scaledPreviewSize.getWidth();
		view.getLayoutParams().height = scaledPreviewSize.getHeight();
		view.requestLayout();
	}

	private Size toPortraitPreviewSize(final Size source) {
		Size rtrnSize;
		// Puts the shorter side first, so 1280x720 becomes 720x1280. Square and portrait sizes are
		// kept as they are.
		if (source.getWidth() > source.getHeight()) {
			rtrnSize = new Size(source.getHeight(), source.getWidth());
		}
		else {
			rtrnSize = new Size(source.getWidth(), source.getHeight());
		}
		return rtrnSize;
	}

	public void scanOnce() {
		// Turns the repeat guard on and clears its state, so the next code is reported even if it
		// equals the last one. Nothing in this class turns scanOnce off again.
		scanOnce = true;
		alreadyScanned = false;
	}
}
