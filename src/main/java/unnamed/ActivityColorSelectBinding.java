/*
 * Holds direct references to the color-selection views (color wheel, mode radio group, mode label,
 * brightness bar, device list, back and search buttons) and to their view model.
 * ActivityColorSelectBindingImpl sets the final view fields once, from its id table. mViewModel
 * changes only through setViewModel, which schedules a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renvitec.baselib.view.ColorWheelView;
import com.renvitec.baselib.view.LightViewBindings;
import com.renvitec.light.viewmodel.ColorViewModel;
import java.util.ArrayList;

public abstract class ActivityColorSelectBinding extends ViewDataBinding {
    public final ColorWheelView colorWheel;
    public final RadioGroup modeGroup;
    public final TextView modeText;
    public final SeekBar brightnessBar;
    public final RecyclerView deviceList;
    public final TextView backButton;
    public final TextView searchButton;
    /**
     * Read on each pass of executeBindings. While it is null, the LiveData-driven views are not
     * updated.
     */
    public ColorViewModel mViewModel;

    public ActivityColorSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ColorWheelView colorWheel, RadioGroup modeGroup, TextView modeText, SeekBar brightnessBar, RecyclerView deviceList, TextView backButton, TextView searchButton) {
        super(bindingComponent, root, localFieldCount);
        this.colorWheel = colorWheel;
        this.modeGroup = modeGroup;
        this.modeText = modeText;
        this.brightnessBar = brightnessBar;
        this.deviceList = deviceList;
        this.backButton = backButton;
        this.searchButton = searchButton;
    }

    public abstract void setViewModel(ColorViewModel viewModel);
}
