/*
 * Draws a pin-shaped marker for one ColorPoint. The layers are a blurred drop shadow, a color fill
 * clipped to a mask shape, the point's index number in a contrasting color, and a border image on
 * top. applyColor repaints the fill bitmap and picks black or white text. The fill bitmaps are
 * created in onSizeChanged using pointerBitmap's config, so setColorPoint with a non-null point
 * must come before the first layout. Selection scales the marker between full size and 0.6,
 * anchored at its bottom center.
 */
package com.renvitec.baselib.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import com.renvitec.baselib.R;
import com.renvitec.baselib.repository.ColorPoint;

import unnamed.ColorUtil;

/**
 * RGB picker
 */
public class ColorDimmerSelector extends AppCompatImageView {
	public ColorPoint colorPoint;
	public int backgroundColor;
	/**
	 * Region the index text layer is limited to: the middle third of the view, raised by 10
	 * pixels.
	 */
	public RectF pickRect;
	public int textSize = getResources().getDimensionPixelOffset(R.dimen.color_selector_text_size);
	/**
	 * The bounds rectangle starts at this bitmap's size until onSizeChanged sets it from the view
	 * size.
	 */
	public Bitmap borderBitmap;// border picture
	public Bitmap colorBitmap; // color board
	public Bitmap contrastBitmap; // Contrast board
	public Bitmap maskBitmap;//mask,the shape of the picture
	/**
	 * Alpha channel of the mask; drawn with shadowPaint, so only the mask outline appears, in
	 * translucent black.
	 */
	public Bitmap shadowBitmap;//shadow,mask with black
	public Bitmap pointerBitmap;
	public RectF bounds;
	public Paint maskPaint;
	public Paint textPaint;
	public Paint shadowPaint;
	public int index; // 序号

	public ColorDimmerSelector(Context context) {
		this(context, null);
	}

	public ColorDimmerSelector(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ColorDimmerSelector(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		maskPaint.setFilterBitmap(false);
		// Runs before textPaint and the bitmaps exist, so at this point it only records black as
		// backgroundColor; the null checks in applyColor allow this.
		applyColor(Color.BLACK);

		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(textSize);

		shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		shadowPaint.setColor(Color.parseColor("#44000000"));
		smallWidth = getResources().getDimensionPixelOffset(R.dimen.pick_small_width);
		smallHeight = getResources().getDimensionPixelOffset(R.dimen.pick_small_height);
		bigWidth = getResources().getDimensionPixelOffset(R.dimen.pick_big_width);
		bigHeight = getResources().getDimensionPixelOffset(R.dimen.pick_big_height);

		borderBitmap = ((BitmapDrawable) (getResources().getDrawable(R.mipmap.icon_ts_tt, getContext().getTheme()))).getBitmap();
		maskBitmap = ((BitmapDrawable) (getResources().getDrawable(R.mipmap.icon_ts_ts, getContext().getTheme()))).getBitmap();
		shadowBitmap = maskBitmap.extractAlpha();
		// Same layout rule as in onSizeChanged, applied to the border bitmap's size until the view
		// is measured.
		pickRect = new RectF(borderBitmap.getWidth() / 3, borderBitmap.getHeight() / 3 - 10, borderBitmap.getWidth() * 2 / 3, borderBitmap.getHeight() * 2 / 3 - 10);
		bounds = new RectF(0, 0, borderBitmap.getWidth(), borderBitmap.getHeight());
		setLayerType(View.LAYER_TYPE_SOFTWARE, null); // software rendering, enable shadow
	}

	public void setColorPoint(ColorPoint colorPoint, int index) {
		this.colorPoint = colorPoint;
		this.index = index;
		ensurePointerBitmap();
		invalidate();
	}

	public final void animateShrink(int duration) {
		AnimatorSet animatorSet = new AnimatorSet();
		// Pivot is bottom center, so the marker shrinks toward its base; both axes go from 1 to
		// 0.6 together.
		ObjectAnimator shrinkX = ObjectAnimator.ofFloat(this, "scaleX", 1, 0.6f);
		ObjectAnimator shrinkY = ObjectAnimator.ofFloat(this, "scaleY", 1, 0.6f);
		setPivotX(getWidth() / 2);
		setPivotY(getHeight());
		animatorSet.play(shrinkX).with(shrinkY);
		animatorSet.setDuration(duration);
		animatorSet.start();
	}

	public final void animateGrow(int duration) {
		AnimatorSet growUp = new AnimatorSet();
		ObjectAnimator growX = ObjectAnimator.ofFloat(this, "scaleX", 0.6f, 1);
		ObjectAnimator growY = ObjectAnimator.ofFloat(this, "scaleY", 0.6f, 1);
		setPivotX(getWidth() / 2);
		setPivotY(getHeight());
		growUp.play(growX).with(growY);
		growUp.setDuration(duration);
		growUp.start();
	}

	/**
	 * Loads the pointer image once and only when a point is set; onSizeChanged reads its config to
	 * create the color bitmaps.
	 */
	public final void ensurePointerBitmap() {
		if (colorPoint == null)
			return;
		if (pointerBitmap == null) {
			pointerBitmap = ((BitmapDrawable) (getResources().getDrawable(R.mipmap.device_1_w, getContext().getTheme()))).getBitmap();
		}
	}

	public void setHighlight(boolean highlight) {
	}

	public ColorPoint getColorPoint() {
		return colorPoint;
	}

	public float getCommonHeight() {
		// Before measurement the measured size is 0, so the big dimension resource stands in.
		return getMeasuredHeight() == 0 ? bigHeight : getMeasuredHeight();
	}

	public float getCommonWidth() {
		return getMeasuredWidth() == 0 ? bigWidth : getMeasuredWidth();
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Light colors get black text and contrast, dark colors get white. Both bitmaps are null until
	 * onSizeChanged, so early calls only store the color.
	 */
	public void applyColor(@ColorInt int color) {
		backgroundColor = color;
		if (colorBitmap != null)
			colorBitmap.eraseColor(color);
		if (contrastBitmap != null)
			contrastBitmap.eraseColor(ColorUtil.INSTANCE.isLightColor(color) ? Color.BLACK : Color.WHITE);
		if (textPaint != null) {
			textPaint.setColor(ColorUtil.INSTANCE.isLightColor(color) ? Color.BLACK : Color.WHITE);
		}
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		//draw shadow
		shadowPaint.setMaskFilter(new BlurMaskFilter(300, BlurMaskFilter.Blur.NORMAL));
		// The shadow rectangle reaches 2 pixels right of and 5 pixels below bounds, which offsets
		// it under the marker.
		canvas.drawBitmap(shadowBitmap, null, new Rect(0, 0, (int) bounds.right + 2, (int) bounds.bottom + 5), shadowPaint);
		//draw mask
		int layerId = canvas.saveLayer(bounds, maskPaint);
		//draw color canvas
		canvas.drawBitmap(colorBitmap, null, bounds, maskPaint);
		//clip to the mask shape
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		// DST_IN keeps the color layer only where the mask is opaque, cutting the fill to the pin
		// shape. The xfermode is cleared next, so later draws blend normally.
		canvas.drawBitmap(maskBitmap, null, bounds, maskPaint);
		maskPaint.setXfermode(null);
		canvas.restoreToCount(layerId);

		//draw index text
		int layerId2 = canvas.saveLayer(pickRect, maskPaint);
		String indexText = String.valueOf(index);
		float textWidth = textPaint.measureText(indexText);
		// Baseline that centers the text's height in the view, raised by 20 pixels. Example:
		// height 200, ascent -20, descent 5 gives (200 - 25) / 2 + 20 = 107.5, cast to 107, minus
		// 20 = 87.
		int text_y = (int) ((getMeasuredHeight() - (textPaint.descent() - textPaint.ascent())) / 2 - textPaint.ascent()) - 20;
		// Centered horizontally; the layer bounded by pickRect clips anything drawn outside it.
		canvas.drawText(indexText, (getMeasuredWidth() - textWidth) / 2, text_y, textPaint);

		canvas.restoreToCount(layerId2);
		//draw border
		canvas.drawBitmap(borderBitmap, null, bounds, maskPaint);
	}

	/**
	 * Pixel sizes from dimension resources set in the constructor; bigWidth and bigHeight are the
	 * fallbacks in getCommonWidth and getCommonHeight.
	 */
	public int smallWidth, smallHeight, bigWidth, bigHeight;

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		bounds.right = w;
		// Height minus 5 leaves room for the shadow, which is drawn 5 pixels lower.
		bounds.bottom = h - 5;
		pickRect.left = w / 3;
		pickRect.right = w * 2 / 3;
		pickRect.top = h / 3 - 10;
		pickRect.bottom = h * 2 / 3 - 10;
		// Bitmaps are created once, at the first size; later sizes keep them, and onDraw scales
		// them into bounds.
		if (colorBitmap == null) {
			colorBitmap = Bitmap.createBitmap(w, h, pointerBitmap.getConfig());
		}
		if (contrastBitmap == null)
			contrastBitmap = Bitmap.createBitmap(w, h, pointerBitmap.getConfig());
		// A stored color of 0 is replaced by black, then the new bitmaps are filled.
		applyColor(backgroundColor == 0 ? Color.BLACK : backgroundColor);
		if (isSelected()) {
			// A 20 ms animation snaps the scale to match the current selection state after sizing.
			animateGrow(20);
		} else {
			animateShrink(20);
		}
	}


	@Override
	public void setSelected(boolean selected) {
		boolean old = isSelected();
		super.setSelected(selected);
		// Returns early when the state does not change, or before measurement when no size is
		// known yet; onSizeChanged applies the right scale later.
		if (old == selected)
			return;
		if (getMeasuredWidth() == 0)
			return;
		if (selected) {
			animateGrow(200);
		} else {
			animateShrink(200);
		}
	}
}
