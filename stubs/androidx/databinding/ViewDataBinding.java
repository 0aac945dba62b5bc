package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding, which Maven Central
 * does not serve. It has the members this project's bindings call.
 */
public abstract class ViewDataBinding {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveData<?>[] mLocalFields;
    private final Observer<?>[] mObservers;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private final Runnable mRebind = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFields = new LiveData<?>[localFieldCount];
        mObservers = new Observer<?>[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    /** The root view carries its binding. */
    protected void setRootTag(View view) {
        // The library stores the binding under its own tag key; this stub overwrites the view's
        // plain tag.
        view.setTag(this);
    }

    /** Marks every expression dirty and asks for a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Whether a change of an observed field dirties this binding. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** The bindings run once on the main thread, however often this is asked. */
    protected void requestRebind() {
        // Unlike the library, this posts even before the lifecycle owner starts, and through a
        // Handler, not a Choreographer frame callback.
        if (mPendingRebind) return;
        mPendingRebind = true;
        UI.post(mRebind);
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    /** No property callbacks are registered on these bindings. */
    protected void notifyPropertyChanged(int fieldId) {
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
        for (int i = 0; i < mLocalFields.length; i++) {
            if (mLocalFields[i] != null) observe(i);
        }
    }

    /** Observes a LiveData the layout reads; a change rebinds when onFieldChange says so. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveData<?> old = mLocalFields[localFieldId];
        if (old == liveData) return false;
        if (old != null) old.removeObserver(observer(localFieldId));
        mLocalFields[localFieldId] = liveData;
        // A change LiveData delivers as soon as it is observed reaches onFieldChange here; the
        // library ignores changes during registration.
        if (liveData != null) observe(localFieldId);
        return true;
    }

    @SuppressWarnings("unchecked")
    private <T> Observer<T> observer(int id) {
        if (mObservers[id] == null) {
            mObservers[id] = (Observer<Object>) value -> {
                if (onFieldChange(id, mLocalFields[id], 0)) requestRebind();
            };
        }
        return (Observer<T>) mObservers[id];
    }

    private void observe(int id) {
        if (mLifecycleOwner == null) return;
        mLocalFields[id].removeObserver(observer(id));
        mLocalFields[id].observe(mLifecycleOwner, observer(id));
    }

    public void unbind() {
        for (int i = 0; i < mLocalFields.length; i++) {
            if (mLocalFields[i] != null) mLocalFields[i].removeObserver(observer(i));
        }
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /**
     * The views of a layout by slot: slot 0 is the root (tag "layout/..."), a view tagged
     * "binding_N" goes to slot N, and a view whose id is in viewsWithIds to the slot given there.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        // Includes are ignored and the root always gets slot 0, whereas the library binds includes
        // and reads the root's slot from its tag.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout/")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
