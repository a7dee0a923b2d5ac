package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The list adapter base of the app: one item list; the subclass makes its row holder in
 * createViewHolder() (inflating with inflateView) and fills it in onBindItem; a click on a row
 * goes to the item click listener.
 */
public abstract class BaseItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /** Called with the adapter, the clicked row's view and its position. */
    public interface OnItemClickListener {
        void onItemClick(BaseItemAdapter adapter, View view, int position);
    }

    protected Context context;
    protected List items;
    private ViewGroup parent;
    private OnItemClickListener onItemClickListener;

    public BaseItemAdapter(List items) {
        this.items = items;
    }

    public BaseItemAdapter(List items, boolean unused) {
        this(items);
    }

    public abstract BaseViewHolder createViewHolder();

    public abstract void onBindItem(BaseViewHolder holder, Object item, int position);

    /** Inflates a row layout into the list that is asking for a holder. */
    public View inflateView(int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /** Replaces the rows with the given items. */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** Takes the whole list, of which count rows from start are new (a first page redraws all). */
    public void updateData(List items, int start, int count) {
        this.items = items;
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, count);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        if (context == null) {
            context = parent.getContext();
        }
        return createViewHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindItem(holder, items.get(position), position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(this, v, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
