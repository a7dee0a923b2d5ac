package app.util2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenmenix.photo.magic.R;

public abstract class GlideImageLoader {

    /**
     * A blank url returns early and leaves the view showing whatever it had.
     */
    public static void loadImage(ImageView imageView, String url)
    {
        try {
            if (StringUtils2.isBlank(url)) {
                return;
            }

            // Glide.with(context) ties the request to that context's lifecycle.
            Glide.with(imageView.getContext()).load(url)
                    .into(imageView);
        }catch (Throwable ex)
        {
            ex.printStackTrace();
        }
    }
    public static void loadWithOptions(ImageView imageView, String url, RequestOptions options)
    {
        try {
            if (StringUtils2.isBlank(url)) {
                return;
            }

            Glide.with(imageView.getContext()).load(url).apply(options)
                    .into(imageView);
        }catch (Throwable ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Negative ids are skipped, while 0 is passed on to Glide. Both caches are skipped, so every
     * call decodes the resource again.
     */
    public static void loadResourceCropped(ImageView imageView, int resId)
    {
        try {
            if (resId < 0 ) {
                return;
            }
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .skipMemoryCache(true)  // 跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(imageView.getContext()).load(resId)
                    .apply(options)
                    .into(imageView);
        }catch (Throwable ex)
        {
            ex.printStackTrace();
        }
    }

    public static void loadCroppedNoCache(ImageView imageView, String url)
    {
        try {
            if (StringUtils2.isBlank(url)) {
                return;
            }
            // Both caches are skipped. RGB_565 uses half the memory of ARGB_8888 but drops alpha.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .skipMemoryCache(true)  // 跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)  // 跳过磁盘缓存
                    .format(DecodeFormat.PREFER_RGB_565);  // 使用更小的图片格式

            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }catch (Throwable ex)
        {
            ex.printStackTrace();
        }
    }

    public static void loadCenterCropRounded(ImageView imageView, String url, int dP)
    {
        try {
            if (StringUtils2.isBlank(url)) {
                return;
            }

            // The radius is given in dp and converted to pixels before rounding.
            int px = DisplayUtils.dpToPx(dP);
            RequestOptions options = new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(px))
                    .error(R.color.background);

            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }catch (Throwable ex)
        {
            ex.printStackTrace();
        }
    }

    public static void loadFitCenter(ImageView imageView, String url)
    {
        try {
            if (StringUtils2.isBlank(url)) {
                return;
            }

            RequestOptions options = new RequestOptions()
                    .transforms(new FitCenter())
                    .placeholder(R.color.transparent)
                    .error(R.color.background);

            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }catch (Throwable ex)
        {
            ex.printStackTrace();
        }
    }

    public static void loadFitCenterRounded(ImageView imageView, String url, int dP)
    {
        try {
            if (StringUtils2.isBlank(url)) {
                return;
            }

            int px = DisplayUtils.dpToPx(dP);
            RequestOptions options = new RequestOptions()
                    .transforms(new FitCenter(), new RoundedCorners(px))
                    .error(R.color.background);

            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }catch (Throwable ex)
        {
            ex.printStackTrace();
        }
    }
}
