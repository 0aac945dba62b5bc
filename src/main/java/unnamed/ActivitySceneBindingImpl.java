/*
 * Binds a SceneViewModel to the scene screen with four dirty bits: bit 0 editMode, bit 1
 * emptyState, bit 2 setViewModel, bit 3 invalidateAll. The click listeners are rebuilt only for
 * bits 2 or 3. The empty-label visibility and the edit-mode text are recomputed on every pass from
 * the current LiveData values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renvitec.baselib.view.LightViewBindings;
import com.renvitec.light.R;
import com.renvitec.light.viewmodel.SceneViewModel;

public class ActivitySceneBindingImpl extends ActivitySceneBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_grid, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.blur_view, 3);
        sViewsWithIds.put(R.id.status_bar_view, 4);
        sViewsWithIds.put(R.id.bt_back, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
    }

    public ActivitySceneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public ActivitySceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: editMode at id 0 and emptyState at id 1.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            mDirtyFlags |= 0x1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setViewModel(SceneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        SceneViewModel viewModel = mViewModel;
        // 0xc is bit 2 (setViewModel) or bit 3 (invalidateAll).
        if ((dirtyFlags & 0xcL) != 0) {
            this.backButton.setOnClickListener(viewModel == null ? null : viewModel::onBackClick);
            this.editText.setOnClickListener(viewModel == null ? null : viewModel::onEditClick);
            this.addButton.setOnClickListener(viewModel == null ? null : viewModel::onAddClick);
        }
        // Registered on every pass, so later changes to either LiveData set bit 0 or bit 1 and
        // schedule a rebind.
        if (viewModel != null) updateLiveDataRegistration(0, viewModel.editMode);
        if (viewModel != null) updateLiveDataRegistration(1, viewModel.emptyState);
        // A missing view model or a null emptyState counts as false, which means the label is
        // GONE; only true makes it VISIBLE.
        this.emptyText.setVisibility(viewModel != null && ViewDataBinding.safeUnbox(viewModel.emptyState.getValue()) ? View.VISIBLE : View.GONE);
        // A null editMode unboxes to false, so the edit label then shows the non-edit state.
        LightViewBindings.setEditModeText(this.editText, viewModel != null && ViewDataBinding.safeUnbox(viewModel.editMode.getValue()));
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
