/*
 * Holds the agreement screen's back button, the user-agreement and privacy-policy entries, the
 * reset button and an overlay view. AgreementPageBinding fills these final fields once from its id
 * table; there is no view model to bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementBinding extends ViewDataBinding {
    public final TextView backButton;
    public final TextView userAgreementButton;
    public final TextView privacyPolicyButton;
    public final TextView resetButton;
    public final View overlay;

    public AgreementBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView backButton, TextView userAgreementButton, TextView privacyPolicyButton, TextView resetButton, View overlay) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.userAgreementButton = userAgreementButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.resetButton = resetButton;
        this.overlay = overlay;
    }
}
