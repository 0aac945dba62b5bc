/*
 * Binding that finds four views of a device row by id and keeps them as fields; it has no
 * variables and observes nothing, so executeBindings only clears the dirty flags and callers fill
 * the views themselves.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.commonmodule.R;

public class ItemDeviceBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4 of the array mapBindings returns, and the constructor casts
        // those same slots, so both lists must change together.
        sViewsWithIds.put(R.id.body_layout, 1);
        sViewsWithIds.put(R.id.device_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.bt_del, 4);
    }
    // views
    public final View bodyLayout;
    public final ImageView deviceIcon;
    public final TextView tvName;
    public final View btDel;

    public ItemDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 5 slots so that index 4, the highest in sViewsWithIds, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ItemDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bodyLayout = (View) bindings[1];
        this.deviceIcon = (ImageView) bindings[2];
        this.tvName = (TextView) bindings[3];
        this.btDel = (View) bindings[4];
        // Clearing the root's own tag and then calling setRootTag stores this binding on the root
        // view, so it can be looked up from that view later.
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
