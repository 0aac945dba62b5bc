/*
 * Shared helpers for fragment transitions that treat transitions as untyped objects. Subclasses
 * supply every framework-specific operation through the abstract methods. The concrete methods
 * gather views that carry transition names, compute a view's rectangle on screen, and move
 * transition names between incoming and outgoing shared elements. captureTransitionNames and
 * overrideSharedElementNames change names on live views, and the latter schedules putting them
 * back before the next draw of the scene root. The base runOnReady calls the notify callback
 * straight away.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.os.CancellationSignal;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("UnknownNullness")
public abstract class FragmentTransitionHelper {
    public static boolean isListNullOrEmpty(List<?> list) {
	// A null list and an empty list are treated the same.
	return list == null || list.isEmpty();
    }

    /**
     * Compares by identity (==), not equals, and checks only the first index entries, so index
     * must not exceed the list size.
     */
    public static boolean containsViewUpTo(List<View> views, View target, int index) {
        for (int i = 0; i < index; i++) {
            if (views.get(i) == target) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Appends root, then its named descendants, in breadth-first order. A view group that has no
     * transition name is never added, so children reached only through it are skipped.
     */
    public static void addDescendantsToList(List<View> views, View root) {
        int startIndex = views.size();
        // Returns early when root was already in the list. Only the entries present before this
        // call are checked.
        if (containsViewUpTo(views, root, startIndex)) {
            return; // This view was already in the list, so return
        }
        if (ViewCompat.getTransitionName(root) != null) {
            views.add(root);
        }
        // The size is read again on every pass, so children added during the loop are scanned in
        // turn.
        for (int i = startIndex; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int count = group.getChildCount();
                for (int j = 0; j < count; j++) {
                    View child = group.getChildAt(j);
                    // A child counts as a duplicate only if it was in the list before this call.
                    // Within one walk each child appears once, because it has a single parent.
                    if (!containsViewUpTo(views, child, startIndex) && ViewCompat.getTransitionName(child) != null) {
                        views.add(child);
                    }
                }
            }
        }
    }

    /**
     * Writes the result into epicenter. If the view has not been laid out, epicenter keeps its old
     * value.
     */
    public void getBoundsOnScreen(View view, Rect epicenter) {
        if (!ViewCompat.isLaidOut(view)) {
            return;
        }
        RectF bounds = new RectF();
        // Starts in the view's own coordinates, applies its transform matrix, then moves into
        // parent coordinates by adding left and top.
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            // For each View ancestor, this subtracts its scroll, applies its matrix and adds its
            // position. The walk stops at the first parent that is not a View.
            bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(bounds);
            bounds.offset(parentView.getLeft(), parentView.getTop());
            parent = parentView.getParent();
        }
        int[] rootLocation = new int[2];
        // Example with identity matrices: a 100x40 view at (10,20) in a parent at (0,100) with
        // scrollY 30, root at screen (0,50). That gives (10,20,110,60), then (10,-10,110,30), then
        // (10,90,110,130), and finally (10,140,110,180).
        view.getRootView().getLocationOnScreen(rootLocation);
        bounds.offset(rootLocation[0], rootLocation[1]);
        // Each edge is rounded on its own with Math.round.
        epicenter.set(Math.round(bounds.left), Math.round(bounds.top),
                Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /**
     * Returns the names in list order, nulls included, and clears each view's name as it reads it.
     */
    public ArrayList<String> captureTransitionNames(ArrayList<View> sharedElements) {
        ArrayList<String> names = new ArrayList<String>();
        int numSharedElements = sharedElements.size();
        for (int i = 0; i < numSharedElements; i++) {
            View view = sharedElements.get(i);
            names.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, null);
        }
        return names;
    }

    public abstract void addTarget(Object transition, View view);

    public abstract void addTargets(Object transition, ArrayList<View> views);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract void excludeTarget(Object transition, View view);

    public abstract Object mergeTransitionsSequential(Object transition1, Object transition2,
                    Object sharedElementsTransition);

    public abstract Object mergeTransitionsTogether(Object transition1, Object transition2,
                    Object sharedElementsTransition);

    public abstract void replaceTargets(Object transition, View view, ArrayList<View> views);

    public abstract void scheduleHideFragmentView(Object exitTransition, View fragmentView,
                    ArrayList<View> exitingViews);

    public abstract void scheduleRemoveTargets(final Object overallTransitionObj,
                    final Object enterTransition, final ArrayList<View> enteringViews,
                    final Object exitTransition, final ArrayList<View> exitingViews,
                    final Object sharedElementTransition,
                    final ArrayList<View> sharedElementsIn);

    public abstract void setEpicenter(Object transitionObj, Rect epicenter);

    public abstract void setSharedElementTargets(Object transitionObj,
                    ArrayList<View> nonExistentView, ArrayList<View> sharedViews);

    public abstract Object wrapTransitionInSet(Object transition);

    public void runOnReady(Fragment fragment, Object sharedElementTransition,
                    CancellationSignal listener, Runnable listenerNotify) {
        // The base ignores the fragment, the transition and the signal and just runs the callback.
        listenerNotify.run();
    }
    
    // Moves the transition names onto the matching outgoing views and restores all names later.
    public void overrideSharedElementNames(final View sceneRoot,
                    final ArrayList<View> sharedElementsIn, final ArrayList<View> sharedElementsOut,
                    final ArrayList<String> inNames, Map<String, String> nameOverrides) {
        // Loops over the size of sharedElementsOut but reads sharedElementsIn by the same index,
        // so sharedElementsIn needs at least that many entries.
        final int numSharedElements = sharedElementsOut.size();
        final ArrayList<String> outNames = new ArrayList<String>();
        for (int i = 0; i < numSharedElements; i++) {
            View view = sharedElementsIn.get(i);
            // Saves each incoming name at the same index so the pre-draw restore can put it back.
            String name = ViewCompat.getTransitionName(view);
            outNames.add(name);
            if (name != null) {
                ViewCompat.setTransitionName(view, null);
                // nameOverrides maps an incoming view's current name to an entry of inNames. The
                // name moves to the outgoing view whose inNames entry matches, and only the first
                // match is used.
                String inName = nameOverrides.get(name);
                for (int j = 0; j < numSharedElements; j++) {
                    if (inName.equals(inNames.get(j))) {
                        ViewCompat.setTransitionName(sharedElementsOut.get(j), name);
                        break;
                    }
                }
            }
        }
        // Runs once, just before sceneRoot next draws. Outgoing views get their inNames entries
        // back by position, and incoming views get their saved names. Example: In[0] is named "a",
        // "a" maps to "x" and inNames is ["y","x"]. Then Out[1] takes "a" and In[0] is cleared. On
        // restore Out[0] is "y", Out[1] is "x" and In[0] is "a".
        OneShotPreDrawListener.add(sceneRoot, (Runnable) () -> {
                for (int i1 = 0; i1 < numSharedElements; i1++) {
                    ViewCompat.setTransitionName(sharedElementsOut.get(i1), inNames.get(i1));
                    ViewCompat.setTransitionName(sharedElementsIn.get(i1), outNames.get(i1));
                }
            });
    }
}
