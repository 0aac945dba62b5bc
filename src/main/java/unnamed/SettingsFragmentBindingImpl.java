/*
 * Finds the light, agreement and about text views of an inflated settings page and routes their
 * clicks to the matching SettingsViewModel handlers. setViewModel marks bit 0x1 and invalidateAll
 * marks bit 0x2. executeBindings swaps the flags to zero under the lock and rewires all three
 * listeners if either bit was set. The constructor's invalidateAll schedules one pass even with no
 * model yet.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.settingsmudole.R;
import com.renvitec.settingsmudole.SettingsViewModel;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    /**
     * The three ids fill slots 1 to 3 of the four-slot bindings array, in the order the
     * constructor reads them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_light, 1);
        sViewsWithIds.put(R.id.tv_agreement_info, 2);
        sViewsWithIds.put(R.id.tv_about, 3);
    }

    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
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
    public void setViewModel(SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit, so both causes are seen by the next
            // executeBindings.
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
        SettingsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model clears all three listeners, which leaves the views unresponsive until a
            // model is set.
            this.tvLight.setOnClickListener(viewModel == null ? null : viewModel::onLightClick);
            this.tvAgreement.setOnClickListener(viewModel == null ? null : viewModel::onAgreementClick);
            this.tvAbout.setOnClickListener(viewModel == null ? null : viewModel::onAboutClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
