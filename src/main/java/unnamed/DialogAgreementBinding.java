/*
 * Binds the agreement dialog's OK and exit buttons to a SplashViewModel's onAgreeClick and
 * onCancelClick. The content text is looked up but gets no binding. setViewModel and invalidateAll
 * set dirty bits and request a rebind. executeBindings takes and clears the bits under the
 * object's lock, then sets both listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.viewmodel.SplashViewModel;

public class DialogAgreementBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot. mapBindings fills 4 slots, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
        sViewsWithIds.put(R.id.tv_out, 3);
    }
    // views
    public final TextView tvContent;
    public final TextView tvOk;
    public final TextView tvOut;
    // variables
    public SplashViewModel mViewModel;

    public DialogAgreementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public DialogAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvContent = (TextView) bindings[1];
        this.tvOk = (TextView) bindings[2];
        this.tvOut = (TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind flag and bit 0x1 the view-model flag; either one makes
            // executeBindings rewire the buttons.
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

    public void setViewModel(SplashViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means that a setViewModel arriving meanwhile sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SplashViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, both listeners are cleared.
            this.tvOk.setOnClickListener(viewModel == null ? null : viewModel::onAgreeClick);
            this.tvOut.setOnClickListener(viewModel == null ? null : viewModel::onCancelClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
