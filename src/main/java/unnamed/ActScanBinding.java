/*
 * Binds the scan screen. Three panels, for searching, search error and Bluetooth error, are each
 * shown or hidden by a Boolean LiveData on ScanViewModel. Three buttons are wired to the view
 * model's stop, retry and rescan handlers. Each LiveData has its own observed field and dirty bit
 * (0x1, 0x2, 0x4), 0x8 marks a new view model and 0x10 a full invalidate. Click listeners change
 * only on 0x8 or 0x10, while every executeBindings pass re-registers the three LiveData and
 * recomputes all three visibilities.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.viewmodel.ScanViewModel;

public class ActScanBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot 1 to 7 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cycle, 1);
        sViewsWithIds.put(R.id.cl_search, 2);
        sViewsWithIds.put(R.id.cl_search_error, 3);
        sViewsWithIds.put(R.id.cl_ble_error, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.btn_error_back, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
    }
    // views
    public final ImageView ivScan;
    public final View clSearch;
    public final View clSearchError;
    public final View clBleError;
    public final View btnClose;
    public final View btnErrorBack;
    public final View btnBack;
    // variables
    public ScanViewModel mViewModel;

    public ActScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public ActScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 bluetoothDisabled, 1 scanningEnabled, 2 animatorPaused.
        super(bindingComponent, root, 3);
        this.ivScan = (ImageView) bindings[1];
        this.clSearch = (View) bindings[2];
        this.clSearchError = (View) bindings[3];
        this.clBleError = (View) bindings[4];
        this.btnClose = (View) bindings[5];
        this.btnErrorBack = (View) bindings[6];
        this.btnBack = (View) bindings[7];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // Each observed LiveData has its own dirty bit, 0x1 << localFieldId.
        synchronized(this) {
            // The field id is shifted into its own bit, so scanningEnabled (id 1) sets 0x2 and
            // animatorPaused (id 2) sets 0x4.
            mDirtyFlags |= 0x1L << localFieldId;
        }
        return true;
    }

    public void setViewModel(ScanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // 0x18 is 0x8 (view model) or 0x10 (invalidate); a LiveData change alone leaves the click
        // listeners as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnClose.setOnClickListener(viewModel == null ? null : viewModel::onStopClick);
            this.btnErrorBack.setOnClickListener(viewModel == null ? null : viewModel::onRetryClick);
            this.btnBack.setOnClickListener(viewModel == null ? null : viewModel::onRescanClick);
        }
        if (viewModel != null) updateLiveDataRegistration(0, viewModel.bluetoothDisabled);
        // safeUnbox turns a null Boolean into false, so a LiveData with no value yet hides its
        // panel, and so does a null view model.
        this.clBleError.setVisibility(viewModel != null && ViewDataBinding.safeUnbox(viewModel.bluetoothDisabled.getValue()) ? View.VISIBLE : View.GONE);
        if (viewModel != null) updateLiveDataRegistration(1, viewModel.scanningEnabled);
        this.clSearch.setVisibility(viewModel != null && ViewDataBinding.safeUnbox(viewModel.scanningEnabled.getValue()) ? View.VISIBLE : View.GONE);
        if (viewModel != null) updateLiveDataRegistration(2, viewModel.animatorPaused);
        // The three visibilities are worked out separately, so more than one panel can be visible
        // at once if more than one flag is true.
        this.clSearchError.setVisibility(viewModel != null && ViewDataBinding.safeUnbox(viewModel.animatorPaused.getValue()) ? View.VISIBLE : View.GONE);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
