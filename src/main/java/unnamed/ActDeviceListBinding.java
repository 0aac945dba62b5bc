/*
 * Binds the device list layout: the RecyclerView, the add image and the complete button. A
 * DevicesViewModel is the only variable. Bit 0x1 marks a new view model and 0x2 a full invalidate,
 * and either one makes executeBindings attach the add and complete click listeners to the view
 * model's onScanClick and onCompleteClick. There are no observed fields, so onFieldChange never
 * asks for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.viewmodel.DevicesViewModel;

public class ActDeviceListBinding extends ViewDataBinding {

    /**
     * Maps view ids to slots 1 to 3 of the bindings array, which the constructor casts back to
     * their view types.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_rv, 1);
        sViewsWithIds.put(R.id.img_add, 2);
        sViewsWithIds.put(R.id.bt_complete, 3);
    }
    // views
    public final RecyclerView recyclerView;
    public final View imgAdd;
    public final TextView btComplete;
    // variables
    public DevicesViewModel mViewModel;

    public ActDeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 4 slots, one more than the highest slot number used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ActDeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.imgAdd = (View) bindings[2];
        this.btComplete = (TextView) bindings[3];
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
        return false;
    }

    public void setViewModel(DevicesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 means the view model changed. requestRebind schedules executeBindings to
            // apply it instead of applying it right away.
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
        DevicesViewModel viewModel = mViewModel;
        // 0x3 covers both a new view model (0x1) and a full invalidate (0x2), so either one
        // reattaches the two click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, both listeners are cleared to null instead of keeping
            // handlers from an earlier view model.
            this.imgAdd.setOnClickListener(viewModel == null ? null : viewModel::onScanClick);
            this.btComplete.setOnClickListener(viewModel == null ? null : viewModel::onCompleteClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
