/*
 * Abstract binding for a light card with a shaped container, an icon, name and status text, plus
 * the BleDevice it shows; ItemColorLightCardBindingImpl supplies the views and implements
 * setDevice.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.view.CustomShapeConstraintLayout;
import com.renvitec.baselib.view.LightViewBindings;

public abstract class ItemColorLightCardBinding extends ViewDataBinding {
    public final CustomShapeConstraintLayout cardLayout;
    public final ImageView deviceIcon;
    public final TextView nameText;
    public final TextView statusText;
    /**
     * Read by the subclass on each rebind; set it through setDevice so the change is marked dirty.
     */
    public BleDevice mDevice;

    public ItemColorLightCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomShapeConstraintLayout cardLayout, ImageView deviceIcon, TextView nameText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.deviceIcon = deviceIcon;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    public abstract void setDevice(BleDevice device);
}
