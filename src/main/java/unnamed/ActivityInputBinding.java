/*
 * Holds the name input field and the confirm and cancel buttons of the input layout. It has no
 * view model field, and ActivityInputBindingImpl sets the three views once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInputBinding extends ViewDataBinding {
    public final EditText nameEdit;
    public final TextView confirmButton;
    public final TextView cancelButton;

    public ActivityInputBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText nameEdit, TextView confirmButton, TextView cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
