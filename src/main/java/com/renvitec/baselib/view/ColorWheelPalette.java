/*
 * Shows a palette image and turns a touch point into either the pixel color under it or a color
 * temperature from 2200 to 6500 taken from its vertical position. Both lookups undo the image
 * matrix to reach drawable coordinates, then scale to the bitmap's pixel size. setPaletteResource
 * must be called first, because both lookups read paletteBitmap. A registered listener is told
 * when the view's size changes.
 */
package com.renvitec.baselib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.renvitec.baselib.R;

import unnamed.Logger;

/**
 * RGB colors and temperatures are selected
 */
public class ColorWheelPalette extends ImageView {
	public Bitmap paletteBitmap;
    /**
     * Margin in pixels cut from the top and bottom of the temperature scale.
     */
    public int inset = getResources().getDimensionPixelOffset(R.dimen.item_setting_device_divide_space);
	public PaletteSizeListener listener;

	public ColorWheelPalette(Context context) {
		this(context, null);
	}

	public ColorWheelPalette(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ColorWheelPalette(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

	}

	public int getColorAt(float x, float y) {
		Matrix inverse = new Matrix();
		// The inverse of the image matrix maps view coordinates back into drawable coordinates,
		// undoing any scale or offset applied by the image view.
		getImageMatrix().invert(inverse);
		float[] fs = {x, y};
		inverse.mapPoints(fs);
		Rect b = getDrawable().getBounds();
		// The drawable's bounds can differ from the bitmap's pixel size. Example: bounds 300 wide,
		// bitmap 600 wide, x 150 gives pixel 300.
		float tx = fs[0] / b.width() * paletteBitmap.getWidth();
		float ty = fs[1] / b.height() * paletteBitmap.getHeight();
		if (tx < 0)
			tx = 0;
		if (ty < 0)
			ty = 0;
		// Clamped to the last pixel, so a touch outside the image still reads a valid edge color.
		if (tx >= paletteBitmap.getWidth()) {
			tx = paletteBitmap.getWidth() - 1;
		}
		if (ty >= paletteBitmap.getHeight())
			ty = paletteBitmap.getHeight() - 1;
		int cx = (int) tx, cy = (int) ty;
		int imageColor = paletteBitmap.getPixel(cx, cy);
		Logger.log("ColorWheelPalette", "x:" + tx + ",y:" + ty + ",imageColor:" + imageColor);
		return imageColor;
	}

	public int getTemperatureAt(float x, float y) {
		Matrix inverse = new Matrix();
		getImageMatrix().invert(inverse);
		float[] fs = {x, y};
		inverse.mapPoints(fs);
		Rect b = getDrawable().getBounds();
		float ty = fs[1] / b.height() * paletteBitmap.getHeight();
		if (ty < 0)
			ty = 0;
		// Clamped to the full height; no pixel is read here, so height itself is allowed.
		if (ty >= paletteBitmap.getHeight())
			ty = paletteBitmap.getHeight();
		ty -= inset;
		// The inset is removed at both ends. Example: height 500, inset 25: ty 25 maps to 2200, ty
		// 475 to 6500, and ty 250 gives 4300 * 225 / 450 + 2200 = 4350. Values past the ends are
		// clamped below.
		int temperature = Math.round(4300 * ty / (paletteBitmap.getHeight() - inset * 2) + 2200);
		if (temperature < 2200)
			temperature = 2200;
		else if (temperature > 6500)
			temperature = 6500;
		Logger.log("ColorWheelPalette", "y:" + ty + ",temperature:" + temperature);
		return temperature;
	}

	public void setPaletteResource(@DrawableRes int resId) {
		setImageResource(resId);
		// Caches the bitmap behind the new drawable; this cast requires a bitmap resource.
		paletteBitmap = ((BitmapDrawable) getDrawable()).getBitmap();
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (listener != null) {
			listener.onPaletteSizeChanged();
		}
	}

	public void setPaletteSizeChanged(PaletteSizeListener listener) {
		this.listener = listener;
	}

	public interface PaletteSizeListener {
		void onPaletteSizeChanged();
	}
}
