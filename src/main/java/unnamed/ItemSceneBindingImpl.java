/*
 * Concrete scene-row binding that finds six views by id and passes them to ItemSceneBinding. With
 * no variables and no observed fields, invalidateAll sets the only dirty bit, 0x1, and
 * executeBindings just clears it; all content comes from code that writes the view fields
 * directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.light.R;

public class ItemSceneBindingImpl extends ItemSceneBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings casts in the second constructor; a mismatch
        // gives a ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.body_layout, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
        sViewsWithIds.put(R.id.cb_home, 4);
        sViewsWithIds.put(R.id.bt_edit, 5);
        sViewsWithIds.put(R.id.bt_del, 6);
    }

    public ItemSceneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public ItemSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (CheckBox) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        root.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returning false means ViewDataBinding schedules no rebind for any field change.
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
