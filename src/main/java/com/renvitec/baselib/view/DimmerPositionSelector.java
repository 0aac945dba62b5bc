/*
 * Shows one device marker on the floor plan: a FrameLayout whose inflated children are a logo, a
 * vertical line under it and a base marker. updateLineLayout sizes the line to fill the space
 * between logo and base. It runs on every size change, again shortly after the first one, and at
 * the end of each selection animation. setSelected drives animateSelection: for TypeA and TypeB
 * models the logo height animates toward getDeviceHeight while the logo widens, and for other
 * models the logo is scaled up. setData must run before any selection change or height query,
 * because these read the device's model id, and getDeviceHeight depends on the value given to
 * setWallHeight.
 */
package com.renvitec.baselib.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.renvitec.baselib.R;
import com.renvitec.baselib.repository.BleDevice;

import java.util.List;

import unnamed.DeviceModels;

public class DimmerPositionSelector extends FrameLayout implements Animator.AnimatorListener {

    public BleDevice device;
    public CustomShapeImageView logoImage;
    public View lineView;
    public View positionView;
    public boolean heightModel;
    public int wallHeight;

    /**
     * Fallback sizes in pixels, taken from dimension resources, which updateLineLayout uses while
     * the logo or base view still reports zero height.
     */
    public int selectedLogoOffset;
    public int unselectedLogoOffset;
    public int selectedLineOffset;
    public int unselectedLineOffset;

    /**
     * Guards the delayed relayout in onSizeChanged so it is posted only once.
     */
    public boolean positionInitialized = false;

    public DimmerPositionSelector(Context context) {
        this(context, null);
    }

    public DimmerPositionSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DimmerPositionSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedLogoOffset = context.getResources().getDimensionPixelSize(R.dimen.dp47);
        unselectedLogoOffset = context.getResources().getDimensionPixelSize(R.dimen.dp20);

        selectedLineOffset = context.getResources().getDimensionPixelSize(R.dimen.dp20);
        unselectedLineOffset = context.getResources().getDimensionPixelSize(R.dimen.dp6);
    }

    public BleDevice getData() {
        return device;
    }

    /**
     * Height the logo animates to when the selector is selected. Example with wallHeight 400:
     * TypeA gives 370, and TypeB gives 400/3*2 = 266 because the integer division happens first.
     * Other models return 0.
     */
    public int getDeviceHeight() {
        if (DeviceModels.INSTANCE.isTypeA(device.getModelId())) {
            return wallHeight - 30;
        } else if (DeviceModels.INSTANCE.isTypeB(device.getModelId())) {
            return wallHeight / 3 * 2;
        } else {
            return 0;
        }
    }

    public int getLineHeight() {
        return lineView.getHeight();
    }

    /**
     * Includes the current scaleY, so after the 2.3x scale used for other models this is the
     * visible height.
     */
    public int getLogoImageHeight() {
        return (int) (logoImage.getHeight() * logoImage.getScaleY());
    }

    public float getLogoViewYPosition() {
        return logoImage.getY();
    }

    /**
     * A single colour is applied as solid. Several colours are written in reverse order, so [a, b,
     * c] reaches setGradientColor as [c, b, a].
     */
    public void setLogoColors(List<Integer> rgbList) {
        if (rgbList == null || rgbList.isEmpty()) {
            return;
        }
        if (rgbList.size() == 1) {
            logoImage.setSolidColor(rgbList.get(0));
            return;
        }
        int[] colors = new int[rgbList.size()];
        for (int i = 0; i < rgbList.size(); i++) {
            colors[rgbList.size() - 1 - i] = rgbList.get(i);
        }
        logoImage.setGradientColor(colors);
    }

    /**
     * Clamps the logo's top between 0 and lineHeight - logoHeight - 20; for example, a 300 line
     * and a 60 logo give a limit of 220. The upper limit is tested first, so if it is negative it
     * wins over 0.
     */
    public void moveLogoBy(int dY) {
        float fixY = logoImage.getY() + dY;
        if (fixY > getLineHeight() - getLogoImageHeight() - 20) {
            fixY = getLineHeight() - getLogoImageHeight() - 20;
        } else if (fixY < 0) {
            fixY = 0;
        }
        logoImage.setY(fixY);
    }

    /**
     * The line fills what the logo and half the base leave of h. Example: h=300, logo 60, base 20
     * gives a line height of 230 and a top margin of 60. In height mode the logo is not subtracted
     * and the line starts at the top.
     */
    public void updateLineLayout(int h) {
        boolean isSelected = isSelected();
        LayoutParams lineParams = (LayoutParams) lineView.getLayoutParams();

        int logoHeight;
        // A zero height means the child has not been laid out yet, so the fallback for the current
        // selection state is used.
        if (logoImage.getHeight() == 0) {
            logoHeight = isSelected ? selectedLogoOffset : unselectedLogoOffset;
        } else {
            logoHeight = (int) (logoImage.getHeight() * logoImage.getScaleY());
        }

        int positionHeight;
        if (positionView.getHeight() == 0) {
            positionHeight = isSelected ? selectedLineOffset : unselectedLineOffset;
            positionHeight /= 2;
        } else {
            positionHeight = (int) (positionView.getHeight() * positionView.getScaleY());
            positionHeight /= 2;
        }

        if (heightModel) {
            lineParams.height = h - positionHeight;
            lineParams.topMargin = 0;
        } else {
            lineParams.height = h - logoHeight - positionHeight;
            lineParams.topMargin = logoHeight;
        }
        lineView.setLayoutParams(lineParams);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        positionView = findViewById(R.id.view_b_position);
        lineView = findViewById(R.id.view_line);
        logoImage = findViewById(R.id.iv_logo);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLineLayout(h);
        // The first size change can arrive before the children have real heights; rerunning 50 ms
        // later lets updateLineLayout use their laid-out sizes.
        if (!positionInitialized) {
            postDelayed(() -> refreshLineLayout(), 50);
            positionInitialized = true;
        }

    }

    private void refreshLineLayout() {
        updateLineLayout(getHeight());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Every call restarts the animation, even when the state does not change.
        animateSelection(selected);
    }

    public void setData(BleDevice device) {
        this.device = device;
        logoImage.setImageResource(DeviceModels.INSTANCE.getModelImageRes(device.getModelId()));
    }

    /**
     * Resizes the selector while keeping its bottom edge and the logo's on-screen position fixed.
     * Example entering height mode with old height 100, wallHeight 400 and the logo at 0: off is
     * 300, so the view grows to 400, moves up 300, and the logo moves down 300 inside it. Leaving
     * with the logo at 250 gives off = -250, which shrinks the view by 250 and puts the logo back
     * at 0.
     */
    public void setHeightModel(boolean forHeightModel) {
        this.heightModel = forHeightModel;
        ViewGroup.LayoutParams selectorParams = getLayoutParams();
        float oldH = selectorParams.height;
        float oldY = getY();
        float oldImageY = logoImage.getY();
        float off = forHeightModel ? wallHeight - oldH : -oldImageY;
        selectorParams.height = (int) (oldH + off);
        setLayoutParams(selectorParams);
        updateLineLayout((int) (oldH + off));
        setY(oldY - off);
        logoImage.setY(oldImageY + off);
    }

    public void setWallHeight(int wallHeight) {
        this.wallHeight = wallHeight;
    }

    /**
     * All animations pivot on the logo's top centre, so scaling widens the logo symmetrically and
     * grows it downward.
     */
    public final void animateSelection(boolean selected) {
        AnimatorSet animSet = new AnimatorSet();
        if (DeviceModels.INSTANCE.isTypeA(device.getModelId())) {
            float fromScale = selected ? 1f : 1.2f;
            float toScale = selected ? 1.2f : 1f;
            float fromHeight = selected ? unselectedLogoOffset : getDeviceHeight();
            float toHeight = selected ? getDeviceHeight() : unselectedLogoOffset;
            AnimatorSet animSetH = createHeightAnimator(logoImage, fromHeight, toHeight, logoImage.getWidth() / 2, 0);
            AnimatorSet animSetX = createScaleAnimator(logoImage, fromScale, toScale, logoImage.getWidth() / 2, 0, true, false);
            animSet.play(animSetH).with(animSetX);
        } else if (DeviceModels.INSTANCE.isTypeB(device.getModelId())) {
            float fromScale = selected ? 1f : 1.2f;
            float toScale = selected ? 1.2f : 1f;
            float fromHeight = selected ? unselectedLogoOffset : getDeviceHeight();
            float toHeight = selected ? getDeviceHeight() : unselectedLogoOffset;
            AnimatorSet animSetH = createHeightAnimator(logoImage, fromHeight, toHeight, logoImage.getWidth() / 2, 0);
            AnimatorSet animSetX = createScaleAnimator(logoImage, fromScale, toScale, logoImage.getWidth() / 2, 0, true, false);
            animSet.play(animSetH).with(animSetX);
        } else {
            float fromScale = selected ? 1f : 2.3f;
            float toScale = selected ? 2.3f : 1f;
            AnimatorSet animSetScale = createScaleAnimator(logoImage, fromScale, toScale, logoImage.getWidth() / 2, 0, true, true);
            animSet.play(animSetScale);
        }
        // Registering this class as the listener makes onAnimationEnd resize the line to the
        // logo's final size.
        animSet.setDuration(200);
        animSet.addListener(this);
        animSet.start();
    }

    /**
     * Example with duration 500: the scale runs for 500 ms while the rotation swings between
     * -angle and +angle every 50 ms. With 10 reverse repeats the rotation runs 11 times, 550 ms in
     * total. The vibration pattern waits 50 ms and then alternates 50 ms on and off, and it plays
     * once because the repeat index is -1.
     */
    public void playShakeAnimation(float fromScale, float toScale, float angle, long duration) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromScale, toScale, fromScale, toScale);
        RotateAnimation rotateAnimation = new RotateAnimation(-angle, angle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        rotateAnimation.setDuration(duration / 10);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(10);
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(scaleAnimation);
        set.addAnimation(rotateAnimation);
        logoImage.startAnimation(set);
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        long pattern[] = {50, 50, 50, 50, 50};
        vibrator.vibrate(pattern, -1);
    }

    /**
     * The animators come from ofFloat, so the value is a Float and is truncated to whole pixels.
     */
    public static void applyAnimatedHeight(View view, ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) value;
        view.setLayoutParams(params);
    }

    /**
     * Animates the layout height rather than the scale; each frame's setLayoutParams requests a
     * new layout pass.
     */
    public final AnimatorSet createHeightAnimator(View target, float fromV, float toV, int pivotX, int pivotY) {
        AnimatorSet animSet = new AnimatorSet();

        target.setPivotX(pivotX);
        target.setPivotY(pivotY);
        ValueAnimator heightAnim = ValueAnimator.ofFloat(fromV, toV);
        heightAnim.addUpdateListener(animation -> {
            applyAnimatedHeight(target, animation);
        });
        animSet.play(heightAnim);
        return animSet;
    }

    /**
     * If both flags are false, the returned set is empty.
     */
    public final AnimatorSet createScaleAnimator(View target, float fromV, float toV, int pivotX, int pivotY, boolean scaleX, boolean scaleY) {
        AnimatorSet animSet = new AnimatorSet();

        target.setPivotX(pivotX);
        target.setPivotY(pivotY);
        ObjectAnimator xAnim = scaleX ? ObjectAnimator.ofFloat(target, "scaleX", fromV, toV) : null;
        ObjectAnimator yAnim = scaleY ? ObjectAnimator.ofFloat(target, "scaleY", fromV, toV) : null;
        if (scaleX && scaleY) {
            animSet.play(xAnim).with(yAnim);
        } else if (scaleX) {
            animSet.play(xAnim);
        } else if (scaleY) {
            animSet.play(yAnim);
        }
        return animSet;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        updateLineLayout(getHeight());
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
