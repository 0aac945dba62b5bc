/*
 * Abstract binding that holds ten views of a light row and the BleDevice shown; subclasses pass
 * the views in and implement setDevice, which is where binding from the device happens.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.view.CustomShapeConstraintLayout;

/** A light on the main screen (item_main_light): state colours, power switch, brightness, name and status. */
public abstract class LightItemBaseBinding extends ViewDataBinding {
    public final CustomShapeConstraintLayout statusColorLayout;
    /**
     * Two seek bars are kept, brightnessSeekBar and brightnessBar; the constructor stores each
     * argument in the field of the same name, so callers must pass them in that order.
     */
    public final AppCompatSeekBar brightnessSeekBar;
    public final CustomShapeConstraintLayout powerColorLayout;
    public final CheckBox powerSwitch;
    public final ImageView deviceIcon;
    public final AppCompatSeekBar brightnessBar;
    public final View powerOnView;
    public final View powerOffView;
    public final TextView deviceName;
    public final TextView deviceStatus;
    /**
     * Only stored here; assigning it directly triggers nothing, so the views change only through
     * what setDevice does in the subclass.
     */
    public BleDevice bleDevice;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observables the subclass may
     * register.
     */
    public LightItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CustomShapeConstraintLayout statusColorLayout, AppCompatSeekBar brightnessSeekBar,
            CustomShapeConstraintLayout powerColorLayout, CheckBox powerSwitch, ImageView deviceIcon,
            AppCompatSeekBar brightnessBar, View powerOnView, View powerOffView, TextView deviceName, TextView deviceStatus) {
        super(bindingComponent, root, localFieldCount);
        this.statusColorLayout = statusColorLayout;
        this.brightnessSeekBar = brightnessSeekBar;
        this.powerColorLayout = powerColorLayout;
        this.powerSwitch = powerSwitch;
        this.deviceIcon = deviceIcon;
        this.brightnessBar = brightnessBar;
        this.powerOnView = powerOnView;
        this.powerOffView = powerOffView;
        this.deviceName = deviceName;
        this.deviceStatus = deviceStatus;
    }

    public abstract void setDevice(BleDevice device);
}
