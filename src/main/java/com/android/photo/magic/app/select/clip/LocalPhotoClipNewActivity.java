package com.android.photo.magic.app.select.clip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.android.photo.magic.api.model.entity.PhotoInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.database.photo.PhotoInfoDatabase;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.image.ClipImageBorderView;
import com.android.photo.magic.widget.image.ClipZoomImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityPhotoClipNewBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import n7.LocalPhotoClipModule;
import n7.LocalPhotoClipView;
import callback.UploadCallback;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.StoragePaths;
import app.util2.ToastUtils;

/**
 * Hosts the crop views for one photo, saves the cropped bitmap to local storage, uploads it with
 * credentials fetched by the presenter, and returns the result as a PhotoInfo under "clip_photo".
 */
public class LocalPhotoClipNewActivity extends BaseActivity<ActivityPhotoClipNewBinding, LocalPhotoClipPresenter>
        implements LocalPhotoClipView {
    protected final String tag = this.getClass().getSimpleName();
    protected LoadingDialog loadingDialog;
    private Context context;
    private String photoPath;
    private ClipImageBorderView clipBorderView;
    private ClipZoomImageView clipZoomView;
    private int clipType;
    private float aspectRatio;
    /**
     * Index in uploadedPaths that the cropped file replaces. It never changes in this class, so it
     * is always the first entry.
     */
    private int position = 0;
    private ArrayList<String> widgetPhotoList = new ArrayList<>();
    /**
     * Starts as a copy of the incoming list. Its entry at position is swapped for the cropped
     * file, and only entry 0 is uploaded.
     */
    private ArrayList<String> uploadedPaths = new ArrayList<>();
    private int dataFrom;
    private int horizontalPadding = 16;

    @Override
    public void initData(Bundle savedInstanceState) {
        this.context = this;
        try {
            if (null != this.getIntent()) {
                widgetPhotoList = getIntent().getStringArrayListExtra("widget_photo_list");
                dataFrom = getIntent().getIntExtra("data_from", 0);
                // Defaults apply when an extra is absent: clip type 3 and aspect ratio 1. The
                // extra key "aspect_radio" must stay spelled this way to match the sender.
                clipType = getIntent().getIntExtra("clip_type", 3);
                aspectRatio = getIntent().getFloatExtra("aspect_radio", 1);
                LogUtils.logDebug("dev", tag + " -> initData : " + widgetPhotoList.size());
                if (null != widgetPhotoList && widgetPhotoList.size() > 0) {
                    uploadedPaths.addAll(widgetPhotoList);
                    // With an empty list photoPath stays null. The decode in initClipViews then
                    // throws, the exception is caught there, and the crop views are added without
                    // an image.
                    photoPath = widgetPhotoList.get(0);
                }
            }
            // Must run after context and aspectRatio are set, because the crop views are built
            // from both.
            initClipViews();
            bindClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clipPhotoToSd() {
        FileOutputStream outputStream = null;
        boolean written = false;
        String path = StoragePaths.getImageDir(LocalPhotoClipNewActivity.this);
        // The name carries the time down to milliseconds, so each crop gets its own file.
        String fileName = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS").format(new Date()) + ".jpg";
        Bitmap bitmap = clipZoomView.getClippedBitmap();

        ByteArrayOutputStream outputStreamTemp = new ByteArrayOutputStream();
        // JPEG matches the .jpg name and address; 70 is the compression quality.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStreamTemp);
        byte[] dataByte = outputStreamTemp.toByteArray();
        try {
            File folderFile = new File(path);
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }
            File picFile = new File(folderFile, fileName);
            outputStream = new FileOutputStream(picFile);
            outputStream.write(dataByte);
            written = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                LogUtils.logDebug("dev", tag + " -> clipPhotoToSD : position : " + position + " path : " + path
                        + File.separator + fileName);
                // This makes the upload send the cropped file instead of the original. If
                // uploadedPaths has no entry at position, set throws, and the exception is caught
                // below.
                if (written) {
                    uploadedPaths.set(position, path + File.separator + fileName);
                    submitAiImage();
                } else {
                    ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void returnResult(PhotoInfo info) {
        Intent intent = new Intent();
        intent.putExtra("clip_photo", info);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void submitAiImage() {
        LogUtils.logDebug("dev", " -> submitAiImg");
        showLoading(getString(R.string.upload));
        if (null != presenter) {
            presenter.requestUploadAuth();
        }
    }

    private void initClipViews() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Target decode width is 70% of the screen width, e.g. 1080 px gives 756.
        int dm = (int) (metrics.widthPixels * 0.7);
        clipZoomView = new ClipZoomImageView(context, aspectRatio);
        clipBorderView = new ClipImageBorderView(context, aspectRatio);
        try {
            Bitmap source = decodeSampledBitmap(new File(photoPath), dm);
            // EXIF is read from the original file and the rotation is applied after sampling, so
            // the displayed bitmap stands upright.
            clipZoomView.setImageBitmap(rotateByExif(new File(photoPath).getAbsolutePath(), source));
        } catch (Exception e) {
            e.printStackTrace();
        }
        android.view.ViewGroup.LayoutParams lp = new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        // The zoom view is added before the border, so the border is drawn over the image.
        binding.clipImageLayout.addView(clipZoomView, lp);
        binding.clipImageLayout.addView(clipBorderView, lp);
        // Converts 16 dp to pixels, e.g. 48 px at density 3.0. Both views get the same value so
        // the frame and the zoom bounds line up.
        int paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalPadding,
                getResources().getDisplayMetrics());
        clipZoomView.setHorizontalPadding(paddingPx);
        clipZoomView.setType(clipType);
        clipBorderView.setHorizontalPadding(paddingPx);
        clipBorderView.setType(clipType);
    }

    private void bindClickListeners() {
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvComplete.setOnClickListener(this::onCompleteClick);
    }

    @Override
    public void getAuthFailed() {
        LogUtils.logDebug("dev", tag + " -> getAuthFailed");
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        hideLoading();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ClipActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setClipModule(new LocalPhotoClipModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showUploadInfo(UploadInfo data) {
        if (null != uploadedPaths && uploadedPaths.size() > 0) {
            OssUploader.getInstance().init(data.getEndpoint(),
                    data.getAccessKeyId(),
                    data.getAccessKeySecret(),
                    data.getSecurityToken(),
                    data.getBucketName(),
                    data.getObjectName());
            // Only the first path is uploaded.
            OssUploader.getInstance().upload(uploadedPaths.get(0), new UploadCallback() {
                @Override
                public void onSuccess() {
                    try {
                        LogUtils.logDebug("dev", tag + " -> onSuccess : ");
                        // hideLoading runs before returnResult, so its isFinishing check still
                        // passes before finish() is called.
                        hideLoading();
                        // The public address is built from the media id rather than taken from the
                        // upload result.
                        String imageUrl = System.getProperty("photo.media.host", "http://media.example") + "/client-upload/" + data.getMediaId() + ".jpg";
                        PhotoInfo info = new PhotoInfo(data.getMediaId(), 0, imageUrl, "");
                        PhotoInfoDatabase.getInstance().photoInfoDao().insert(info);
                        returnResult(info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                    hideLoading();
                }

                @Override
                public void onProgress(int progress) {
                    // Only values 1 to 100 reach the dialog. Zero and out-of-range values are
                    // ignored.
                    if (progress > 0 && progress <= 100) {
                        try {
                            runOnUiThread(() -> updateUploadProgress(progress));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                private void updateUploadProgress(int progress) {
                    if (loadingDialog != null) {
                        loadingDialog.setMessage(getString(R.string.photo_uploading) + progress + "%");
                    }
                }
            });
        }
    }

    public void hideLoading() {
        try {
            // Posted through runOnUiThread so the dialog is only dismissed on the UI thread.
            if (!isFinishing()) {
                runOnUiThread(this::dismissLoading);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void showLoading(String message) {
        try {
            if (!isFinishing()) {
                // An existing dialog is reused and keeps its old message. Only after
                // dismissLoading clears it does a new message take effect.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this, message);
                }
                loadingDialog.show();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Cleared so the next showLoading builds a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // No result is set, so the caller receives RESULT_CANCELED.
        finish();
    }

    private void onCompleteClick(View view) {
        // The cropped file must be written and its path swapped in before upload credentials
        // arrive, because showUploadInfo uploads uploadedPaths.get(0).
        clipPhotoToSd();
    }

    private Bitmap rotateByExif(String path, Bitmap srcBitmap) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        // Only the three pure rotations are handled. Any other value, including mirrored
        // orientations, leaves the angle at 0.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        float angle = 0;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                angle = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                angle = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                angle = 270;
                break;
            default:
                break;
        }
        // 创建操作图片用的矩阵
        Matrix matrix = new Matrix();
        // createBitmap shifts the output to the rotated bounds, so this pivot does not crop the
        // image.
        matrix.setRotate(angle, srcBitmap.getWidth(), srcBitmap.getHeight());
        Bitmap resultBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
                srcBitmap.getHeight(), matrix, true);
        // With angle 0, createBitmap can return the source object itself. Recycling it then would
        // leave the view holding a recycled bitmap.
        if (srcBitmap != resultBitmap) {
            srcBitmap.recycle();
        }
        srcBitmap = resultBitmap;

        return srcBitmap;
    }

    /**
     * Consumes source. It is recycled whenever a new bitmap is returned, and also on failure, so
     * callers must only use the return value. Exceptions yield null, and Errors are rethrown after
     * recycling.
     */
    public static Bitmap scaleBitmap(Bitmap source, float scale) {
        Bitmap result;
        try {
            int width = source.getWidth();
            int height = source.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            result = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            if (source != null) {
                source.recycle();
            }
            return null;
        } catch (Throwable t) {
            if (source != null) {
                source.recycle();
            }
            throw t;
        }
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    /**
     * 按目标宽度解码并缩放图片
     *
     * @param file 图片文件
     * @param max  目标宽度
     * @return 缩放后的图片，解码失败时为null
     */
    public static Bitmap decodeSampledBitmap(File file, int max) {
        // Rejects zero and negative target widths.
        if (max <= 0) {
            throw new IllegalArgumentException("缩放图片的宽高设置不能小于0");
        }
        //设置inJustDecodeBounds=true;
        //解析文件时不会给我们直接返回一个Bitmap对象，会返回null，
        //但是他会把文件的真实高度、宽度给加载出来。
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), opts);

        int outWidth = opts.outWidth;
        int outHeight = opts.outHeight;
        // 目标宽度与原图宽度之比
        float scale = max / (float) outWidth;
        //以宽为基准缩放,高度也按相同比例缩放
        if (scale != 0) {
            outWidth = (int) (outWidth / scale);
            outHeight = (int) (outHeight / scale);
        }
        //对宽高设置对应缩放比例
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        if (scale < 1) {
            opts.inSampleSize = (int) (1 / scale);
        } else {
            opts.inSampleSize = 1;
        }
        opts.outHeight = outHeight;
        opts.outWidth = outWidth;
        opts.inJustDecodeBounds = false;
        opts.inDither = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), opts);
        // A failed decode returns null without scaling.
        if (bitmap != null) {
            scale = max / (float) bitmap.getWidth();
            if (scale != 1) {
                bitmap = scaleBitmap(bitmap, scale);
            }
        }
        return bitmap;
    }
}
