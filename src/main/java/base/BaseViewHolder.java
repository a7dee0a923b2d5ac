package base;

import android.graphics.drawable.Animatable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list row holder that the app's adapters extend; the subclasses keep their own view fields.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private boolean loaded;
    /** The row's animated cover, when its image has an animation. */
    public Animatable animatable;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Marks whether the row's cover is loaded and on screen (recycled rows are set back to false);
     * the cover animation plays only while it is.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        if (animatable != null) {
            if (loaded) {
                animatable.start();
            } else {
                animatable.stop();
            }
        }
    }
}
