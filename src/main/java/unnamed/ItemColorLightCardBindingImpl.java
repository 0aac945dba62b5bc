/*
 * Concrete card binding: setDevice stores a BleDevice and sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings copies the selected state, icon, name and status into the views through
 * LightViewBindings helpers. Nothing is observed, so a change inside the same BleDevice object
 * shows only after setDevice or invalidateAll runs again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.view.CustomShapeConstraintLayout;
import com.renvitec.baselib.view.LightViewBindings;
import com.renvitec.light.R;

public class ItemColorLightCardBindingImpl extends ItemColorLightCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
    }

    public ItemColorLightCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ItemColorLightCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: this binding registers no observables, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            , (CustomShapeConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first rebind runs the device block even if setDevice came earlier.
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

    @Override
    public void setDevice(BleDevice device) {
        this.mDevice = device;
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
        BleDevice device = mDevice;
        // 0x3 covers both the device bit and the invalidate bit; with neither set the views keep
        // their content.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null device leaves all four views exactly as they were.
            if (device != null) {
                LightViewBindings.setSelectedStyle(this.cardLayout, device.getSelected());
                LightViewBindings.setDeviceIcon(this.deviceIcon, device);
                this.nameText.setText(device.getName());
                LightViewBindings.setStatusText(this.statusText, device);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
