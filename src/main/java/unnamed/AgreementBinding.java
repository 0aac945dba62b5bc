package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView userAgreementButton;
    public final TextView privacyPolicyButton;
    public final ImageView resetButton;
    public final View overlay;

    public AgreementBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView backButton, TextView userAgreementButton, TextView privacyPolicyButton, ImageView resetButton, View overlay) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.userAgreementButton = userAgreementButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.resetButton = resetButton;
        this.overlay = overlay;
    }
}
