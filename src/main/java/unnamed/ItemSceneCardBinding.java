/*
 * Abstract binding for a scene card with name text, icon image and a remove button, handed over by
 * ItemSceneCardBindingImpl; it holds no variables, so nothing is bound from data.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSceneCardBinding extends ViewDataBinding {
    public final TextView nameText;
    public final ImageView iconImage;
    public final TextView removeButton;

    public ItemSceneCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView nameText, ImageView iconImage, TextView removeButton) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.removeButton = removeButton;
    }
}
