/*
 * Holds a lights page's list, add button and back button together with the view model they act on.
 * A subclass supplies setViewModel and decides how the buttons are wired to that model.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renvitec.settingsmudole.light.LightsViewModel;

public abstract class LightsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView btAdd;
    public final TextView btBack;
    /**
     * This field stays null until setViewModel stores a model, and LightsPageBinding reads it each
     * time bindings run.
     */
    public LightsViewModel mViewModel;

    public LightsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView btAdd, TextView btBack) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.btAdd = btAdd;
        this.btBack = btBack;
    }

    public abstract void setViewModel(LightsViewModel viewModel);
}
