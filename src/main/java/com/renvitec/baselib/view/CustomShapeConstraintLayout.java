/*
 * Builds a GradientDrawable from XML attributes and installs it as the layout's background. The
 * drawable combines a shape with corner radii, a fixed partial desaturation and alpha, a solid
 * fill or a two-color linear gradient, and an optional plain or dashed stroke. Each constructor
 * calls loadAttributes, and that is the only method that creates shapeDrawable. The setters then
 * change that same drawable, and each checks it for null because building without attributes
 * creates none. applyStroke and applyGradientOrientation read the public fields, so changing a
 * field has no effect until one of them runs.
 */
package com.renvitec.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvitec.baselib.R;

public class CustomShapeConstraintLayout extends ConstraintLayout {
    /**
     * For colors and dimensions, 0 means "not set": a color attribute given as fully transparent
     * black (0) is treated like a missing one.
     */
    public int solidColor, startColor, endColor, strokeColor, shapeAngle, shapeType;
    public float strokeWidth, radius, topLeftRadius, topRightRadius, bottomLeftRadius;
    public float bottomRightRadius, dashGap, dashWidth;
    public GradientDrawable shapeDrawable;

    public CustomShapeConstraintLayout(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public CustomShapeConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public CustomShapeConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    /**
     * Reads attributes from the CustomShapeTextView styleable, the same one the text and image
     * views read. With a null AttributeSet it returns before shapeDrawable exists, so the
     * background stays untouched.
     */
    public void loadAttributes(Context ctx, AttributeSet attrs) {
        if (attrs == null)
            return;
        TypedArray ta  = ctx.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomShapeTextView, 0, 0);
        solidColor = ta.getInteger(R.styleable.CustomShapeTextView_solidColor, 0);
        startColor = ta.getInteger(R.styleable.CustomShapeTextView_startColor, 0);
        endColor  = ta.getInteger(R.styleable.CustomShapeTextView_endColor, 0);
        strokeColor  = ta.getInteger(R.styleable.CustomShapeTextView_strokeColor, 0);
        strokeWidth = ta.getDimension(R.styleable.CustomShapeTextView_strokeWith, 0);
        radius = ta.getDimension(R.styleable.CustomShapeTextView_radius, 0);
        topLeftRadius = ta.getDimension(R.styleable.CustomShapeTextView_topLeftRadius, 0);
        topRightRadius = ta.getDimension(R.styleable.CustomShapeTextView_topRightRadius, 0);
        bottomLeftRadius = ta.getDimension(R.styleable.CustomShapeTextView_bottomLeftRadius, 0);
        bottomRightRadius = ta.getDimension(R.styleable.CustomShapeTextView_bottomRightRadius, 0);
        dashGap = ta.getDimension(R.styleable.CustomShapeTextView_dashGap, 0);
        dashWidth = ta.getDimension(R.styleable.CustomShapeTextView_dashWidth, 0);
        // When shapeAngle is absent it defaults to 3, which applyGradientOrientation maps to
        // BR_TL.
        shapeAngle = ta.getInteger(R.styleable.CustomShapeTextView_shapeAngle, 3);
        shapeType = ta.getInt(R.styleable.CustomShapeTextView_shapeType, 0);

        shapeDrawable = new GradientDrawable();
        // The raw attribute value is passed straight through as a GradientDrawable shape constant,
        // where 0 is RECTANGLE. Corner radii below are applied only in that case.
        shapeDrawable.setShape(shapeType);
        shapeDrawable.setGradientRadius(1f);
        if (shapeType == 0) {
            shapeDrawable.setShape(GradientDrawable.RECTANGLE);
            // A nonzero uniform radius wins over the four per-corner values, which are then
            // ignored.
            if (this.radius != 0) {
                shapeDrawable.setCornerRadius(this.radius);
            } else {
                // setCornerRadii takes eight values as x/y pairs, clockwise from top-left. Each
                // radius is repeated so every corner is circular; for example topLeftRadius 8 with
                // the rest 0 rounds only the top-left corner.
                shapeDrawable.setCornerRadii(new float[]{
                        topLeftRadius,
                        topLeftRadius,
                        topRightRadius,
                        topRightRadius,
                        bottomRightRadius,
                        bottomRightRadius,
                        bottomLeftRadius,
                        bottomLeftRadius});
            }
        }

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.85f);//设置饱和度   为0就是黑白色
        shapeDrawable.setColorFilter(new ColorMatrixColorFilter(matrix));
        // 216 of 255 is about 85% opacity, applied to the whole drawable, fill and stroke alike.
        shapeDrawable.setAlpha(216);

        // Precedence is solid color first, then a gradient only when both start and end colors are
        // nonzero, otherwise a transparent fill.
        if (this.solidColor != 0) {
            shapeDrawable.setColor(this.solidColor);
        } else {
            if (this.startColor != 0 && this.endColor != 0) {
                int[] gradientColors = new int[2];
                gradientColors[0] = this.startColor;
                gradientColors[1] = this.endColor;
                shapeDrawable.setColors(gradientColors);
                applyGradientOrientation();
            } else {
                shapeDrawable.setColor(Color.TRANSPARENT);
            }
        }

        // The stroke must be set before setBackground so the installed drawable already has it.
        // The TypedArray is recycled only after every read is done.
        applyStroke();
        setBackground(shapeDrawable);
        ta.recycle();
    }


    /**
     * A negative shapeAngle leaves gradient type and orientation unchanged. Values 0 to 7 move the
     * gradient's start point clockwise in 45-degree steps from the top; for example 2 runs right
     * to left. Values above 7 set the linear type but keep the current orientation.
     */
    public final void applyGradientOrientation() {
        if (shapeAngle < 0)
            return;
        shapeDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        switch (shapeAngle) {
            case 0:
                shapeDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                break;
            case 1:
                shapeDrawable.setOrientation(GradientDrawable.Orientation.TR_BL);
                break;
            case 2:
                shapeDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            case 3:
                shapeDrawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                break;
            case 4:
                shapeDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                break;
            case 5:
                shapeDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                break;
            case 6:
                shapeDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                break;
            case 7:
                shapeDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                break;
        }
        shapeDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }


    /**
     * Removes the stroke when width or color is 0. A dash is used only when both dashWidth and
     * dashGap are nonzero. The width is truncated to whole pixels, so 2.7 becomes 2.
     */
    public void applyStroke() {
        if (this.strokeWidth == 0 || this.strokeColor == 0) {
            shapeDrawable.setStroke(0, 0);
            return;
        }
        if (this.dashWidth != 0 && this.dashGap != 0) {
            shapeDrawable.setStroke((int) strokeWidth, this.strokeColor, this.dashWidth, this.dashGap);
        } else {
            shapeDrawable.setStroke((int) strokeWidth, this.strokeColor);
        }
    }

    /**
     * Arrays shorter than two colors are ignored, and a null array throws NullPointerException on
     * colors.length. The stored startColor and endColor fields are not updated. The orientation is
     * reapplied from shapeAngle after the colors change.
     */
    public void setGradientColor(int[] colors) {
        if (colors.length < 2) {
            return;
        }
        if (shapeDrawable != null) {
            shapeDrawable.setColors(colors);
            applyGradientOrientation();
        }
    }

    /**
     * A color of 0 is ignored, so this cannot make the fill transparent. solidColor is not
     * updated.
     */
    public void setSolidColor(int color) {
        if (color == 0) {
            return;
        }
        if (shapeDrawable != null) {
            shapeDrawable.setColor(color);
            applyGradientOrientation();
        }
    }

    /**
     * Passing 0 removes the stroke, because applyStroke treats 0 as unset. Does nothing to the
     * background when no attributes were loaded.
     */
    public void setStrokeColor(int strokeColor) {
        // Stored in the field first because applyStroke reads the field, not a parameter.
        this.strokeColor = strokeColor;
        if (shapeDrawable != null) {
            applyStroke();
        }
    }
}
