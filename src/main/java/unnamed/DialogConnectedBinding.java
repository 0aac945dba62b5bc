/*
 * Binds a ScanViewModel's add handlers to the dialog's buttons: cancel to onAddCancelClick and
 * confirm to onConfirmAddClick. The constructor finds both buttons by id and calls invalidateAll.
 * From then on, each setViewModel or invalidation sets a dirty bit and requests a rebind, and
 * executeBindings applies the listeners once per pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.viewmodel.ScanViewModel;

public class DialogConnectedBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
    }
    // views
    public final TextView btnCancel;
    public final TextView btnConfirm;
    // variables
    public ScanViewModel mViewModel;

    public DialogConnectedBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root is in slot 0 and the two buttons are in 1 and 2, as sViewsWithIds
        // assigns them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public DialogConnectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnCancel = (TextView) bindings[1];
        this.btnConfirm = (TextView) bindings[2];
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
            // Stays true until executeBindings has used up the bits, including right after
            // construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(ScanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit instead of overwriting it.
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
        ScanViewModel viewModel = mViewModel;
        // 0x3 covers both bits, so a new view model or a full invalidation each reattach the
        // listeners. A null view model removes them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancel.setOnClickListener(viewModel == null ? null : viewModel::onAddCancelClick);
            this.btnConfirm.setOnClickListener(viewModel == null ? null : viewModel::onConfirmAddClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
