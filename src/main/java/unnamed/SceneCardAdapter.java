/*
 * Binds each scene to a card that shows its name and an icon chosen by that name. The card is
 * marked selected when the scene is enabled.
 */
package unnamed;

import android.view.View;

import com.renvitec.baselib.repository.Scene;
import com.renvitec.baselib.view.LightViewBindings;
import com.renvitec.light.R;

/** The home scene cards; in edit mode each card has a remove button that takes it off the home. */
public class SceneCardAdapter extends BaseBindingAdapter<ItemSceneCardBinding, Scene> {
    private boolean editMode;

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_scene_card;
    }

    public void setEditMode(boolean editMode) {
        // Rebinds every card, so the remove buttons appear or hide at once.
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void addItem(Scene scene) {
        getItems().add(scene);
        // Appends the scene and reports only that row; with three cards, the new one is inserted
        // at index 3.
        notifyItemInserted(getItems().size() - 1);
    }

    @Override
    public void bindItem(ItemSceneCardBinding holder, Scene item, int position) {
        holder.nameText.setText(item.getName());
        holder.getRoot().setSelected(item.getEnable());
        LightViewBindings.setIconForName(holder.iconImage, item.getName());
        holder.removeButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The click only clears the home flag and reports the scene to changeListener when one is
        // set. The card is not removed from this adapter's items here.
        holder.removeButton.setOnClickListener(v -> {
            item.setHome(false);
            if (changeListener != null) changeListener.onDataChanged(item);
        });
    }
}
