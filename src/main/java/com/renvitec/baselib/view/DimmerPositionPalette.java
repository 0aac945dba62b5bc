/*
 * Maps points on a floor-plan image to dimmer colour and position codes. onSizeChanged places a
 * diamond-shaped floor in the lower half of the view: its top vertex is at mid-height, its side
 * vertices at three quarters of the height and its bottom vertex at the bottom edge. snapYToCurve
 * clamps a point into that diamond, and getBandLowerY gives parallel diagonal lines that cut it
 * into strips. findColorAndPosition picks a band table from a height value and a strip from the
 * point, and buildDimmerData combines one or two such lookups according to the device model. Every
 * result is computed from the current view size, so calls made before layout work with zero
 * dimensions.
 */
package com.renvitec.baselib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renvitec.baselib.R;
import com.renvitec.baselib.repository.DimmerData;

import unnamed.DeviceModels;

public class DimmerPositionPalette extends androidx.appcompat.widget.AppCompatImageView {
    public Bitmap bitmap;

    public PointF centerPoint = new PointF();
    public PointF leftPoint = new PointF();
    public PointF rightPoint = new PointF();
    public PointF bottomPoint = new PointF();

    /**
     * Each band table lists the line indices that getBandLowerY tests; the colour, highlight
     * colour and code arrays of the same band are indexed in parallel with it, so their lengths
     * must match.
     */
    public int[] topPositions = new int[]{1, 4, 5};
    public int[] middlePositions = new int[]{1, 4, 5};
    public int[] bottomPositions = new int[]{1, 2, 3, 4, 5};

    public int[] topColors = new int[]{-12351250, -2833943, -1687497};
    public int[] middleColors = new int[]{-12351250, -2833943, -1687497};
    public int[] bottomColors = new int[]{-12351250, -2833943, -2833943, -2833943, -1687497};

    /**
     * Used in place of the normal band colours when forHeightModel is true.
     */
    public int[] topHighlightColors = new int[]{-725635, -725635, -725635};
    public int[] middleHighlightColors = new int[]{-19754, -19754, -19754};
    public int[] bottomHighlightColors = new int[]{-7121409, -7121409, -7121409, -7121409, -7121409};

    public int[] topPositionCodes = new int[]{1, 10, 9};
    public int[] middlePositionCodes = new int[]{2, 11, 8};
    public int[] bottomPositionCodes = new int[]{3, 4, 5, 6, 7};


    public PaletteSizeListener sizeChangeListener;

    public interface PaletteSizeListener {
        void onPaletteSizeChanged(int w, int h);
    }

    public DimmerPositionPalette(Context context) {
        this(context, null);
    }

    public DimmerPositionPalette(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DimmerPositionPalette(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DimmerData buildDimmerData(float x, float y, int positionMiddleY, int height, String modelId, boolean forHeightModel) {
        float fixY = y;

        DimmerData dimmerData = new DimmerData();
        dimmerData.setXPosition(x);
        dimmerData.setYPosition(fixY);

        // With h the view height, TypeB always yields two entries. When the height exceeds 5h/12,
        // the first entry comes from the bottom band at that height, with codes 4, 5 and 6 folded
        // to 5, and the second from the middle band. Otherwise the middle and top bands are
        // sampled at the fixed heights h/3 and h/6.
        if (DeviceModels.INSTANCE.isTypeB(modelId)) {
            if (positionMiddleY > getHeight() / 2f / 3f / 2f * 5f) {
                int[] data = findColorAndPosition(x, fixY, positionMiddleY, forHeightModel);
                dimmerData.getColorList().add(data[0]);
                if (data[1] == 4 || data[1] == 5 || data[1] == 6) {
                    dimmerData.getPositionList().add(5);
                } else {
                    dimmerData.getPositionList().add(data[1]);
                }

                // h/3 truncated to an int still satisfies the <= h/3 test, so this lookup always
                // lands in the middle band.
                int[] data2 = findColorAndPosition(x, fixY, (int) (getHeight() / 2f / 3f * 2f), forHeightModel);
                dimmerData.getColorList().add(data2[0]);
                dimmerData.getPositionList().add(data2[1]);
            } else {
                int[] data2 = findColorAndPosition(x, fixY, (int) (getHeight() / 2f / 3f * 2), forHeightModel);
                dimmerData.getColorList().add(data2[0]);
                dimmerData.getPositionList().add(data2[1]);

                int[] data = findColorAndPosition(x, fixY, (int) (getHeight() / 2f / 3f), forHeightModel);
                dimmerData.getColorList().add(data[0]);
                dimmerData.getPositionList().add(data[1]);
            }
        } else if (DeviceModels.INSTANCE.isTypeA(modelId)) {
            int[] data = findColorAndPosition(x, fixY, (int) (getHeight() / 2f / 3f), forHeightModel);
            dimmerData.getColorList().add(data[0]);
            dimmerData.getPositionList().add(data[1]);
        } else {
            int[] data = findColorAndPosition(x, fixY, positionMiddleY, forHeightModel);
            dimmerData.getColorList().add(data[0]);
            dimmerData.getPositionList().add(data[1]);
        }
        return dimmerData;
    }

    /**
     * Returns {colour, position code}; the height picks the band table and the point picks the
     * strip within it.
     */
    public final int[] findColorAndPosition(float x, float y, int positionMiddleY, boolean forHeightModel) {
        int[] result = new int[2];
        int[] currentBand;
        int[] currentBandColors;
        int[] currentBandPositionCodes;

        // Heights up to h/6 pick the top band, heights up to h/3 the middle band, and anything
        // higher the bottom band.
        if (positionMiddleY <= getHeight() / 2f / 3f) {
            currentBand = topPositions;
            currentBandColors = forHeightModel ? topHighlightColors : topColors;
            currentBandPositionCodes = topPositionCodes;
        } else if (positionMiddleY <= getHeight() / 2f / 3f * 2f) {
            currentBand = middlePositions;
            currentBandColors = forHeightModel ? middleHighlightColors : middleColors;
            currentBandPositionCodes = middlePositionCodes;
        } else {
            currentBand = bottomPositions;
            currentBandColors = forHeightModel ? bottomHighlightColors : bottomColors;
            currentBandPositionCodes = bottomPositionCodes;
        }

        int sec = 0;
        for (; sec < currentBand.length; sec++) {
            float lowerY = getBandLowerY(currentBand[sec], x);
            if (y >= lowerY) {
                break;
            }
        }
        // A point above every listed line falls into the last strip.
        if (sec == currentBand.length) {
            sec = currentBand.length - 1;
        }
        result[0] = currentBandColors[sec];
        result[1] = currentBandPositionCodes[sec];
        return result;
    }

    // Clamps y into the diamond-shaped floor area of the palette.
    public final float snapYToCurve(float x, float y) {
        float curveY;
        // Example with w=400, h=800: x=100, y=300 takes this branch and the upper-left edge lies
        // at 600 - 1*100 = 500. Since 300 is above that edge, 500 is returned, while a y of 550
        // would be returned unchanged.
        if (x <= getWidth() / 2f && y <= getHeight() * 3f / 4f) {
            curveY = getHeight() * 3f / 4f - getHeight() / 2f / getWidth() * x;
            if (y > curveY) {
                curveY = y;
            }
        } else if (x > getWidth() / 2f && y <= getHeight() * 3f / 4f) {
            curveY = getHeight() / 2f + getHeight() / 2f / getWidth() * (x - getWidth() / 2f);
            if (y > curveY) {
                curveY = y;
            }
        } else if (x <= getWidth() / 2f && y > getHeight() * 3f / 4f) {
            curveY = getHeight() * 3f / 4f + getHeight() / 2f / getWidth() * x;
            if (y < curveY) {
                curveY = y;
            }
        } else {
            curveY = getHeight() - getHeight() / 2f / getWidth() * (x - getWidth() / 2f);
            if (y < curveY) {
                curveY = y;
            }
        }
        return curveY;
    }

    /**
     * Line p passes through (w*p/10, 3h/4 + h*p/20) with slope -h/(2w); p = 0 is the upper-left
     * edge of the floor.
     */
    public final float getBandUpperY(int position, float x) {
        return getHeight() * 3f / 4f + getHeight() * position / 4f / 5f - getHeight() / 2f / getWidth() * (x - getWidth() * position / 2f / 5f);
    }

    /**
     * Line p passes through (w*p/10, 3h/4 - h*p/20) with slope h/(2w). p = 0 is the lower-left
     * edge and p = 5 is the upper-right edge, so indices 0 to 5 split the floor into five strips.
     * Example with w=400, h=800, x=200: the line lies at 800 - 80p.
     */
    public final float getBandLowerY(int position, float x) {
        return getHeight() * 3f / 4f - getHeight() * position / 4f / 5f + getHeight() / 2f / getWidth() * (x - getWidth() * position / 2f / 5f);
    }

    public PointF getCurrentPoint() {
        return centerPoint;
    }

    /**
     * Integer sixth of the view height, the same boundary findColorAndPosition uses for the top
     * band.
     */
    public int getTVLightLineHeight() {
        return getHeight() / 2 / 3;
    }

    /**
     * Gives a fixed reading: a point on the floor's upper-left edge at a quarter of the width plus
     * a 20dp offset, with one fixed colour and position code 1.
     */
    public DimmerData getTVLightPosition() {
        DimmerData dimmerData = new DimmerData();
        float x = getWidth() / 4.0f + getResources().getDimensionPixelOffset(R.dimen.dp20);
        float y = getBandUpperY(0, x);
        dimmerData.setXPosition(x);
        dimmerData.setYPosition(y);
        dimmerData.getColorList().add(-12351250);
        dimmerData.getPositionList().add(1);
        return dimmerData;
    }

    /**
     * Half the measured height, the same value DimmerPositionView hands to its selectors as their
     * wall height.
     */
    public int getWallHeight() {
        return getMeasuredHeight() / 2;
    }

    /**
     * x is clamped to the view's width and y is snapped onto the floor, so the stored point always
     * lies inside the diamond.
     */
    public DimmerData getSnappedDimmerData(float x, float y, int positionMiddleY, int height, String modelId, boolean forHeightModel) {
        if (x < 0) {
            x = 0;
        } else if (x > getMeasuredWidth()) {
            x = getMeasuredWidth();
        }
        float fixY = snapYToCurve(x, y);
        return buildDimmerData(x, fixY, positionMiddleY, height, modelId, forHeightModel);
    }

    public void setBitmapResource(int bitmapResource) {
        setImageResource(bitmapResource);
        // The resource must load as a BitmapDrawable, otherwise the cast throws
        // ClassCastException.
        bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerPoint.x = w / 2f;
        centerPoint.y = h / 2f;

        leftPoint.x = 0;
        leftPoint.y = h * 3f / 4f;

        rightPoint.x = w;
        rightPoint.y = h * 3f / 4f;

        bottomPoint.x = w / 2f;
        bottomPoint.y = h;
        // The listener is notified only after all four vertices are updated, so it sees the new
        // geometry.
        if (sizeChangeListener != null) {
            sizeChangeListener.onPaletteSizeChanged(w, h);
        }
    }

    public void setPaletteSizeChanged(PaletteSizeListener listener) {
        this.sizeChangeListener = listener;
    }


}
