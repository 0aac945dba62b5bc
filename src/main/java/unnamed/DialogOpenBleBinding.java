/*
 * Binds the BLE prompt's confirm and close buttons to a SplashViewModel's onBleAgreeClick and
 * onBleCancelClick. The constructor finds the views and schedules a full rebind. After that,
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits under the lock and reattaches both listeners when
 * either bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.viewmodel.SplashViewModel;

public class DialogOpenBleBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Here confirm takes slot 1 and close takes slot 2; the constructor's casts depend on this
        // order.
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.btn_ble_close, 2);
    }
    // views
    public final TextView btnConfirm;
    public final TextView btnBleClose;
    // variables
    public SplashViewModel mViewModel;

    public DialogOpenBleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public DialogOpenBleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnConfirm = (TextView) bindings[1];
        this.btnBleClose = (TextView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees both views assigned.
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
            // Non-zero from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(SplashViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so that both listeners come from the same view model.
        SplashViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnConfirm.setOnClickListener(viewModel == null ? null : viewModel::onBleAgreeClick);
            this.btnBleClose.setOnClickListener(viewModel == null ? null : viewModel::onBleCancelClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
