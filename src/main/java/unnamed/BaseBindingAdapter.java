/*
 * A subclass supplies the row layout and a bindItem that fills one row's binding. The adapter
 * inflates that layout, sets the click listener, calls bindItem and forces the binding to run at
 * once. setItems keeps the caller's list itself, so getItems hands back that same list, and any
 * edit made to it without a notify call leaves the rows out of date.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are data bindings of one layout: a subclass names the layout and binds an
 * item to a row. A row tap goes to the item click listener; a row that changes its item tells the
 * change listener.
 */
public abstract class BaseBindingAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<BaseBindingAdapter.ViewHolder> {
    private List<T> items = new ArrayList<>();
    private OnItemClickListener<T> itemClickListener;
    protected DataChangeListener<T> changeListener;

    public interface OnItemClickListener<T> {
        void onItemClick(ViewHolder holder, T data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setDataChangeListener(DataChangeListener<T> listener) {
        changeListener = listener;
    }

    public abstract int getLayoutRes(int viewType);

    public abstract void bindItem(B holder, T item, int position);

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // The list must not be null: getItemCount and onBindViewHolder read it without a check.
        this.items = items;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift up, so they are rebound to receive their new position.
        // Example: with 5 items, removing position 1 leaves 4 and rebinds the range (1, 3).
        notifyItemRangeChanged(position, items.size() - position);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(viewType), parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = items.get(position);
        if (itemClickListener != null) {
            // The position is read when the tap happens, not when the row was bound, so a row that
            // has moved after a removal reports its current index.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder, item, holder.getAdapterPosition()));
        }
        // The cast holds only if the layout from getLayoutRes produces a binding of type B;
        // otherwise it fails here with a ClassCastException.
        bindItem((B) holder.binding, item, position);
        // Runs the row's bindings now rather than on the next frame, so a recycled row never shows
        // the previous item's values.
        holder.binding.executePendingBindings();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
