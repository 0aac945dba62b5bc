/*
 * Runs the whole app in Robolectric as one test. phone applies the settings, launch fires the
 * launcher intent, and settle loops over the main looper. settle follows every started intent and
 * drops finished screens, so the stack of controllers mirrors the back stack. show prints the top
 * screen's view tree, its open dialog and any pending permission request. In interactive mode,
 * repl reads commands, command acts on views located by find, and each handled command is followed
 * by settle and show.
 */
package com.renvitec.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renvitec.baselib.view.ColorWheelView;
import com.renvitec.baselib.view.SwipeItemLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the phone: sets the phone's settings, fires the LAUNCHER intent, follows every screen the
 * app opens (resolved through the manifest), and prints each screen, the open dialog and the last
 * toast. With -Dapp.interactive=true it then takes commands typed in the terminal (see HELP).
 * Settings: -Dapp.bluetooth=on|off|none, -Dapp.location=on|off, -Dapp.permissions=granted|denied,
 * -Dapp.lights=MAC=modelId,... (the stand-in lights in range).
 * Its name matches no surefire pattern: plain `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSession {
    /**
     * Printed when interactive mode starts and whenever a command is malformed or unknown.
     */
    static final String HELP = "commands: tree | click <id> [times] | text <id> <words> | seek <id> <value> | check <id> | "
            + "swipe <list-id> <row> | row <list-id> <row> | drag <id> <x1> <y1> <x2> <y2> | grant | deny | wait <seconds> | back | restart | quit"
            + " (an <id> in a list's row: <list-id>:<row>:<id>)";
    /**
     * phone grants or denies these as one group, depending on app.permissions.
     */
    static final String[] PERMISSIONS = {"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of the open screens, with the top screen at the head, where push and peek work.
     */
    private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Text of the last toast already printed, so settle prints a toast only when its text differs.
     */
    private CharSequence lastToast;
    /**
     * The permission request that grant or deny last answered; show compares it by identity so
     * that an answered request is not announced again.
     */
    private Object answered;

    /** The phone's settings the app reads, from the system properties. */
    public static void phone(Application app) {
        // Any value other than none or on, including off, leaves Bluetooth supported but disabled.
        String bluetooth = System.getProperty("app.bluetooth", "on");
        if (bluetooth.equals("none")) ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        else shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetooth.equals("on"));
        // Only the exact value off disables location. The GPS and network providers are always set
        // together.
        boolean location = !System.getProperty("app.location", "on").equals("off");
        LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, location);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, location);
        // Any value other than granted denies all the permissions.
        if (System.getProperty("app.permissions", "granted").equals("granted")) shadowOf(app).grantPermissions(PERMISSIONS);
        else shadowOf(app).denyPermissions(PERMISSIONS);
    }

    @Test
    public void run() throws Exception {
        phone(app);
        launch();
        show();
        // Boolean.getBoolean is true only for the text true. Afterwards every remaining screen is
        // taken down from the top.
        if (Boolean.getBoolean("app.interactive")) repl();
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
    }

    private void launch() throws Exception {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
    }

    private void start(Intent intent) throws Exception {
        // The intent is resolved through the manifest. Anything that resolves to nothing or to
        // another package is only logged and not started.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
            System.out.println("[app] system screen, not part of the app: " + intent.getAction());
            return;
        }
        // The class is loaded from the resolved name, so implicit actions such as bwee.scan reach
        // the right activity.
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        System.out.println("[app] start " + cls.getSimpleName() + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
        // The screen below is paused first, to match the system order. setup then creates, starts
        // and resumes the new screen.
        if (!stack.isEmpty()) stack.peek().pause();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs what the app posted, lets its background work land, follows started and finished screens. */
    private void settle() throws Exception {
        // Thirty rounds with a 50 ms sleep give work on other threads about 1.5 seconds to post
        // back to the main looper.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) start(next);
            // The stack is copied to an array because entries are removed during the scan; any
            // finishing screen is removed, not only the top one.
            for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
                if (c.get().isFinishing()) {
                    // This must be read before the remove, because afterwards the head is the
                    // screen below.
                    boolean wasTop = c == stack.peek();
                    stack.remove(c);
                    c.pause().stop().destroy();
                    // A screen started for a result hands it back to the one below it.
                    if (wasTop && !stack.isEmpty() && shadowOf(c.get()).getResultIntent() != null) {
                        shadowOf(stack.peek().get()).receiveResult(c.getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    }
                }
            }
            // A screen left uncovered by the removals is still paused. It is started and resumed
            // again unless it is finishing itself or has no window.
            if (!stack.isEmpty() && !stack.peek().get().isFinishing() && stack.peek().get().getWindow() != null) {
                ActivityController<? extends Activity> top = stack.peek();
                // The cast requires every screen to implement LifecycleOwner, as AndroidX
                // activities do.
                if (!((LifecycleOwner) top.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) top.start().resume();
            }
            Thread.sleep(50);
        }
        // Only the latest toast is checked, once per settle, so of several toasts raised in one
        // settle only the last is printed.
        Toast toast = ShadowToast.getLatestToast();
        CharSequence text = toast == null ? null : ShadowToast.getTextOfLatestToast();
        // String.valueOf lets a null text be compared with the stored one without failing.
        if (toast != null && !String.valueOf(text).equals(String.valueOf(lastToast))) {
            lastToast = text;
            System.out.println("[app] toast: " + (text != null ? text : "(a view)"));
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The open dialog of the screen on top; one a closed or covered screen left showing is not. */
    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        Context c = d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c == top() ? d : null;
    }

    private void show() {
        if (top() == null) {
            System.out.println("[app] no screen: the app has closed");
            return;
        }
        System.out.println("[app] screen: " + top().getClass().getName());
        // android.R.id.content is the root of the screen's own layout, without the window decor.
        dump(top().findViewById(android.R.id.content), "  ");
        Dialog d = dialog();
        if (d != null) {
            System.out.println("[app] dialog:");
            dump(d.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        }
        Object request = shadowOf(top()).getLastRequestedPermission();
        // The request is compared by identity with answered, so a new request object is announced
        // even if it asks for the same permissions.
        if (request != null && request != answered) System.out.println("[app] asks for permissions: "
                + Arrays.toString(shadowOf(top()).getLastRequestedPermission().requestedPermissions) + " (grant | deny)");
    }

    private void dump(View v, String indent) {
        if (v == null) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        // The id is printed as its resource entry name; name falls back to hex when the id has no
        // entry.
        if (v.getId() != View.NO_ID) line.append(" #").append(name(v.getId()));
        if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof CompoundButton) line.append(((CompoundButton) v).isChecked() ? " [on]" : " [off]");
        if (v instanceof SeekBar) line.append(" [").append(((SeekBar) v).getProgress()).append("/").append(((SeekBar) v).getMax()).append("]");
        if (v.getVisibility() != View.VISIBLE) line.append(v.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        if (!v.isEnabled()) line.append(" (disabled)");
        // Children of a ColorWheelView also print their position and size, so pixel coordinates
        // for drag can be read from the tree.
        if (v.getParent() instanceof ColorWheelView) line.append(" at ").append((int) v.getX()).append(",").append((int) v.getY())
                .append(" ").append(v.getWidth()).append("x").append(v.getHeight());
        System.out.println(line);
        // Children of gone groups are skipped, but invisible groups are still walked.
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private String name(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return Integer.toHexString(id);
        }
    }

    /** A view by id name: in the open dialog first, then on the screen; list:row:id is a view in a list's row. */
    private View find(String idName) {
        String[] parts = idName.split(":");
        // The last part is the id name looked up in the app package; an unknown name yields id 0.
        int id = app.getResources().getIdentifier(parts[parts.length - 1], "id", app.getPackageName());
        // For list:row:id, for example rv_lights:0:btn_del, the list is found by a recursive call.
        // The row is a position in the layout manager, so only rows that are laid out can be
        // reached.
        if (parts.length == 3) {
            RecyclerView list = (RecyclerView) find(parts[0]);
            View row = list == null ? null : list.getLayoutManager().findViewByPosition(Integer.parseInt(parts[1]));
            return row == null ? null : row.findViewById(id);
        }
        // Dialog views win, so an id that exists in both the dialog and the screen resolves to the
        // dialog's view.
        Dialog d = dialog();
        View v = d != null ? d.findViewById(id) : null;
        return v != null ? v : top().findViewById(id);
    }

    private void repl() throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("[app] " + HELP);
        String line;
        while ((line = in.readLine()) != null) {
            // The line is split into at most three words, so text and drag keep the spaces in
            // their last word. For example, text tv_device_name Lamp Desk gives w[2] = Lamp Desk.
            String[] w = line.trim().split("\\s+", 3);
            try {
                if (w[0].equals("quit")) break;
                // A command that printed help or reported a missing view returns false, which
                // skips settle and show.
                if (!command(w)) continue;
                settle();
                show();
            } catch (Exception e) {
                System.out.println("[app] " + e);
                if (Boolean.getBoolean("app.trace")) e.printStackTrace(System.out);
            }
        }
    }

    /** A finger put down on a view, moved in steps and lifted: x1 y1 x2 y2 in the view's pixels. */
    private void drag(View v, String[] xy) throws Exception {
        float[] p = new float[4];
        for (int i = 0; i < 4; i++) p[i] = Float.parseFloat(xy[i]);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        long down = android.os.SystemClock.uptimeMillis();
        // Sends eleven events 20 ms apart. Step 0 is DOWN at x1,y1, steps 1 to 9 are MOVE along a
        // straight line, and step 10 is UP at x2,y2. With x1=0 and x2=100, step 5 is at x 50.
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = step / 10f;
            // Screen coordinates are built first and then offset back by the view's screen
            // position, so the view receives coordinates in its own pixels.
            MotionEvent e = MotionEvent.obtain(down, down + step * 20, action,
                    at[0] + p[0] + (p[2] - p[0]) * f, at[1] + p[1] + (p[3] - p[1]) * f, 0);
            e.offsetLocation(-at[0], -at[1]);
            v.dispatchTouchEvent(e);
            e.recycle();
            // The main looper clock also advances 20 ms between events, so delayed callbacks
            // started by the touches can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private boolean command(String[] w) throws Exception {
        switch (w[0]) {
            // tree acts through its return value: true triggers settle and show, which print the
            // tree.
            case "tree":
                return true;
            case "restart":
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                launch();
                return true;
            case "wait":
                // Seconds may be fractional, so wait 0.5 gives 500 ms. The looper clock is
                // advanced and the thread also sleeps, giving background work real time.
                long ms = (long) (Double.parseDouble(w[1]) * 1000);
                ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(ms);
                return true;
            case "grant":
            case "deny":
                Activity a = top();
                // Recorded before answering so that show stops announcing this request.
                answered = shadowOf(a).getLastRequestedPermission();
                String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
                // deny grants nothing and only reports denied results; permissions already granted
                // by phone stay granted.
                if (w[0].equals("grant")) shadowOf(app).grantPermissions(asked);
                int[] results = new int[asked.length];
                Arrays.fill(results, w[0].equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, asked, results);
                return true;
            case "back":
                if (dialog() != null) dialog().onBackPressed();
                else top().onBackPressed();
                return true;
        }
        // The remaining commands need a view id and an open screen.
        if (w.length < 2 || top() == null) {
            System.out.println("[app] " + HELP);
            return false;
        }
        View v = find(w[1]);
        if (v == null) {
            System.out.println("[app] no view #" + w[1]);
            return false;
        }
        switch (w[0]) {
            case "click":
                // An optional count repeats the click, for example click iv_device 5; performClick
                // runs the listener without a touch.
                for (int i = w.length > 2 ? Integer.parseInt(w[2]) : 1; i > 0; i--) v.performClick();
                return true;
            case "check":
                ((CompoundButton) v).toggle();
                return true;
            case "text":
                ((EditText) v).setText(w.length > 2 ? w[2] : "");
                return true;
            case "seek":
                SeekBar bar = (SeekBar) v;
                // The listener is called around setProgress the way a user's drag would call it,
                // with fromUser true, so code that runs only for user changes or on stop tracking
                // is reached.
                shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
                bar.setProgress(Integer.parseInt(w[2]));
                shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, bar.getProgress(), true);
                shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
                return true;
            case "drag":
                // w[2] holds the four coordinates joined by spaces; they are split again here.
                drag(v, w[2].split("\\s+"));
                return true;
            case "swipe":
            case "row":
                RecyclerView list = (RecyclerView) v;
                // The row is a position among the laid-out rows: row clicks it, and swipe opens
                // its SwipeItemLayout.
                View row = list.getLayoutManager().findViewByPosition(Integer.parseInt(w[2]));
                if (w[0].equals("row")) row.performClick();
                else ((SwipeItemLayout) row).open();
                return true;
        }
        System.out.println("[app] " + HELP);
        return false;
    }
}
