/*
 * Data binding for a light row that turns the BleDevice passed to setDevice into view state: name,
 * brightness, switch, power views and gradient colors. Flag 0x1 comes from setDevice and 0x2 from
 * invalidateAll. executeBindings takes a snapshot of the flags under the lock, clears them, and
 * writes every view at once if either flag is set. No field is observed, so only these two calls
 * cause a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.view.CustomShapeConstraintLayout;

public class LightItemBinding extends LightItemBaseBinding {

    /**
     * With no id map, mapBindings fills the 12 slots (0 to 11) by tag alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final CustomShapeConstraintLayout rootLayout;
    public final TextView nameText;

    public LightItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    public LightItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast slots must follow the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (CustomShapeConstraintLayout) bindings[1]
            , (AppCompatSeekBar) bindings[10]
            , (CustomShapeConstraintLayout) bindings[9]
            , (CheckBox) bindings[5]
            , (ImageView) bindings[6]
            , (AppCompatSeekBar) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.statusColorLayout.setTag(null);
        this.brightnessSeekBar.setTag(null);
        this.powerColorLayout.setTag(null);
        this.powerSwitch.setTag(null);
        this.deviceIcon.setTag(null);
        this.brightnessBar.setTag(null);
        // Slots 0 and 11 are fields of this class. The others belong to the base.
        this.rootLayout = (CustomShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[11];
        this.nameText.setTag(null);
        this.powerOnView.setTag(null);
        this.powerOffView.setTag(null);
        this.deviceName.setTag(null);
        this.deviceStatus.setTag(null);
        setRootTag(root);
        // invalidateAll resets the dirty bits to 0x2, which lies inside the 0x3 mask, so the first
        // executeBindings() pass writes every view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDevice(BleDevice device) {
        // The field is written before bit 0x1 is set, so an executeBindings() pass that sees the
        // bit also sees this device.
        this.bleDevice = device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about the change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // A setDevice call made during this pass sets its bit again and schedules another pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BleDevice device = bleDevice;
        long deviceDirty = dirtyFlags & 0x3L;
        java.lang.Integer connetStatus = null;
        java.lang.String nameText1;
        int brightness;
        boolean equalsConnetStatusOne;
        boolean equalsConnetStatusThree;
        boolean equalsPowerOne;
        int powerOffVisibility;
        int powerOnVisibility;

        if (deviceDirty != 0L) {
                java.lang.Integer power;
                // A null device gives a null name and brightness 0. Its status and power stay
                // null, and safeUnbox turns them into 0 below.
                if (device != null) {
                    nameText1 = device.getName();
                    brightness = device.getBrightness();
                    connetStatus = device.getConnectStatus();
                    power = device.getPowerStatus();
                } else {
                    nameText1 = null;
                    power = null;
                    brightness = 0;
                }
                int connetStatusValue = ViewDataBinding.safeUnbox(connetStatus);
                int powerValue = ViewDataBinding.safeUnbox(power);
                // Status 1 enables the power switch. Status 3 picks the translucent status color.
                equalsConnetStatusOne = connetStatusValue == 1;
                equalsConnetStatusThree = connetStatusValue == 3;
                equalsPowerOne = powerValue == 1;
                boolean equalsPowerZeroTrue = powerValue == 0;
            // Sets 0x10 when status is not 3 and 0x8 when power is 1. These two bits make up the
            // 0x18 mask tested for the device color.
            if (deviceDirty != 0L) {
                if (equalsConnetStatusThree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (equalsPowerOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (equalsPowerZeroTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Power values other than 0 or 1, such as 2, hide both power views.
                powerOnVisibility = equalsPowerOne ? View.VISIBLE : View.GONE;
                powerOffVisibility = equalsPowerZeroTrue ? View.VISIBLE : View.GONE;
        } else {
            // Nothing is dirty here, so these defaults are never written to views.
            nameText1 = null;
            powerOffVisibility = 0;
            equalsConnetStatusThree = false;
            equalsPowerOne = false;
            brightness = 0;
            powerOnVisibility = 0;
            equalsConnetStatusOne = false;
        }
        // the device color is only needed when the power is on or the status is not 3
        int deviceColor;
        if ((dirtyFlags & 0x18L) != 0 && device != null) {
            // A null device leaves the color at 0 even when a bit is set.
            deviceColor = device.getColor();
        } else {
            deviceColor = 0;
        }
        long bindDirty = dirtyFlags & 0x3L;
        int powerColor;
        int statusColor;
        if (bindDirty != 0) {
            // translucent white stands in for the device color
            powerColor = equalsPowerOne ? deviceColor : 0x14ffffff;
            // Example: with power 1, status 3 and color C, powerColor is C and statusColor is the
            // translucent value.
            statusColor = !equalsConnetStatusThree ? deviceColor : 0x14ffffff;
        } else {
            powerColor = 0;
            statusColor = 0;
        }
        // Every view is written together, and none is written when neither 0x1 nor 0x2 was set.
        if (bindDirty != 0) {
            com.renvitec.baselib.view.LightViewBindings.setGradientColors(this.statusColorLayout, statusColor, statusColor);
            SeekBarBindingAdapter.setProgress(this.brightnessSeekBar, brightness);
            com.renvitec.baselib.view.LightViewBindings.setGradientColors(this.powerColorLayout, powerColor, powerColor);
            CompoundButtonBindingAdapter.setChecked(this.powerSwitch, equalsPowerOne);
            // With no device, or any status except 1, the switch is disabled.
            this.powerSwitch.setEnabled(equalsConnetStatusOne);
            com.renvitec.baselib.view.LightViewBindings.setDeviceIcon(this.deviceIcon, device);
            com.renvitec.baselib.view.LightViewBindings.setBrightnessProgress(this.brightnessBar, brightness);
            com.renvitec.baselib.view.LightViewBindings.setDeviceTextColor(this.nameText, device);
            // nameText receives both the device text color and the brightness percent.
            com.renvitec.baselib.view.LightViewBindings.setBrightnessPercent(this.nameText, brightness);
            this.powerOnView.setVisibility(powerOnVisibility);
            this.powerOffView.setVisibility(powerOffVisibility);
            TextViewBindingAdapter.setText(this.deviceName, nameText1);
            com.renvitec.baselib.view.LightViewBindings.setDeviceTextColor(this.deviceName, device);
            com.renvitec.baselib.view.LightViewBindings.setDeviceTextColorDim(this.deviceStatus, device);
            com.renvitec.baselib.view.LightViewBindings.setStatusText(this.deviceStatus, device);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
