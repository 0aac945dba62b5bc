/*
 * Abstract data-binding holder with the same two fields as DialogResetBinding, a cancel and a
 * confirm text view, set once by a subclass from the inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogResetLightBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;

    /**
     * The two text views are final, so they are fixed for the life of the binding.
     */
    public DialogResetLightBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
