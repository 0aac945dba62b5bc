/*
 * Drives ColorSelectActivity with two stored, connected lights, One and Two, where only Two is
 * selected. Setup stores both lights, marks Two selected, connects them, opens the screen and
 * clears the command log, so each test's sent() holds only what its own gestures produced. drag,
 * tap, centreX/centreY and ballOf turn a light name into a ball on the ColorWheelView and feed it
 * synthetic MotionEvents in the wheel's own pixel space. Tests then check the command lines sent,
 * the balls and cards shown, and the state written back to LightRepository.
 */
package com.renvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.view.ColorWheelSelector;
import com.renvitec.baselib.view.ColorWheelView;
import com.renvitec.light.R;
import com.renvitec.light.ui.ColorSelectActivity;
import com.renvitec.light.viewmodel.ColorViewModel;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import unnamed.BleManager;

public class ColorTest extends AppTestBase {
    private static final String ONE = "AA:00:00:00:00:01", TWO = "AA:00:00:00:00:02";
    private ColorSelectActivity screen;
    private ColorWheelView wheel;

    @Before
    public void openWithTwoLights() {
        storeLight(ONE, "One");
        storeLight(TWO, "Two");
        BleDevice two = LightRepository.Companion.getInstance().getDevice(TWO).blockingFirst();
        two.setSelected(true);
        // The selected flag is written back with update, and blockingFirst waits for the write, so
        // the screen reads Two as selected when it opens.
        LightRepository.Companion.getInstance().update(two).blockingFirst();
        BleManager.Companion.getInstance().connectDevices(List.of(ONE, TWO));
        settle();
        screen = start(ColorSelectActivity.class, new Intent());
        // The screen gets 500 ms to load both lights before its wheel is looked up and the log
        // cleared.
        settle(500);
        wheel = screen.findViewById(R.id.color_wheel);
        sent();
    }



    /** A finger on the wheel, from the centre of a ball to a point in the wheel's pixels. */
    private void drag(View ball, float toX, float toY) {
        // The drag starts at the ball's centre as the wheel sees it, so the first ACTION_DOWN
        // lands on the ball.
        float fromX = centreX(ball), fromY = centreY(ball);
        int[] at = new int[2];
        wheel.getLocationOnScreen(at);
        long down = SystemClock.uptimeMillis();
        // Sends 21 events: step 0 is down, step 20 is up and steps 1 to 19 are moves. Each sits
        // step/20 of the way along the line and 20 ms after the last one, so step 10 is the
        // midpoint.
        for (int step = 0; step <= 20; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 20 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each event is built at the screen position, with the wheel's location added, and
            // then offset back by the same amount. That keeps the raw coordinates on screen while
            // getX/getY are in the wheel's pixels.
            MotionEvent e = MotionEvent.obtain(down, down + step * 20, action,
                    at[0] + fromX + (toX - fromX) * step / 20, at[1] + fromY + (toY - fromY) * step / 20, 0);
            e.offsetLocation(-at[0], -at[1]);
            wheel.dispatchTouchEvent(e);
            e.recycle();
            // The main looper is advanced 20 ms after each event, matching the event times, so
            // work posted by the wheel runs between events at the pace the times claim.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        settle();
    }

    /** A ball's centre in the wheel's pixels (a ball on the ring is placed within the ring). */
    private float centreX(View ball) {
        // Adds half the ball's width to its x. A ball whose parent is not the wheel sits inside
        // the ring, so the ring's x is added too; for example, a ball at x 100 with width 40
        // inside a ring at x 50 gives 100 + 20 + 50 = 170. The cast assumes that parent is a View.
        return ball.getX() + ball.getWidth() / 2f + (ball.getParent() == wheel ? 0 : ((View) ball.getParent()).getX());
    }

    private float centreY(View ball) {
        return ball.getY() + ball.getHeight() / 2f + (ball.getParent() == wheel ? 0 : ((View) ball.getParent()).getY());
    }

    /** A quick tap on a ball, finger down and up at once. */
    private void tap(View ball) {
        int[] at = new int[2];
        wheel.getLocationOnScreen(at);
        // Down and up share one timestamp and one point, and the looper is not advanced between
        // them, so the wheel sees a tap with no movement and no elapsed time.
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(down, down, action, at[0] + centreX(ball), at[1] + centreY(ball), 0);
            e.offsetLocation(-at[0], -at[1]);
            wheel.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    private ColorWheelSelector ballOf(String name) {
        for (ColorWheelSelector ball : wheel.selectors) {
            // A ball is matched by the name of the first light in its data list, so a grouped ball
            // is found only by its first member's name. No match fails the test with an
            // AssertionError.
            if (ball.getDataList().get(0).getName().equals(name)) return ball;
        }
        throw new AssertionError("no ball for " + name);
    }

    private float[] paletteCentre() {
        View palette = wheel.palette;
        // The centre comes from the palette's getX/getY plus half its size, and tests aim drags at
        // offsets from it such as +60 and -60.
        return new float[]{palette.getX() + palette.getWidth() / 2f, palette.getY() + palette.getHeight() / 2f};
    }

    @Test
    public void thePoweredLightsShowAsBallsAndCardsWithTheSelectedBrightness() {
        // Turning One off and reopening the screen shows that only powered lights become balls
        // (just Two), while every stored light keeps a card (two). The seek bar shows 254, the
        // brightness the stored lights start with.
        BleManager.Companion.getInstance().sendSwitchCmd(BleManager.Companion.getInstance().getMacIdMap().get(ONE), false);
        settle();
        screen = start(ColorSelectActivity.class, new Intent());
        settle(500);
        wheel = screen.findViewById(R.id.color_wheel);
        assertEquals(1, wheel.selectors.size());
        assertEquals("Two", wheel.selectors.get(0).getDataList().get(0).getName());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_devices)).getAdapter().getItemCount());
        assertEquals(254, ((SeekBar) screen.findViewById(R.id.sb_brightness)).getProgress());
    }

    @Test
    public void aClosedColourScreenNoLongerListensToTheLights() {
        ActivityController<ColorSelectActivity> closed = open(ColorSelectActivity.class, new Intent());
        // The model is captured before destroy so the test can check afterwards that it left the
        // manager's callbacks and disposed its subscription.
        ColorViewModel model = closed.get().viewModel;
        closed.pause().stop().destroy();
        assertFalse(BleManager.Companion.getInstance().getCallbacks().contains(model));
        assertTrue(model.disposable.isDisposed());
    }

    @Test
    public void draggingABallSendsColourInColourModeAndTemperatureInTemperatureMode() {
        float[] c = paletteCentre();
        // In colour mode, a drag to 60 px right of and 60 px above the palette centre must send
        // only colour lines to Two, of the 03 00 03 07 form that sendColorCmd gives, possibly
        // several as the ball moves. It must also store model 1 with a positive x position.
        drag(ballOf("Two"), c[0] + 60, c[1] - 60);
        String colour = sent();
        assertTrue(colour, colour.matches("(\\[light AA:00:00:00:00:02\\] <- 03 00 03 07 [0-9A-F ]+\n?)+"));
        BleDevice two = LightRepository.Companion.getInstance().getDevice(TWO).blockingFirst();
        assertEquals(1, two.getModel());
        assertTrue(two.getXPosition() > 0);

        ((RadioButton) screen.findViewById(R.id.model_temp_kelvin)).setChecked(true);
        settle();
        // After the Kelvin radio is checked and settled, a similar drag must send temperature
        // lines (03 00 03 0A, as sendBrightnessCmd gives) and store model 2.
        drag(ballOf("Two"), c[0] - 40, c[1] + 40);
        String temperature = sent();
        assertTrue(temperature, temperature.matches("(\\[light AA:00:00:00:00:02\\] <- 03 00 03 0A [0-9A-F ]+\n?)+"));
        assertEquals(2, LightRepository.Companion.getInstance().getDevice(TWO).blockingFirst().getModel());
    }

    @Test
    public void aBallDroppedOnAnotherJoinsItsGroupWhoseRingLetsALightOut() {
        float[] c = paletteCentre();
        // Two is first dragged to a known spot, then One is dropped on Two's new centre, and the
        // wheel merges them into one ball holding two lights.
        drag(ballOf("Two"), c[0] + 60, c[1] - 60);
        // Two's ball is looked up again after its drag so the drop target is read from where it
        // now sits.
        ColorWheelSelector two = ballOf("Two");
        drag(ballOf("One"), centreX(two), centreY(two));
        assertEquals(1, wheel.selectors.size());
        assertEquals(2, wheel.selectors.get(0).getDataList().size());

        // Tapping the group opens discWheel, whose balls are children of the ring; that is why
        // centreX and centreY add the parent's position for out. Pulling one ball 40 px away
        // splits it off, leaving two balls again.
        tap(wheel.selectors.get(0));
        assertEquals("a group opens its ring", View.VISIBLE, wheel.discWheel.getVisibility());
        View out = wheel.discWheel.selectors.get(0);
        drag(out, centreX(out) + 40, centreY(out) + 40);
        assertEquals("a light pulled out leaves the group", 2, wheel.selectors.size());
    }

    @Test
    public void theBrightnessGoesToThePoweredSelectedLight() {
        SeekBar brightness = screen.findViewById(R.id.sb_brightness);
        brightness.setProgress(80);
        // The change listener is called directly with fromUser true, as a user drag would report
        // it. Only the selected powered light, Two, gets 80 = 0x50.
        shadowOf(brightness).getOnSeekBarChangeListener().onProgressChanged(brightness, 80, true);
        assertEquals("[light AA:00:00:00:00:02] <- 03 08 00 00 50 04 00", sent());
    }

    @Test
    public void aCardTapSelectsThatLightAlone() {
        RecyclerView cards = screen.findViewById(R.id.rv_devices);
        // Clicking the first card selects One and clears the selection Two got in setup, so
        // exactly one light ends up selected.
        click(cards.getLayoutManager().findViewByPosition(0));
        List<BleDevice> stored = LightRepository.Companion.getInstance().getAllDevices().blockingFirst();
        assertEquals(List.of(true, false), List.of(stored.get(0).getSelected(), stored.get(1).getSelected()));
    }
}
