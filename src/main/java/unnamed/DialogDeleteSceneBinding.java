/*
 * Base binding for the delete-scene dialog that wires its buttons as soon as a view model is set,
 * with no dirty flags and no deferred rebind. Each overload points cancel and confirm at the given
 * model's onCancelClick and onDeleteClick. A later call replaces the listeners set by an earlier
 * one.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvitec.light.viewmodel.AddSceneViewModel;
import com.renvitec.light.viewmodel.SceneViewModel;

public abstract class DialogDeleteSceneBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;

    public DialogDeleteSceneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    /** The scenes list and the scene editor both ask before a delete, each through its own view model. */
    public void setViewModel(SceneViewModel viewModel) {
        // If the view model is null, creating the bound method reference throws
        // NullPointerException here.
        cancelButton.setOnClickListener(viewModel::onCancelClick);
        confirmButton.setOnClickListener(viewModel::onDeleteClick);
    }

    public void setViewModel(AddSceneViewModel viewModel) {
        cancelButton.setOnClickListener(viewModel::onCancelClick);
        confirmButton.setOnClickListener(viewModel::onDeleteClick);
    }
}
