/*
 * Binding that finds four views of a light row by id and, on rebind, writes the device name and a
 * model icon from its BleDevice. setDevice sets bit 0x1 and invalidateAll 0x2; executeBindings
 * reads and clears both under the lock. A null device is bound too, passing null name and model
 * id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.view.LightViewBindings;
import com.renvitec.settingsmudole.R;

/** A row of the settings lights list (item_light). */
public class LightRowBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 1);
        sViewsWithIds.put(R.id.iv_light_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        // btn_del goes to slot 4 and is cast to a plain View, so any view type works there.
        sViewsWithIds.put(R.id.btn_del, 4);
    }
    // views
    public final View itemLayout;
    public final ImageView lightIcon;
    public final TextView nameText;
    public final View deleteButton;
    // variables
    public BleDevice mDevice;

    public LightRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public LightRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (View) bindings[1];
        this.lightIcon = (ImageView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.deleteButton = (View) bindings[4];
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
        // No observables are registered, localFieldCount being 0, so field changes never request a
        // rebind.
        return false;
    }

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
        // Example: after setDevice alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the row
        // refreshes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null device clears the name and passes null to setModelIcon, so a reused row does
            // not keep the previous light's name.
            this.nameText.setText(device == null ? null : device.getName());
            LightViewBindings.setModelIcon(this.lightIcon, device == null ? null : device.getModelId());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
