/*
 * Concrete detail-page binding: setDevice stores a BleDevice and sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings copies name, model id, MAC address and version into the views and picks
 * the icon from the model id. Nothing is observed, so changes inside the same device object appear
 * only after setDevice or invalidateAll runs again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.view.LightViewBindings;
import com.renvitec.settingsmudole.R;

public class LightDetailPageBinding extends LightDetailBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 1);
        sViewsWithIds.put(R.id.bt_del, 2);
        sViewsWithIds.put(R.id.iv_device, 3);
        // The constructor casts this slot to EditText, so the layout must use an EditText for
        // tv_device_name.
        sViewsWithIds.put(R.id.tv_device_name, 4);
        sViewsWithIds.put(R.id.tv_model_value, 5);
        sViewsWithIds.put(R.id.tv_address_value, 6);
        sViewsWithIds.put(R.id.tv_version_value, 7);
    }

    public LightDetailPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public LightDetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first rebind fills the page as soon as a device is present.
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
        // Either the device bit or the invalidate bit runs the block; for example flags 0x1 after
        // setDevice give 0x1 & 0x3, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null device leaves the page unchanged.
            if (device != null) {
                // Each time this block runs, the device name replaces whatever text the EditText
                // currently holds.
                this.nameEdit.setText(device.getName());
                this.modelText.setText(device.getModelId());
                this.addressText.setText(device.getMacAddress());
                LightViewBindings.setVersionText(this.versionText, device.getVersion());
                LightViewBindings.setModelIcon(this.secretButton, device.getModelId());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
