package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final ViewPager viewPager;
    public final ImageView addButton;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RadioGroup radioGroup, ViewPager viewPager, ImageView addButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.viewPager = viewPager;
        this.addButton = addButton;
    }
}
