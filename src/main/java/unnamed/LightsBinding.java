package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renvitec.settingsmudole.light.LightsViewModel;

public abstract class LightsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageView btAdd;
    public final ImageView btBack;
    public LightsViewModel mViewModel;

    public LightsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ImageView btAdd, ImageView btBack) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.btAdd = btAdd;
        this.btBack = btBack;
    }

    public abstract void setViewModel(LightsViewModel viewModel);
}
