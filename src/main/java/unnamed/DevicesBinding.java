/*
 * Lists stored lights with their name and model icon, and removes one after the user confirms. A
 * row's delete button saves its position in selectedPosition and shows a dialog that is built once
 * and reused. onDialogConfirm then deletes the item at that position through LightRepository. On
 * the main thread it sends "removeItem" to the view model, or logs the error if the delete fails.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import androidx.databinding.DataBindingUtil;

import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.viewmodel.DevicesViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The onboarding device list: one row per stored light, its delete button asking first. What the
 * view model sees of the list is this adapter.
 */
public class DevicesBinding extends BaseBindingAdapter<ItemDeviceBinding, BleDevice> {
    public final Activity activity;
    public final DevicesViewModel viewModel;
    public Dialog dialog;
    public int selectedPosition;

    public DevicesBinding(Activity activity, DevicesViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_device;
    }

    @Override
    public void bindItem(ItemDeviceBinding holder, BleDevice item, int position) {
        holder.tvName.setText(item.getName());
        holder.deviceIcon.setImageResource(DeviceIcons.getModelIcon(item.getModelId()));
        holder.btDel.setOnClickListener(v -> {
            // Saved before the dialog opens, because the dialog is shared and this field is the
            // only thing that tells the confirm step which row was chosen.
            selectedPosition = position;
            showDialog();
        });
    }

    private void showDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, com.renvitec.baselib.R.style.CustomDialog);
            DialogDeleteDeviceBinding dialogBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_delete_device, null, false);
            dialogBinding.setViewModel(viewModel);
            dialog.setContentView(dialogBinding.getRoot());
            // Not cancelable, so back or a tap outside cannot close it; only its buttons can.
            dialog.setCancelable(false);
            // The root is inflated with no parent, so it only gets layout params once it is set as
            // content; that is why the width is set after that step.
            dialogBinding.getRoot().getLayoutParams().width = activity.getResources().getDimensionPixelOffset(com.renvitec.baselib.R.dimen.dialog_width);
        }
        // Set on every show, not only when the dialog is created.
        dialog.getWindow().setBackgroundDrawableResource(com.renvitec.baselib.R.drawable.transparent);
        dialog.show();
    }

    /** Deletes the chosen light from storage, then tells the view model to take its row away. */
    public void onDialogConfirm() {
        LightRepository.Companion.getInstance().delete(getItems().get(selectedPosition))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> viewModel.onEvent("removeItem"), e -> Logger.error("DevicesBinding", String.valueOf(e.getMessage())));
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void showEmpty() {
        setItems(new java.util.ArrayList<>());
    }
}
