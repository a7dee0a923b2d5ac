package app.photo.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.HomeCategory;
import com.zenmenix.photo.magic.R;

import java.util.List;

/**
 * 分类列表适配器
 */
public class CategoryAdapter extends BaseItemAdapter {

    private Context context;

    private List<HomeCategory> categories;

    private CategoryClickListener listener;


    /**
     * The first category starts selected. The flags live in the given HomeCategory objects, so the
     * caller's list is changed.
     */
    public CategoryAdapter(Context context, List<HomeCategory> categories) {
        super(categories, false);
        this.context = context;
        this.categories = categories;
        selectCategory(0);
    }

    /**
     * Clears every flag and sets only the given position. An out-of-range position changes no
     * flags but still refreshes the whole list.
     */
    private void selectCategory(int position) {
        if (categories != null && categories.size() > position) {
            for (HomeCategory category : categories) {
                category.setSelect(false);
            }
            categories.get(position).setSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * The listener still sees the old selection, because the flags change after the callback.
     * Without a listener, a click does not change the selection.
     */
    private void onCategoryClick(HomeCategory category, int position, View view) {
        if (listener != null) {
            listener.onCategorySelected(this, category, position);
            selectCategory(position);
        }
    }

    public interface CategoryClickListener {
        void onCategorySelected(RecyclerView.Adapter adapter,
                HomeCategory category, int position);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object item, int position) {
        // Every item must be a HomeCategory, or the cast throws.
        bindCategory((CategoryHolder) holder, (HomeCategory)item, position);
    }

    @Override
    public CategoryHolder createViewHolder() {
        return new CategoryHolder(inflateView(R.layout.item_clothes));
    }


    public class CategoryHolder extends BaseViewHolder {

        private TextView nameView;
        public View itemView;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public void bindCategory(CategoryHolder holder, HomeCategory category, int position) {
        holder.nameView.setText(category.getName());
        if (category.isSelect()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_cffe19));
        }else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_666));
        }
        holder.itemView.setOnClickListener(v -> onCategoryClick(category, position, v));
    }

    /**
     * A null list is ignored. The selection index applies to the new list.
     */
    public void setCategories(List<HomeCategory> categories, int selection) {
        if (categories != null) {
            this.categories = categories;
            selectCategory(selection);
        }
    }


    public void setClickListener(CategoryClickListener l) {
        this.listener = l;
    }
}
