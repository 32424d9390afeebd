/*
 * Keeps one Matrix as the image transform. fit() resets it to a centred fit whenever the image or
 * the view size changes. Pinches scale it about the fingers, with the total zoom held between 1
 * and 4, and one-finger moves translate it. After every change keepInside() maps the image bounds
 * and shifts them back so no gap shows inside an edge. canScrollHorizontally tells a parent pager
 * whether a drag still has room to pan before the page may turn.
 */
package com.tallarex.namazejanaza;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** Shows a page fitted and centred; zooms it by pinching up to 4x and pans it while zoomed. */
public class TouchImageView extends ImageView {

	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private float zoom = 1, lastX, lastY;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Clamps the new total zoom rather than the step. For example, at zoom 3 a pinch
				// factor of 1.5 would give 4.5, which is capped to 4, so the step becomes 4/3 and
				// zoom ends at exactly 4.
				float factor = Math.max(1, Math.min(4, zoom * detector.getScaleFactor())) / zoom;
				zoom *= factor;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				keepInside();
				return true;
			}
		});
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	private void fit() {
		if (getDrawable() != null) {
			matrix.reset();
			matrix.setRectToRect(imageRect(), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
			zoom = 1;
			setImageMatrix(matrix);
		}
	}

	private RectF imageRect() {
		RectF rect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
		matrix.mapRect(rect);
		return rect;
	}

	/** Centres the image where it is smaller than the view, else keeps its edges outside. */
	private void keepInside() {
		RectF rect = imageRect();
		matrix.postTranslate(shift(rect.left, rect.right, getWidth()), shift(rect.top, rect.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	private static float shift(float start, float end, int size) {
		// Where the image fits, this centres it: with left 40, right 240 and size 320, the shift
		// is 20. Where it is wider, the result is 0 unless an edge is inside: with left 20 and
		// right 420, max(-100, -20) gives -20, pulling the left edge to 0.
		return end - start <= size ? (size - start - end) / 2 : Math.max(size - end, Math.min(0, -start));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		int action = event.getActionMasked();
		if (event.getPointerCount() > 1) {
			// Stops the parent pager from intercepting while two fingers are down, so a pinch
			// never turns the page.
			getParent().requestDisallowInterceptTouchEvent(true);
		} else if (action == MotionEvent.ACTION_MOVE) {
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			keepInside();
		}
		// When the first finger lifts, the drag goes on from the other.
		int pointer = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
		lastX = event.getX(pointer);
		lastY = event.getY(pointer);
		return true;
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		RectF rect = imageRect();
		// One pixel of slack, so a fitted image whose edges land a fraction off the view bounds
		// reports no room to pan.
		return direction > 0 ? rect.right > getWidth() + 1 : rect.left < -1;
	}

}
