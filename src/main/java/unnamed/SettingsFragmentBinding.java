/*
 * Holds the settings page's light, agreement and about text views together with the settings view
 * model. A subclass supplies setViewModel and wires the views to that model.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renvitec.settingsmudole.SettingsViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    public final TextView tvLight;
    public final TextView tvAgreement;
    public final TextView tvAbout;
    /**
     * This field stays null until setViewModel stores a model.
     */
    public SettingsViewModel mViewModel;

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvLight, TextView tvAgreement, TextView tvAbout) {
        super(bindingComponent, root, localFieldCount);
        this.tvLight = tvLight;
        this.tvAgreement = tvAgreement;
        this.tvAbout = tvAbout;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
