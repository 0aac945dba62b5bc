/*
 * Holds the views of the about screen. The constructor receives six views and stores them as
 * public fields. The content layout is not passed in but looked up on the root by its body_layout
 * id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvitec.settingsmudole.R;

public abstract class AboutBinding extends ViewDataBinding {
    public final TextView backButton;
    public final ImageView appIcon;
    public final TextView titleText;
    public final TextView appNameText;
    public final TextView versionText;
    public final TextView hintText;
    public final ConstraintLayout contentLayout;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding, and the view arguments are stored as
     * given, without any checks.
     */
    public AboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView backButton,
            ImageView appIcon, TextView titleText, TextView appNameText, TextView versionText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.appIcon = appIcon;
        this.titleText = titleText;
        this.appNameText = appNameText;
        this.versionText = versionText;
        this.hintText = hintText;
        // findViewById returns null when the root has no body_layout view, so contentLayout can be
        // null while every other field is whatever the caller passed.
        this.contentLayout = root.findViewById(R.id.body_layout);
    }
}
