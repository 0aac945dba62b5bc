/*
 * Abstract binding for a scene row with a body view, name text, selection image, home checkbox and
 * edit and delete buttons; it declares no variables, so ItemSceneBindingImpl only supplies the
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSceneBinding extends ViewDataBinding {
    public final View bodyLayout;
    public final TextView nameText;
    public final ImageView selectImage;
    public final CheckBox homeCheck;
    public final TextView editButton;
    public final TextView deleteButton;

    /**
     * Views arrive in the order the subclass casts its bindings array, slots 1 to 6.
     */
    public ItemSceneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View bodyLayout, TextView nameText, ImageView selectImage, CheckBox homeCheck, TextView editButton, TextView deleteButton) {
        super(bindingComponent, root, localFieldCount);
        this.bodyLayout = bodyLayout;
        this.nameText = nameText;
        this.selectImage = selectImage;
        this.homeCheck = homeCheck;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }
}
