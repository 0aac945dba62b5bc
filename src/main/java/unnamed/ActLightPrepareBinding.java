package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.renvitec.commonmodule.R;

public class ActLightPrepareBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 1);
    }
    // views
    public final TextView btnNext;

    public ActLightPrepareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public ActLightPrepareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnNext = (TextView) bindings[1];
        root.setTag(null);
        N(root);
        B();
    }

    @Override
    public void B() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        J();
    }

    @Override
    public boolean A() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean F(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void t() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
