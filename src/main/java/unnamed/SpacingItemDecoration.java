/*
 * Offsets each grid cell so that the row's spare width becomes equal gaps between the columns.
 * spanCount must be at least 1.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Shares the width a grid row leaves over evenly between the gaps of its spanCount cells. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftover;
    private final int spanCount;

    public SpacingItemDecoration(int leftover, int spanCount) {
        this.leftover = Math.max(0, leftover);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Assumes every item takes a single span, so its column follows from its position.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        int gap = spanCount > 1 ? leftover / (spanCount - 1) : 0;
        // With leftover 90 and spanCount 4, gap is 30, columns 0 to 3 get left offsets 0, 7, 15,
        // 22 and right offsets 23, 15, 8, 0, so each inner gap sums to 30.
        outRect.left = column * gap / spanCount;
        outRect.right = gap - (column + 1) * gap / spanCount;
    }
}
