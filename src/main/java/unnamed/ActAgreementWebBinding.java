/*
 * Binds the agreement web page layout. It has three views, the title, the back control and the
 * WebView, and no variables or observed fields. Its dirty flags track only one "rebind everything"
 * bit, 0x2, and executeBindings simply takes and clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.commonmodule.R;

public class ActAgreementWebBinding extends ViewDataBinding {

    /**
     * Maps each view id to the slot in the bindings array where mapBindings puts that view; the
     * constructor reads slots 1 to 3 back by these same numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.bt_back, 2);
        sViewsWithIds.put(R.id.web, 3);
    }
    // views
    public final TextView tvTitle;
    public final TextView ivBack;
    public final WebView webView;

    public ActAgreementWebBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots because the highest slot used in sViewsWithIds is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public ActAgreementWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.ivBack = (TextView) bindings[2];
        this.webView = (WebView) bindings[3];
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only invalidation bit. Nothing here reads it back, but it keeps
            // hasPendingBindings true until the next executeBindings.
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
            // The flags are read and reset under the lock, so a rebind requested during this pass
            // sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
