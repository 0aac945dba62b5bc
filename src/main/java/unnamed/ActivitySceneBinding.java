/*
 * Holds the scene screen's two recycler views, the mask and status-bar views, the back, edit and
 * add buttons, the empty-state label, and their SceneViewModel. ActivitySceneBindingImpl sets the
 * view fields once and binds the view model's click handlers and LiveData to them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renvitec.baselib.view.LightViewBindings;
import com.renvitec.light.viewmodel.SceneViewModel;

public abstract class ActivitySceneBinding extends ViewDataBinding {
    public final RecyclerView gridRecycler;
    public final RecyclerView listRecycler;
    public final View maskView;
    public final View statusBarView;
    public final TextView backButton;
    public final TextView editText;
    public final TextView addButton;
    public final TextView emptyText;
    /**
     * Changed only through setViewModel. When it is null, the empty label is hidden and the edit
     * label shows the non-edit state.
     */
    public SceneViewModel mViewModel;

    public ActivitySceneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView gridRecycler, RecyclerView listRecycler, View maskView, View statusBarView, TextView backButton, TextView editText, TextView addButton, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.gridRecycler = gridRecycler;
        this.listRecycler = listRecycler;
        this.maskView = maskView;
        this.statusBarView = statusBarView;
        this.backButton = backButton;
        this.editText = editText;
        this.addButton = addButton;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(SceneViewModel viewModel);
}
