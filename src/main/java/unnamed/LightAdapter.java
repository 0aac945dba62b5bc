/*
 * List adapter that binds each BleDevice to a light row. Tapping a row opens the detail screen
 * with the device as an extra. Tapping delete records the row position in selectedPosition and
 * shows a confirmation dialog built once and bound to the view model. deleteDevice reads
 * selectedPosition to disconnect and remove the device through BleManager, then deletes it from
 * LightRepository. When the delete succeeds it raises the view model's "removeItem" event.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.settingsmudole.R;
import com.renvitec.settingsmudole.light.LightDetailActivity;
import com.renvitec.settingsmudole.light.LightsViewModel;

public class LightAdapter extends BaseBindingAdapter<LightRowBinding, BleDevice> {
    public String logTag = LightAdapter.class.getSimpleName();
    public Activity activity;
    public LightsViewModel viewModel;
    public DialogDeleteLightBinding dialogBinding;
    public Dialog deleteDialog;
    /**
     * Written by each delete click and read by deleteDevice. It is the row position captured when
     * that row was bound.
     */
    public int selectedPosition;

    public LightAdapter(Activity activity, LightsViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_light;
    }

    @Override
    public void bindItem(LightRowBinding holder, BleDevice item, int position) {
        holder.setDevice(item);
        // The position is captured at bind time, so a row that is not rebound after items shift
        // still reports its old index.
        holder.deleteButton.setOnClickListener(v -> onDeleteClicked(position, v));
        holder.itemLayout.setOnClickListener(v -> onItemClicked(item, v));
    }

    private void onDeleteClicked(int position, View v) {
        selectedPosition = position;
        showDeleteDialog();
    }

    private void onItemClicked(BleDevice device, View view) {
        Intent intent = new Intent(activity, LightDetailActivity.class);
        intent.putExtra("data", device);
        activity.startActivity(intent);
    }

    public final void showDeleteDialog() {
        // The dialog and its binding are built on first use and reused after that.
        if (deleteDialog == null) {
            deleteDialog = new Dialog(activity, com.renvitec.baselib.R.style.CustomDialog);
            dialogBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_delete_light, null, false);
            dialogBinding.setViewModel(viewModel);
            deleteDialog.setContentView(dialogBinding.getRoot());
            // Back presses and outside taps do not dismiss the dialog.
            deleteDialog.setCancelable(false);
            dialogBinding.getRoot().getLayoutParams().width = activity.getResources().getDimensionPixelOffset(com.renvitec.baselib.R.dimen.dialog_width);
        }

        // The transparent background is applied again before every show.
        deleteDialog.getWindow().setBackgroundDrawableResource(com.renvitec.baselib.R.drawable.transparent);
        deleteDialog.show();
    }

    public void deleteDevice() {
        // Indexes items three times with the same position, so the list must not change between
        // these calls.
        BleManager.Companion.getInstance().disconnect(getItems().get(selectedPosition).getDeviceId());
        BleManager.Companion.getInstance().removeDevice(getItems().get(selectedPosition).getDeviceId());

        LightRepository.Companion.getInstance().delete(getItems().get(selectedPosition)).subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean bleDevices) {
                Logger.log(logTag, "onNext->" + bleDevices);
                // Only a true result raises the event. A false result is just logged.
                if (bleDevices) {
                    viewModel.onEvent("removeItem");
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error is only logged. RxJava does not call onComplete after onError, so no
                // success toast appears.
                Logger.log(logTag, "onError->" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Logger.log(logTag, "onComplete");
                // This runs on the repository's worker thread: the Toast is shown from the main
                // thread.
                activity.runOnUiThread(() -> {
                Toast successToast = new Toast(activity);
                successToast.setGravity(Gravity.CENTER, 0, 0);
                successToast.setDuration(Toast.LENGTH_SHORT);
                successToast.setView(activity.getLayoutInflater().inflate(com.renvitec.commonmodule.R.layout.dialog_success, null, false));
                successToast.show();
                });

            }


        });

    }
}
