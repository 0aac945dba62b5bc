/*
 * Binds an AddSceneViewModel to the add-scene views through a bit set of pending changes: bit 0 is
 * the scene LiveData, bit 1 the view model, and bit 2 a full invalidate. setViewModel and changes
 * to the observed LiveData set bits and schedule a pass. executeBindings takes the bits and clears
 * them under the lock. It rewires the listeners only when bit 1 or bit 2 is set, and it always
 * copies the current scene into the title, name, brightness and delete button.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renvitec.baselib.repository.Scene;
import com.renvitec.baselib.view.LightViewBindings;
import com.renvitec.light.R;
import com.renvitec.light.viewmodel.AddSceneViewModel;

public class ActivityAddSceneBindingImpl extends ActivityAddSceneBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. The constructor
     * casts slots 1 to 7 in this same order, so the table and the casts must change together.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.sb_brightness, 4);
        sViewsWithIds.put(R.id.rv_devices, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.bt_del, 7);
    }

    public ActivityAddSceneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots, one more than the highest index in sViewsWithIds; slot 0 is never
        // read here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public ActivityAddSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single LiveData registered
        // at id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (SeekBar) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the invalidate bit alone and schedules the
        // first pass.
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
        // Each observed LiveData has its own dirty bit, 0x1 << localFieldId.
        synchronized(this) {
            // Example: a change to sceneLiveData (id 0) sets 0x1. That bit alone reruns the scene
            // block on the next pass but skips the listener block.
            mDirtyFlags |= 0x1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setViewModel(AddSceneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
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
        AddSceneViewModel viewModel = mViewModel;
        // 0x6 is bit 1 (setViewModel) or bit 2 (invalidateAll). After setViewModel the flags hold
        // at least 0x2, so the listeners are rebuilt around the new view model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setOnClickListener(viewModel == null ? null : viewModel::onBackClick);
            this.nameText.setOnClickListener(viewModel == null ? null : viewModel::onEditNameClick);
            this.saveButton.setOnClickListener(viewModel == null ? null : viewModel::onSaveClick);
            this.deleteButton.setOnClickListener(viewModel == null ? null : viewModel::onShowDeleteDialogClick);
            this.brightnessBar.setOnSeekBarChangeListener(viewModel == null ? null : new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
        // The registration runs on every pass, so id 0 always follows the current view model's
        // LiveData and its changes reach onFieldChange.
        if (viewModel != null) updateLiveDataRegistration(0, viewModel.sceneLiveData);
        Scene scene = viewModel == null ? null : viewModel.sceneLiveData.getValue();
        if (scene != null) {
            LightViewBindings.setSceneTitle(this.titleText, scene.getId());
            this.nameText.setText(scene.getName());
            this.brightnessBar.setProgress(scene.getBrightness());
            // An id of 0 or below hides the delete button; any positive id shows it.
            this.deleteButton.setVisibility(scene.getId() > 0 ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
