package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** Stand-in for databinding-adapters' CompoundButtonBindingAdapter: sets checked when it changed. */
public final class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}
