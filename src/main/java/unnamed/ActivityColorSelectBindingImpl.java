/*
 * Binds a ColorViewModel to the color-selection views with one dirty bit per source: bits 0 to 2
 * for the colorMode, lightOnDevices and brightness LiveData, bit 3 for setViewModel, and bit 4 for
 * invalidateAll. A change to an observed LiveData comes in through onFieldChange and sets its bit.
 * executeBindings then updates only the views whose mask matches. Each mask joins one LiveData bit
 * with the view-model bit, so a new view model refreshes every observed value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renvitec.baselib.view.ColorWheelView;
import com.renvitec.baselib.view.LightViewBindings;
import com.renvitec.light.R;
import com.renvitec.light.viewmodel.ColorViewModel;
import java.util.ArrayList;

public class ActivityColorSelectBindingImpl extends ActivityColorSelectBinding {

    /**
     * View id to array slot for mapBindings. The slot numbers must match the cast order in the
     * three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_wheel, 1);
        sViewsWithIds.put(R.id.rg_mode, 2);
        sViewsWithIds.put(R.id.tv_mode, 3);
        sViewsWithIds.put(R.id.sb_brightness, 4);
        sViewsWithIds.put(R.id.rv_devices, 5);
        sViewsWithIds.put(R.id.bt_back, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
    }

    public ActivityColorSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public ActivityColorSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: colorMode, lightOnDevices and brightness at ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (ColorWheelView) bindings[1]
            , (RadioGroup) bindings[2]
            , (TextView) bindings[3]
            , (SeekBar) bindings[4]
            , (RecyclerView) bindings[5]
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
            // Bit 4 sits above the three LiveData bits and the view-model bit 3, so it never
            // collides with them.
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
            mDirtyFlags |= 0x1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setViewModel(ColorViewModel viewModel) {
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
        ColorViewModel viewModel = mViewModel;
        // 0x18 is bit 3 or bit 4: the view model was set, or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            this.searchButton.setOnClickListener(viewModel == null ? null : viewModel::onClickSearch);
            this.modeGroup.setOnCheckedChangeListener(viewModel == null ? null : viewModel::onModeChanged);
            // The two wheel callbacks go through LightViewBindings helpers and are bound only when
            // a view model is present.
            if (viewModel != null) LightViewBindings.bindChangedListener(this.colorWheel, viewModel::applyColorToDevices);
            if (viewModel != null) LightViewBindings.bindSelectedChangedListener(this.colorWheel, viewModel::refreshAdapter);
            this.brightnessBar.setOnSeekBarChangeListener(viewModel == null ? null : new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    viewModel.onBrightnessChange(seekBar, progress, fromUser);
                }
            
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
            
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        // Re-registering on every pass ties ids 0, 1 and 2 to the current view model's LiveData,
        // so a change to any of them sets bit 0x1 << id.
        if (viewModel != null) updateLiveDataRegistration(0, viewModel.colorMode);
        if (viewModel != null) updateLiveDataRegistration(1, viewModel.lightOnDevices);
        if (viewModel != null) updateLiveDataRegistration(2, viewModel.brightness);
        // 0x9 is bit 0 (colorMode changed) or bit 3 (setViewModel). A null mode unboxes to 0, and
        // that single value sets the wheel type, the mode label and the background.
        if (viewModel != null && (dirtyFlags & 0x9L) != 0) {
            int mode = ViewDataBinding.safeUnbox(viewModel.colorMode.getValue());
            LightViewBindings.setColorType(this.colorWheel, mode);
            LightViewBindings.setColorModeText(this.modeText, mode);
            LightViewBindings.setLightModeBackground(this.colorWheel, mode);
        }
        // 0xA is bit 1 (device list changed) or bit 3. A null list skips the update, and the wheel
        // receives a new ArrayList holding the same elements rather than the LiveData's own list.
        if (viewModel != null && (dirtyFlags & 0xAL) != 0 && viewModel.lightOnDevices.getValue() != null) {
            LightViewBindings.setDeviceList(this.colorWheel, new ArrayList<>(viewModel.lightOnDevices.getValue()));
        }
        // 0xC is bit 2 (brightness changed) or bit 3. A null brightness unboxes to 0 and sets the
        // bar's progress to 0.
        if (viewModel != null && (dirtyFlags & 0xCL) != 0) {
            this.brightnessBar.setProgress(ViewDataBinding.safeUnbox(viewModel.brightness.getValue()));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
