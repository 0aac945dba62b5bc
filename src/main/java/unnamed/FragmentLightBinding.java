/*
 * Abstract binding for a screen with device and scene lists, a power checkbox, a brightness seek
 * bar and three text views, plus the LightViewModel that drives them; FragmentLightBindingImpl
 * supplies the views and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renvitec.light.viewmodel.LightViewModel;

public abstract class FragmentLightBinding extends ViewDataBinding {
    public final RecyclerView deviceList;
    public final RecyclerView sceneList;
    public final CheckBox powerCheck;
    public final SeekBar brightnessBar;
    public final TextView countText;
    public final TextView sceneButton;
    public final TextView noSceneText;
    /**
     * Read by the subclass on each rebind; set it through setViewModel, because assigning the
     * field directly does not mark the binding dirty or request a rebind.
     */
    public LightViewModel mViewModel;

    public FragmentLightBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView deviceList, RecyclerView sceneList, CheckBox powerCheck, SeekBar brightnessBar, TextView countText, TextView sceneButton, TextView noSceneText) {
        super(bindingComponent, root, localFieldCount);
        this.deviceList = deviceList;
        this.sceneList = sceneList;
        this.powerCheck = powerCheck;
        this.brightnessBar = brightnessBar;
        this.countText = countText;
        this.sceneButton = sceneButton;
        this.noSceneText = noSceneText;
    }

    public abstract void setViewModel(LightViewModel viewModel);
}
