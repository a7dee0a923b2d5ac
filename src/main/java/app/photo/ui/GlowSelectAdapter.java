package app.photo.ui;

import android.content.Context;
import android.view.View;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.DisplayUtils;
import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

/**
 * Shows only a cover thumbnail for each ResourceInfo. It also keeps its own reference to the same
 * list passed to the base class.
 */
public class GlowSelectAdapter  extends BaseItemAdapter {
    private Context context;
    private List items;

    public GlowSelectAdapter(Context context, List items) {
        super(items, false);
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindItem(BaseViewHolder baseViewHolder, Object item, int position) {
        ResourceInfo info = (ResourceInfo) item;
        GlowSelectViewHolder holder = (GlowSelectViewHolder) baseViewHolder;
        bindCover(holder, info, position);
    }

    @Override
    public GlowSelectAdapter.GlowSelectViewHolder createViewHolder() {
        return new GlowSelectAdapter.GlowSelectViewHolder(this.inflateView(R.layout.item_glow_select));
    }



    /**
     * Covers decode at 22 dp square. An empty cover URL starts no load and clears the cover.
     */
    public void bindCover(GlowSelectViewHolder myViewHolder, ResourceInfo info, int position) {
        if (StringUtils2.hasText(info.getCoverUrl())){
            FrescoImageLoader.loadResized(myViewHolder.coverImage, info.getCoverUrl(), DisplayUtils.dpToPx(22.0F), DisplayUtils.dpToPx(22.0F));
        } else {
            myViewHolder.coverImage.setImageURI((String) null);
        }

    }

    public class GlowSelectViewHolder extends BaseViewHolder {
        public View rootView;
        SimpleDraweeView coverImage;


        public GlowSelectViewHolder(View view) {
            super(view);
            this.rootView = view;
            coverImage = view.findViewById(R.id.iv_cover);

        }
    }

}
