/*
 * Abstract binding for a light detail page: back and delete buttons, an image view, an editable
 * name, and model, address and version text, plus the BleDevice shown; LightDetailPageBinding
 * supplies the views and implements setDevice.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.baselib.repository.BleDevice;
import com.renvitec.baselib.view.LightViewBindings;

public abstract class LightDetailBinding extends ViewDataBinding {
    public final TextView backButton;
    public final TextView deleteButton;
    /**
     * Holds the iv_device view; LightDetailPageBinding draws the device's model icon into it.
     */
    public final ImageView secretButton;
    public final EditText nameEdit;
    public final TextView modelText;
    public final TextView addressText;
    public final TextView versionText;
    /**
     * Set it through setDevice so the change marks the binding dirty.
     */
    public BleDevice mDevice;

    public LightDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView backButton, TextView deleteButton, ImageView secretButton, EditText nameEdit, TextView modelText, TextView addressText, TextView versionText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.secretButton = secretButton;
        this.nameEdit = nameEdit;
        this.modelText = modelText;
        this.addressText = addressText;
        this.versionText = versionText;
    }

    public abstract void setDevice(BleDevice device);
}
