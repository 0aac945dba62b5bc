/*
 * Binds each scene to a row with its name, an icon that reflects its enable state, and a home
 * check that is shown only in edit mode. Row taps and the edit and delete buttons go to the
 * OnSceneActionListener with the position the row was bound at. Home changes go to changeListener.
 */
package unnamed;

import android.view.View;

import com.renvitec.baselib.repository.Scene;
import com.renvitec.light.R;

/**
 * Every scene, as a row that swipes open to delete: tapping it applies the scene, and in edit
 * mode its check puts it on or takes it off the home.
 */
public class SceneListAdapter extends BaseBindingAdapter<ItemSceneBinding, Scene> {
    private boolean editMode;
    private OnSceneActionListener actionListener;

    public interface OnSceneActionListener {
        void onSelectClick(int position);

        void onDeleteClick(int position);

        void onEditClick(int position);
    }

    public void setDeleteSceneListener(OnSceneActionListener listener) {
        actionListener = listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds all rows, so the home checks show or hide together.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_scene;
    }

    @Override
    public void bindItem(ItemSceneBinding holder, Scene item, int position) {
        holder.nameText.setText(item.getName());
        holder.selectImage.setImageResource(item.getEnable() ? com.renvitec.baselib.R.mipmap.icon_select_s : com.renvitec.baselib.R.mipmap.icon_select_n);
        holder.homeCheck.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.homeCheck.setChecked(item.getHome());
        // This is a click listener, not a checked-change one, so the setChecked call during
        // binding reports nothing. When the listener fires, the click has already toggled the box,
        // so isChecked is the new value.
        holder.homeCheck.setOnClickListener(v -> {
            item.setHome(holder.homeCheck.isChecked());
            if (changeListener != null) changeListener.onDataChanged(item);
        });
        // These three clicks need a listener set through setDeleteSceneListener before any row is
        // tapped.
        holder.bodyLayout.setOnClickListener(v -> actionListener.onSelectClick(position));
        holder.editButton.setOnClickListener(v -> actionListener.onEditClick(position));
        holder.deleteButton.setOnClickListener(v -> actionListener.onDeleteClick(position));
    }
}
