/*
 * getItemOffsets reserves titleHeight pixels above each row that starts a section. onDraw runs
 * beneath the rows and fills that gap with the background colour and the provider's title. Every
 * setting comes from the Builder, and any setting left unset stays 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/** Draws a title bar above each row whose section title differs from the row before it. */
public class SectionDecoration extends RecyclerView.ItemDecoration {
    private final SectionNameProvider provider;
    private final int titleHeight;
    private final int titlePaddingStart;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    private SectionDecoration(Builder builder) {
        provider = builder.provider;
        titleHeight = builder.titleHeight;
        titlePaddingStart = builder.titlePaddingStart;
        background.setColor(builder.titleBackgroundColor);
        text.setColor(builder.titleTextColor);
        text.setTextSize(builder.titleTextSize);
    }

    private boolean startsSection(int position) {
        // Position 0 always starts a section, and Objects.equals lets two null titles count as the
        // same section. With titles A, A, B, positions 0 and 2 start sections.
        return position == 0 || !Objects.equals(provider.getTitle(position), provider.getTitle(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no extra space.
        if (position != RecyclerView.NO_POSITION && startsSection(position)) outRect.top = titleHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !startsSection(position)) continue;
            // The child's top is the bottom of its reserved gap. The bar fills titleHeight pixels
            // above it, between the list's horizontal padding.
            int bottom = child.getTop();
            c.drawRect(parent.getPaddingLeft(), bottom - titleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, background);
            // The baseline sits half the spare height above the child's top; with titleHeight 40
            // and text size 20, it is 10 pixels up.
            c.drawText(provider.getTitle(position), parent.getPaddingLeft() + titlePaddingStart,
                    bottom - (titleHeight - text.getTextSize()) / 2, text);
        }
    }

    /**
     * Values left unset stay 0, which gives transparent colours, zero text size and no bar. The
     * provider must be set before build for lists of more than one row, or startsSection fails on
     * a null provider.
     */
    public static class Builder {
        private SectionNameProvider provider;
        private int titleTextSize, titleTextColor, titleHeight, titleBackgroundColor, titlePaddingStart;

        public Builder setTitleProvider(SectionNameProvider provider) {
            this.provider = provider;
            return this;
        }

        public Builder setTitleTextSize(int size) {
            titleTextSize = size;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        public Builder setTitleHeight(int height) {
            titleHeight = height;
            return this;
        }

        public Builder setTitleBackgroundColor(int color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder setTitlePaddingStart(int padding) {
            titlePaddingStart = padding;
            return this;
        }

        /** The rows draw their own text: the item text settings leave them as they are. */
        public Builder setItemTextColor(int color) {
            return this;
        }

        public Builder setItemTextSize(int size) {
            return this;
        }

        public SectionDecoration build() {
            return new SectionDecoration(this);
        }
    }
}
