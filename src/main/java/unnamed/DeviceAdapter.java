/*
 * Binds each light row to its BleDevice and handles the row's own controls. The switch sends an
 * on/off command through BleManager, stores it in the item as power status 1 or 0, redraws the row
 * and notifies the change listener. The brightness bar only stores its final value in the item and
 * notifies the listener the same way.
 */
package unnamed;

import android.widget.SeekBar;

import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.light.R;

/**
 * The lights on the main screen and in the scene editor. A light's own switch and brightness bar
 * command that light, then tell the change listener.
 */
public class DeviceAdapter extends BaseBindingAdapter<LightItemBinding, BleDevice> {
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_main_light;
    }

    @Override
    public void bindItem(LightItemBinding holder, BleDevice item, int position) {
        holder.setDevice(item);
        holder.powerSwitch.setOnClickListener(v -> {
            // On a checkable switch, click listeners run after the toggle, so this reads the new
            // state.
            boolean on = holder.powerSwitch.isChecked();
            BleManager.Companion.getInstance().sendSwitchCmd(item.getDeviceId(), on);
            item.setPowerStatus(on ? 1 : 0);
            notifyItemChanged(position);
            if (changeListener != null) changeListener.onDataChanged(item);
        });
        holder.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Acting only when the drag ends gives one update per gesture, not one per step.
                item.setBrightness(seekBar.getProgress());
                notifyItemChanged(position);
                if (changeListener != null) changeListener.onDataChanged(item);
            }
        });
    }
}
