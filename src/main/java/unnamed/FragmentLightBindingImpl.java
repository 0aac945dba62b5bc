/*
 * Concrete binding that wires the view model's click and seek handlers and fills the count text,
 * power checkbox, scene hint and brightness bar from four LiveData values. Dirty bits in
 * mDirtyFlags steer it: 0x1 to 0x8 are the four LiveData fields, 0x10 a new view model, 0x20 a
 * full invalidate. setViewModel and onFieldChange set bits and ask for a rebind; executeBindings
 * takes and clears them under the lock, then applies them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renvitec.light.R;
import com.renvitec.light.viewmodel.LightViewModel;

public class FragmentLightBindingImpl extends FragmentLightBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot of the bindings array, 1 to 7, that the three-argument
        // constructor casts; mapBindings is asked for 8 slots so that index 7 fits.
        sViewsWithIds.put(R.id.rv_devices, 1);
        sViewsWithIds.put(R.id.rv_scenes, 2);
        sViewsWithIds.put(R.id.cb_power, 3);
        sViewsWithIds.put(R.id.sb_brightness, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_scene, 6);
        sViewsWithIds.put(R.id.tv_no_scene, 7);
    }

    public FragmentLightBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public FragmentLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is localFieldCount, one observer slot for each LiveData registered in executeBindings
        // under ids 0 to 3.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (CheckBox) bindings[3]
            , (SeekBar) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough: executeBindings tests 0x30 for the listeners and refreshes the
            // values on every pass whatever bits are set.
            mDirtyFlags = 0x20L;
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
        // Returning true tells ViewDataBinding the change matters, so it schedules a rebind.
        return true;
    }

    @Override
    public void setViewModel(LightViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 marks a new view model; with 0x20 it is what makes executeBindings replace the
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change that arrives later in this method
            // sets fresh bits and leads to another rebind instead of being lost.
            mDirtyFlags = 0L;
        }
        LightViewModel viewModel = mViewModel;
        // Listeners are rebuilt only for a new view model or a full invalidate; for example, a
        // LiveData-only change of 0x4 gives 0x4 & 0x30 = 0 and skips this block.
        if ((dirtyFlags & 0x30L) != 0) {
            this.powerCheck.setOnClickListener(viewModel == null ? null : viewModel::onPowerCheckChanged);
            this.sceneButton.setOnClickListener(viewModel == null ? null : viewModel::onSceneClick);
            // The listener captures the local viewModel, so it keeps calling that instance until a
            // later 0x10 or 0x20 pass replaces it.
            this.brightnessBar.setOnSeekBarChangeListener(viewModel == null ? null : new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    viewModel.onProgressChanged(seekBar, progress, fromUser);
                }
            
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
            
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    viewModel.onStopTrackingTouch(seekBar);
                }
            });
        }
        // Registering each LiveData under ids 0 to 3 ties it to its dirty bit; repeating this on
        // every pass follows a view model whose LiveData instances have changed.
        if (viewModel != null) updateLiveDataRegistration(0, viewModel.poweredCount);
        if (viewModel != null) updateLiveDataRegistration(1, viewModel.connectedCount);
        if (viewModel != null) updateLiveDataRegistration(2, viewModel.averageBrightness);
        if (viewModel != null) updateLiveDataRegistration(3, viewModel.noScenes);
        // safeUnbox turns a missing value into false, so the hint stays hidden until noScenes
        // holds true.
        this.noSceneText.setVisibility(viewModel != null && ViewDataBinding.safeUnbox(viewModel.noScenes.getValue()) ? View.VISIBLE : View.GONE);
        int powered = viewModel == null ? 0 : ViewDataBinding.safeUnbox(viewModel.poweredCount.getValue());
        int connected = viewModel == null ? 0 : ViewDataBinding.safeUnbox(viewModel.connectedCount.getValue());
        // Example: powered 2 and connected 3 format light_count with 2 and 3, then leave the
        // checkbox checked and enabled; 0 connected disables it.
        this.countText.setText(getRoot().getContext().getString(R.string.light_count, powered, connected));
        this.powerCheck.setChecked(powered > 0);
        this.powerCheck.setEnabled(connected > 0);
        // While viewModel.seeking is true the bar is left alone, so a rebind does not overwrite
        // its progress; without a view model it keeps its last value.
        if (viewModel != null && !viewModel.seeking) this.brightnessBar.setProgress(ViewDataBinding.safeUnbox(viewModel.averageBrightness.getValue()));
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
