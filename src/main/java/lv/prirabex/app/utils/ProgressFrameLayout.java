/*
 * A FrameLayout that adds its own centered ProgressBar child at construction and switches between
 * showing that bar and showing its other children. showProgress reveals the bar and makes every
 * other child INVISIBLE; hideProgress does the reverse. The bar is found by the fixed id
 * progress_frame_layout_id, so any child carrying that id is treated as the bar.
 */
package lv.prirabex.app.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import lv.prirabex.app.R;

public class ProgressFrameLayout extends FrameLayout {

	public ProgressFrameLayout(Context context) {
		this(context, null);
	}

	public ProgressFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProgressFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	/**
	 * Every constructor ends here, so init runs exactly once. This four-argument FrameLayout
	 * constructor needs API level 21 or higher.
	 */
	public ProgressFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {
		addProgressBar();
		
		// In the layout editor preview the bar is shown so it can be seen while designing.
		if (isInEditMode())
			findViewById(R.id.progress_frame_layout_id).setVisibility(VISIBLE);
	}

	/**
	 * Show the progress bar and hide all other children
	 */
	public void showProgress() {
		findViewById(R.id.progress_frame_layout_id).setVisibility(VISIBLE);
		// INVISIBLE rather than GONE keeps the children's layout space, so the frame keeps its
		// size when toggled.
		setChildViewVisiblity(INVISIBLE);
	}

	/**
	 * Hide the progress bar and show all children
	 */
	public void hideProgress() {
		findViewById(R.id.progress_frame_layout_id).setVisibility(INVISIBLE);
		setChildViewVisiblity(VISIBLE);
	}

	private void setChildViewVisiblity(int visibility) {
		int childCount = getChildCount();
		for (int i=0; i < childCount; i++) {
			View v = getChildAt(i);
			if (v == null)
				continue;
			
			// Skips the bar itself so it is not reset to the same visibility as the content.
			if (v.getId() != R.id.progress_frame_layout_id)
				v.setVisibility(visibility);
		}
	}

	/**
	 * Add a centered ProgressBar of the default size to the view
	 */
	private void addProgressBar() {
		ProgressBar pb = new ProgressBar(getContext());
		pb.setId(R.id.progress_frame_layout_id);
		pb.setVisibility(INVISIBLE); // Hide until show progress called
		int color = ContextCompat.getColor(getContext(), R.color.colorAccent);
		pb.setProgressDrawable(new ColorDrawable(color));
		// Added in the constructor, before any XML children are inflated, so the bar becomes the
		// first child.
		addView(pb);
		
		int defSize = getContext().getResources().getDimensionPixelSize(R.dimen.progress_frame_layout_progress_bar);

		// Set width, height and gravity on the FrameLayout's LayoutParams
		LayoutParams lp = (FrameLayout.LayoutParams) pb.getLayoutParams();
		lp.gravity = Gravity.CENTER;
		lp.width = defSize;
		lp.height = defSize;
		pb.setLayoutParams(lp);
	}

}
