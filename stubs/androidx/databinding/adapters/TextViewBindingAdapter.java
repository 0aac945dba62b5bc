package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** Stand-in for databinding-adapters' TextViewBindingAdapter: sets the text when it changed. */
public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        // Text differing only in spans is skipped here; the library sets it.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) view.setText(text);
    }
}
