package base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list row holder that the app's adapters extend; the subclasses keep their own view fields.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private boolean bound;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Marks whether the row currently shows an item (recycled rows are set back to false). */
    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
