/*
 * Holds the main screen's tab radio group, its page pager and its add button.
 * ActivityMainBindingImpl sets these three final fields once, and no view model is attached.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final ViewPager viewPager;
    public final TextView addButton;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RadioGroup radioGroup, ViewPager viewPager, TextView addButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.viewPager = viewPager;
        this.addButton = addButton;
    }
}
