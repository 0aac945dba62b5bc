/*
 * Holds direct references to the views of the add-scene layout and to the view model bound to
 * them. ActivityAddSceneBindingImpl fills the view fields once, from its id table, and does all
 * the binding work. Only mViewModel changes afterwards, and only through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renvitec.baselib.repository.Scene;
import com.renvitec.baselib.view.LightViewBindings;
import com.renvitec.light.viewmodel.AddSceneViewModel;

public abstract class ActivityAddSceneBinding extends ViewDataBinding {
    public final TextView backButton;
    public final TextView titleText;
    public final TextView nameText;
    public final SeekBar brightnessBar;
    public final RecyclerView deviceList;
    public final TextView saveButton;
    public final TextView deleteButton;
    /**
     * Read on every binding pass. While it is null, a pass clears the click and seek listeners and
     * leaves the scene views as they are.
     */
    public AddSceneViewModel mViewModel;

    public ActivityAddSceneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView backButton, TextView titleText, TextView nameText, SeekBar brightnessBar, RecyclerView deviceList, TextView saveButton, TextView deleteButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.nameText = nameText;
        this.brightnessBar = brightnessBar;
        this.deviceList = deviceList;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
    }

    public abstract void setViewModel(AddSceneViewModel viewModel);
}
