/*
 * Base binding for the delete-light dialog that holds its two buttons and the current
 * LightsViewModel. DeleteLightDialogBinding supplies the lookup by id and the listener wiring
 * behind setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.settingsmudole.light.LightsViewModel;

public abstract class DialogDeleteLightBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;
    public LightsViewModel mViewModel;

    /**
     * localFieldCount is the number of observed fields; the subclass passes 0.
     */
    public DialogDeleteLightBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(LightsViewModel viewModel);
}
