package androidx.databinding.adapters;

import android.widget.SeekBar;

/** Stand-in for databinding-adapters' SeekBarBindingAdapter: sets the progress when it changed. */
public final class SeekBarBindingAdapter {
    private SeekBarBindingAdapter() {
    }

    public static void setProgress(SeekBar view, int progress) {
        if (view.getProgress() != progress) view.setProgress(progress);
    }
}
