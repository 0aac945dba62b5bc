/*
 * Binds the delete-light dialog's cancel and confirm buttons to a LightsViewModel's onCancelClick
 * and onDeleteClick. The constructor finds both buttons by id and starts a full rebind. After
 * that, setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings takes
 * and clears those bits under the lock, then rewires both listeners if either bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.settingsmudole.R;
import com.renvitec.settingsmudole.light.LightsViewModel;

public class DeleteLightDialogBinding extends DialogDeleteLightBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array has 3
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
    }

    public DeleteLightDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public DeleteLightDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind. It replaces the all-ones starting value, which is set
            // just before the constructor body runs.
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
        return false;
    }

    @Override
    public void setViewModel(LightsViewModel viewModel) {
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
        LightsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model clears both listeners instead of leaving the old ones in place.
            this.cancelButton.setOnClickListener(viewModel == null ? null : viewModel::onCancelClick);
            this.confirmButton.setOnClickListener(viewModel == null ? null : viewModel::onDeleteClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
