package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Process;

import com.android.photo.magic.app.GlobalApp;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.PriorityThreadFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenmenix.photo.magic.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers around the Fresco pipeline. Every loader except loadResized and loadWithListener
 * catches all errors, so a failed load only prints a stack trace.
 */
public abstract class FrescoImageLoader {

    public static final String TAG = "p";


    /**
     * Clears both the memory and disk caches, but only once Fresco is set up. Before that it does
     * nothing.
     */
    public static void clearCaches() {
        try {
            if (Fresco.hasBeenInitialized()) {
                ImagePipeline pipeline = Fresco.getImagePipeline();
                pipeline.clearMemoryCaches();
                pipeline.clearDiskCaches();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isInitialized() {
        return Fresco.hasBeenInitialized();
    }
    /**
     * Any failure while building the config or initializing is only logged. Fresco then stays
     * uninitialized, and isInitialized() returns false.
     */
    public static void initialize(Context context) {
        try {
            // 自定义线程池配置
            ExecutorSupplier executorSupplier = new ExecutorSupplier() {
                // A ThreadPoolExecutor only grows past its 2 core threads once the bounded queue
                // is full. So a third thread starts only after 50 tasks are waiting. With 3
                // threads busy and 50 queued, further tasks run on the submitting thread.
                private final ExecutorService ioExecutor = new ThreadPoolExecutor(
                        2,                          // corePoolSize
                        3,                          // maximumPoolSize
                        60L,                        // keepAliveTime
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(50),
                        new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND),
                        new ThreadPoolExecutor.CallerRunsPolicy()
                );

                // Decoding grows from 2 to 4 threads only after 20 tasks are queued. Past that,
                // tasks run on the submitting thread.
                private final ExecutorService decodeExecutor = new ThreadPoolExecutor(
                        2,
                        4,
                        60L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(20),
                        new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND),
                        new ThreadPoolExecutor.CallerRunsPolicy()
                );

                // This single 2-thread scheduled pool serves all three background-task roles
                // below.
                private final ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(
                        2,
                        new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, "fresco-scheduled")
                );

                @Override
                public ExecutorService forDecode() {
                    return decodeExecutor;
                }

                @Override
                public ExecutorService forLocalStorageRead() {
                    // Local reads, local writes and thumbnail production all share ioExecutor, so
                    // they compete for its 3 threads and 50 queue slots.
                    return ioExecutor;
                }

                @Override
                public ExecutorService forLocalStorageWrite() {
                    return ioExecutor;
                }

                @Override
                public ExecutorService forThumbnailProducer() {
                    return ioExecutor;
                }

                @Override
                public ScheduledExecutorService scheduledExecutorServiceForBackgroundTasks() {
                    return scheduledExecutor;
                }

                @Override
                public ScheduledExecutorService forBackgroundTasks() {
                    return scheduledExecutor;
                }

                @Override
                public ScheduledExecutorService forLightweightBackgroundTasks() {
                    return scheduledExecutor;
                }
            };

            Supplier<MemoryCacheParams> bitmapMemoryCacheParamsSupplier =
                    new Supplier<MemoryCacheParams>() {
                        @Override
                        public MemoryCacheParams get() {
                            // 128 * 1024 * 1000 = 131,072,000 bytes, about 125 MiB, held in at
                            // most 256 decoded bitmaps.
                            return new MemoryCacheParams(
                                    128 * 1024 * 1000, // 最大缓存大小
                                    256,               // 最大条目数
                                    128 * 1024 * 1000, // 淘汰队列大小上限
                                    Integer.MAX_VALUE, // 淘汰队列条目数上限
                                    Integer.MAX_VALUE  // 单个条目大小上限
                            );
                        }
                    };

            Supplier<MemoryCacheParams> encodeMemoryCacheParamsSupplier =
                    new Supplier<MemoryCacheParams>() {
                        @Override
                        public MemoryCacheParams get() {
                            // Same byte budget as the bitmap cache, with no entry-count limit. A
                            // single encoded entry may use the whole budget.
                            return new MemoryCacheParams(
                                    128 * 1024 * 1000, // 最大缓存大小
                                    Integer.MAX_VALUE,                // 最大条目数（不限制）
                                    128 * 1024 * 1000,  // 淘汰队列大小上限
                                    Integer.MAX_VALUE, // 淘汰队列条目数上限
                                    128 * 1024 * 1000   // 单个条目大小上限
                            );
                        }
                    };

            // Cache files live in a "xj_image" folder under StoragePaths.getCachePath(context).
            DiskCacheConfig diskCacheConfig = DiskCacheConfig
                    .newBuilder(context)
                    .setBaseDirectoryPath(new File(
                            StoragePaths.getCachePath(context)
                    ))
                    .setBaseDirectoryName("xj_image")
                    .setMaxCacheSize(300 * 1024 * 1024)
                    .setMaxCacheSizeOnLowDiskSpace(150 * 1024 * 1024)
                    .setMaxCacheSizeOnVeryLowDiskSpace(100 * 1024 * 1024)
                    .setVersion(1)
                    .build();

            ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                    .setExecutorSupplier(executorSupplier)
                    .setDownsampleEnabled(true)                    // 启用降采样
                    .setResizeAndRotateEnabledForNetwork(true)     // 网络图片也支持调整大小
                    .setBitmapMemoryCacheParamsSupplier(bitmapMemoryCacheParamsSupplier)
                    .setEncodedMemoryCacheParamsSupplier(encodeMemoryCacheParamsSupplier)
                    .setMainDiskCacheConfig(diskCacheConfig)
                    .setBitmapsConfig(Bitmap.Config.RGB_565)
                    .setMemoryChunkType(1)
                    .setImageTranscoderType(1)
                    .build();
            Fresco.initialize(context, config);
        }catch (Throwable e)
        {
            LogUtils.logDebug("debug", " -> init : " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void loadResource(SimpleDraweeView draweeView, int resId) {
        try {
            Uri uri = Uri.parse("res://" + GlobalApp.getAppContext().getPackageName() + "/" + resId);
            Uri old = (Uri) draweeView.getTag(R.id.sdv_uri);
            if (old != null && uri != null && uri.equals(old) ) {
                return;
            }
            DraweeController controller = Fresco
                    .newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true).build();

            // 加载控制器
            draweeView.setController(controller);
            // The sdv_uri tag holds the last URI set on this view by these helpers.
            draweeView.setTag(R.id.sdv_uri, uri);
        }catch (Throwable ex)
        {
            ex.printStackTrace();
        }
    }

    public static void loadUrl(SimpleDraweeView draweeView, String url) {
        try {
            Uri uri = Uri.parse(url);
            Uri old = (Uri) draweeView.getTag(R.id.sdv_uri);
            if (old != null && uri != null && uri.equals(old.toString()) ) {
                return;
            }
            // Fades the new image in over 300 ms.
            draweeView.getHierarchy().setFadeDuration(300);
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .build();

            draweeView.setController(controller);
            draweeView.setTag(R.id.sdv_uri, uri);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Decodes near width x height through ResizeOptions. The sdv_uri tag is not updated, so it may
     * still hold an earlier URI.
     */
    public static void loadResized(SimpleDraweeView draweeView, String url, int width, int height) {
        if (draweeView == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        ImageRequest oquest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(oquest)
                .setOldController(draweeView.getController())
                .setAutoPlayAnimations(true)
                .build();
        draweeView.setController(controller);
    }

    /**
     * Like loadResized, but animations do not start by themselves, and the listener receives the
     * load callbacks.
     */
    public static void loadWithListener(SimpleDraweeView draweeView, String url, int width, int height, BaseControllerListener controllerListener) {
        if (draweeView == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        ImageRequest oquest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(oquest)
                .setOldController(draweeView.getController())
                .setAutoPlayAnimations(false)
                .setControllerListener(controllerListener)
                .build();
        draweeView.setController(controller);
    }

    public static void setImageUri(SimpleDraweeView draweeView, Uri uri) {
        try {
            Uri old = (Uri) draweeView.getTag(R.id.sdv_uri);
            if (old != null && uri != null && uri.equals(old.toString()) ) {
                return;
            }
            // Loads through the view's own default controller. It does not set the fade or
            // auto-play options used by loadUrl.
            draweeView.setImageURI(uri);
            draweeView.setTag(R.id.sdv_uri, uri);
        }catch (Throwable ex)
        {
            ex.printStackTrace();
        }
    }

    public static void loadStatic(SimpleDraweeView draweeView, String url) {
        try {
            Uri uri = Uri.parse(url);
            Uri old = (Uri) draweeView.getTag(R.id.sdv_uri);
            if (old != null && uri != null && uri.equals(old.toString()) ) {
                return;
            }
            draweeView.setImageURI(uri);
            draweeView.setTag(R.id.sdv_uri, uri);
            LogUtils.logDebug(TAG, "loadStatic -> url: " + url);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
