package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AboutBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView appIcon;
    public final TextView titleText;
    public final TextView appNameText;
    public final TextView versionText;
    public final TextView hintText;

    public AboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView backButton,
            ImageView appIcon, TextView titleText, TextView appNameText, TextView versionText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.appIcon = appIcon;
        this.titleText = titleText;
        this.appNameText = appNameText;
        this.versionText = versionText;
        this.hintText = hintText;
    }
}
