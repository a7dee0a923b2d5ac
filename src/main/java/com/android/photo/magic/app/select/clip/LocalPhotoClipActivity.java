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
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.photo.magic.widget.CancelSaveDialog;
import com.android.photo.magic.widget.image.ClipImageBorderView;
import com.android.photo.magic.widget.image.ClipZoomImageView;
import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityPhotoClipBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.jess.arms.di.component.AppComponent;
import app.util2.LogUtils;
import app.util2.StoragePaths;

public class LocalPhotoClipActivity extends BaseNoPresentActivity<ActivityPhotoClipBinding> {
    protected final String tag = getClass().getSimpleName();
    private int position = 0;
    private Context context;
    private ClipZoomImageView zoomView;
    private ClipImageBorderView borderView;
    private ArrayList<String> photoList = new ArrayList<>();
    private ArrayList<String> clipList = new ArrayList<>();
    private String currentPath;
    private int clipType;
    private float aspectRatio;
    private int padding = 16;

    /**
     * 保存裁剪照片到SD卡
     */
    private void clipPhotoToSdCard() {
        // Each call writes the current crop to a new file; the millisecond timestamp keeps two
        // clips made within the same second from sharing a name.
        String path = StoragePaths.getImageDir(this);
        String fileName = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS").format(new Date()) + ".jpg";
        Bitmap bitmap = zoomView.getClippedBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        byte[] bytes = baos.toByteArray();
        FileOutputStream fos = null;
        try {
            File dir = new File(path);
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            fos.write(bytes);
            // The slot at the current position is replaced only after the write succeeded.
            clipList.set(position, path + File.separator + fileName);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                LogUtils.logDebug("kai", tag + " -> clipPhotoToSD : position : " + position + " path : " + path + File.separator + fileName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void returnClipResult() {
        Intent intent = new Intent();
        // clipList starts as a copy of the input list, so photos never clipped come back with
        // their original paths, in the same order.
        intent.putStringArrayListExtra("widget_select_clip_list", clipList);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initLayout() {
        if (binding.tvTitle != null) {
            binding.tvTitle.setText(getString(R.string.clip_photo_title) + "(" + (position + 1) + "/" + photoList.size() + ")");
        }
        if (photoList.size() == 1) {
            binding.tvBefore.setVisibility(View.GONE);
            binding.tvNext.setVisibility(View.GONE);
            binding.tvCompleteClip.setVisibility(View.VISIBLE);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The photo is decoded to 70% of the screen width, e.g. 1080 px wide gives 756 px.
        int minClipSize = (int) (0.7 * metrics.widthPixels);
        zoomView = new ClipZoomImageView(context, aspectRatio);
        borderView = new ClipImageBorderView(context, aspectRatio);
        try {
            zoomView.setImageBitmap(fixBitmapOrientation(new File(currentPath).getAbsolutePath(), decodeSampledBitmap(new File(currentPath), minClipSize)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Order matters: the border view is added last so it draws on top of the zoomable image.
        binding.clipImageLayout.addView(zoomView, lp);
        binding.clipImageLayout.addView(borderView, lp);

        // 16 dp becomes 32 px at density 2.0; both views get the same padding so the crop frame
        // and the image bounds line up.
        int paddingPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, getResources().getDisplayMetrics());
        zoomView.setHorizontalPadding(paddingPixel);
        zoomView.setType(clipType);
        borderView.setHorizontalPadding(paddingPixel);
        borderView.setType(clipType);
    }

    private void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvBefore.setOnClickListener(this::onBeforeClick);
        binding.tvNext.setOnClickListener(this::onNextClick);
        binding.tvCompleteClip.setOnClickListener(this::onCompleteClick);
    }

    private void onBackClick(View view) {
        new CancelSaveDialog(this, getString(R.string.not_save_notice), () -> {
            finish();
        }).show();
    }

    /**
     * Going back does not save the current crop; only Next and Complete write a clip.
     */
    private void onBeforeClick(View view) {
        reInitLayout(false);
    }

    private void onNextClick(View view) {
        clipPhotoToSdCard();
        // On the last photo Next finishes with the result instead of advancing.
        if (position >= photoList.size() - 1) {
            returnClipResult();
            return;
        }
        reInitLayout(true);
    }

    private void onCompleteClick(View view) {
        clipPhotoToSdCard();
        returnClipResult();
    }

    private void reInitLayout(boolean isNext) {
        try {
            if (isNext) {
                position++;
            } else {
                position--;
            }
            LogUtils.logDebug("kai", tag + " -> reInitLayout : position : " + position);
            // The Before button is disabled on the first photo, and Next reads as "complete" on
            // the last one.
            if (position <= 0) {
                binding.tvBefore.setBackgroundResource(R.drawable.shape_60_66eded_radius_2_solid_black_60);
                binding.tvBefore.setTextColor(getResources().getColor(R.color.color_66eded_60));
                binding.tvBefore.setEnabled(false);
            } else {
                binding.tvBefore.setBackgroundResource(R.drawable.shape_66eded_radius_2_solid_black_60);
                binding.tvBefore.setTextColor(getResources().getColor(R.color.color_66eded));
                binding.tvBefore.setEnabled(true);
            }
            if (position >= photoList.size() - 1) {
                binding.tvNext.setText(getString(R.string.complete));
            } else {
                binding.tvNext.setText(getString(R.string.next));
            }
            currentPath = photoList.get(position);
            if (binding.clipImageLayout != null) {
                // initLayout adds a fresh pair of views each time, so the old pair must be removed
                // first.
                binding.clipImageLayout.removeAllViews();
            }
            initLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修复旋转后图片旋转问题
     */
    private Bitmap fixBitmapOrientation(String photoPath, Bitmap bitmap) throws IOException {
        ExifInterface exifInterface = new ExifInterface(photoPath);
        // Only the three pure rotations are handled; any other EXIF value leaves rotation at 0.
        int rotate = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        float rotation = 0;
        switch (rotate) {
            case ExifInterface.ORIENTATION_ROTATE_90: {
                rotation = 90;
                break;
            }
            case ExifInterface.ORIENTATION_ROTATE_180: {
                rotation = 180;
                break;
            }
            case ExifInterface.ORIENTATION_ROTATE_270: {
                rotation = 270;
                break;
            }
        }
        Matrix m = new Matrix();
        m.setRotate(rotation, (float) bitmap.getWidth(), (float) bitmap.getHeight());
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        // createBitmap can hand back the same object when no transform is needed; recycling it
        // then would break the bitmap being returned.
        if (bitmap != rotatedBitmap) {
            bitmap.recycle();
            bitmap = rotatedBitmap;
        }
        return bitmap;
    }

    /**
     * 放大缩小图片
     *
     * @param bmp 将要进行缩放的图片对象
     */
    public static Bitmap scaleBitmap(Bitmap bmp, float scale) {
        Bitmap returnBm;
        try {
            int bmpW = bmp.getWidth();
            int bmpH = bmp.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            returnBm = Bitmap.createBitmap(bmp, 0, 0, bmpW, bmpH, matrix, true);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } finally {
                if (bmp != null) {
                    bmp.recycle();
                }
            }
            return null;
        } catch (Error e) {
            if (bmp != null) {
                bmp.recycle();
            }
            throw e;
        }
        if (returnBm != bmp) {
            bmp.recycle();
            bmp = returnBm;
        }
        return bmp;
    }

    /**
     * 根据设置的宽度对图片进行缩放，避免加载bitmap时的 OOM
     *
     * @param file  图片文件
     * @param width 缩放后的图片宽度
     * @return 缩略图Bitmap
     */
    public static Bitmap decodeSampledBitmap(File file, int width) {
        if (width <= 0) {
            throw new IllegalArgumentException("缩放图片的宽高设置不能小于0");
        }
        // The first decode reads only the image size, without allocating pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int originWidth = options.outWidth;
        int originHeight = options.outHeight;
        // Target width over source width, e.g. 756 / 3024 = 0.25.
        float scale = width / (float) originWidth;
        if (scale != 0) {
            originWidth = (int) (originWidth / scale);
            originHeight = (int) (originHeight / scale);
        }
        // RGB_565 takes 2 bytes per pixel instead of 4, at the cost of alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        /** 如果缩放比例小于 1 才采样  */
        if (scale > 0 && scale < 1) {
            options.inSampleSize = (int) (1 / scale);
        } else {
            options.inSampleSize = 1;
        }
        options.outHeight = originHeight;
        options.outWidth = originWidth;
        options.inJustDecodeBounds = false;
        options.inDither = false;
        Bitmap scaledBitmap = BitmapFactory.decodeFile(file.getPath(), options);
        // The final resize to the exact target width is done by scaleBitmap, which recycles the
        // decoded bitmap.
        if (scaledBitmap != null && scale != 1) {
            scaledBitmap = scaleBitmap(scaledBitmap, width / (float) scaledBitmap.getWidth());
        }
        return scaledBitmap;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        context = this;
        try {
            if (getIntent() != null) {
                photoList = getIntent().getStringArrayListExtra("widget_photo_list");
                // Defaults are clip type 3 and a square ratio. The extra keys, including
                // "aspect_radio", must match what the caller sends.
                clipType = getIntent().getIntExtra("clip_type", 3);
                aspectRatio = getIntent().getFloatExtra("aspect_radio", 1f);
                LogUtils.logDebug("kai", tag + " -> initData : " + photoList.size());
                if (photoList != null && photoList.size() > 0) {
                    // clipList is seeded with the originals so each position can be overwritten
                    // once that photo is clipped.
                    clipList.addAll(photoList);
                    currentPath = photoList.get(0);
                }
            }
            initLayout();
            initListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void onBackPressed() {
        // Leaving through the dialog finishes without setResult, so the caller gets
        // RESULT_CANCELED and no clip list.
        new CancelSaveDialog(this, getString(R.string.not_save_notice), () -> {
            finish();
        }).show();
    }

}
