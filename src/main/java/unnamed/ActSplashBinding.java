/*
 * Binds the splash layout. It holds the blur_view as viewMask and stores a SplashViewModel. Bit
 * 0x1 marks a new view model and 0x2 a full invalidate, and there are no observed fields.
 * executeBindings clears the flags and reads mViewModel, but sets nothing on the view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.viewmodel.SplashViewModel;

public class ActSplashBinding extends ViewDataBinding {

    /**
     * A single entry: blur_view goes to slot 1, which becomes viewMask.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur_view, 1);
    }
    // views
    public final View viewMask;
    // variables
    public SplashViewModel mViewModel;

    public ActSplashBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 and the slot 1 used by blur_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public ActSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewMask = (View) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so this always reports that no rebind is
        // needed.
        return false;
    }

    public void setViewModel(SplashViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Records the new view model in bit 0x1 and schedules a rebind; the stored model is
            // what executeBindings later reads.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock makes hasPendingBindings report false
            // once this pass has run.
            mDirtyFlags = 0L;
        }
        SplashViewModel viewModel = mViewModel;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
