/*
 * Binds the add-light screen. It has a name field, a brightness SeekBar, a back control and a next
 * button, all tied to LightAddViewModel. Its dirty bits are 0x1 for the observed bleDevice
 * LiveData, 0x2 for a new view model and 0x4 for a full invalidate. Listeners are reattached on
 * 0x2 or 0x4, while the device's name and brightness are written into the views only when bit 0x1
 * is set. executeBindings registers bleDevice as observed field 0 on every pass, so its changes
 * reach onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.viewmodel.LightAddViewModel;

public class ActLightAddBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot 1 to 4 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.as_brightness, 2);
        sViewsWithIds.put(R.id.bt_back, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }
    // views
    public final EditText etName;
    public final SeekBar asBrightness;
    public final View btBack;
    public final TextView btnNext;
    // variables
    public LightAddViewModel mViewModel;

    public ActLightAddBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ActLightAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is the bleDevice LiveData registered in executeBindings.
        super(bindingComponent, root, 1);
        this.etName = (EditText) bindings[1];
        this.asBrightness = (SeekBar) bindings[2];
        this.btBack = (View) bindings[3];
        this.btnNext = (TextView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // The only observed field is viewModel.bleDevice (bit 0x1).
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the binding base class that the change needs a rebind.
        return true;
    }

    public void setViewModel(LightAddViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 marks a new view model; with 0x4 it makes up the 0x6 mask that rebinds the
            // listeners.
            mDirtyFlags |= 0x2L;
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
        LightAddViewModel viewModel = mViewModel;
        // After construction and setViewModel the flags are 0x4 | 0x2 = 0x6: the listeners are
        // attached but the device fields are not, because 0x1 is clear. A later bleDevice change
        // gives 0x1, and then only the name and brightness are written.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btBack.setOnClickListener(viewModel == null ? null : viewModel::onBackClick);
            this.btnNext.setOnClickListener(viewModel == null ? null : viewModel::onSaveClick);
            // The watcher is attached only when there is a view model; with null, nothing is
            // attached and nothing is removed.
            if (viewModel != null) this.etName.addTextChangedListener(viewModel.nameWatcher);
            // The anonymous listener uses the viewModel captured in this pass, and is only created
            // when that view model is not null.
            this.asBrightness.setOnSeekBarChangeListener(viewModel == null ? null : new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every progress change is forwarded, together with fromUser, so the view
                    // model can tell user drags apart from programmatic updates such as
                    // setProgress below.
                    viewModel.onBrightnessChanged(seekBar, progress, fromUser);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        // The light being added: its name and brightness, each time the view model publishes it.
        if (viewModel != null) updateLiveDataRegistration(0, viewModel.bleDevice);
        BleDevice device = viewModel == null ? null : viewModel.bleDevice.getValue();
        // A null device writes nothing, so the views keep their previous text and progress.
        if (device != null && (dirtyFlags & 0x1L) != 0) {
            this.etName.setText(device.getName());
            // Calling setProgress here fires onProgressChanged with fromUser false, through the
            // listener attached above.
            this.asBrightness.setProgress(device.getBrightness());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
