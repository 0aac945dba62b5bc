package unnamed;

import android.widget.SeekBar;

/** Stand-in for databinding-adapters' SeekBarBindingAdapter: sets the progress when it changed. */
public final class SeekBarBindings {
    private SeekBarBindings() {
    }

    public static void setProgress(SeekBar view, int progress) {
        if (view.getProgress() != progress) view.setProgress(progress);
    }
}
