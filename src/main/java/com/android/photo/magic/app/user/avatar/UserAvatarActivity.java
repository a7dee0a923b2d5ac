/*
 * Puts the photo in a zooming view under a square frame overlay, both given the same 16 dp
 * horizontal padding and crop type 1 so the frame marks the region the zoom view clips. Confirming
 * writes the clipped bitmap as a JPEG at quality 90 to a timestamped file in the avatar directory
 * and returns its absolute path; a write failure shows an error notice and keeps the screen open.
 */
package com.android.photo.magic.app.user.avatar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.android.photo.magic.widget.image.ClipImageBorderView;
import com.android.photo.magic.widget.image.ClipZoomImageView;
import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityUserAvatarBinding;

import app.util2.StoragePaths;
import app.util2.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Crops the photo given in "path" to a square avatar and returns the saved file in "photo" (RESULT_OK);
 * back returns nothing.
 */
public class UserAvatarActivity extends BaseNoPresentActivity<ActivityUserAvatarBinding> {

    /**
     * A null path or an undecodable file leaves the zoom view without an image.
     */
    private String path;
    private ClipZoomImageView zoomView;

    @Override
    public void initParams(Bundle extras) {
        path = extras.getString("path");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        zoomView = new ClipZoomImageView(this);
        ClipImageBorderView borderView = new ClipImageBorderView(this);
        // Decoded at full size, with no sampling options.
        Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        if (bitmap != null) {
            zoomView.setImageBitmap(bitmap);
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The frame is drawn over the image, with the same square (type 1) and padding.
        binding.clipImageLayout.addView(zoomView, lp);
        binding.clipImageLayout.addView(borderView, lp);
        // 16 dp converted to pixels for this screen's density, so the crop area and the frame line
        // up.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        zoomView.setHorizontalPadding(padding);
        zoomView.setType(1);
        borderView.setHorizontalPadding(padding);
        borderView.setType(1);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnSure.setOnClickListener(this::onSureClick);
    }

    private void onSureClick(View view) {
        // The timestamp gives each confirm a new file rather than overwriting the previous one.
        File file = new File(StoragePaths.getAvatarDir(this), "avatar_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream even when compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            zoomView.getClippedBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
            return;
        }
        Intent data = new Intent();
        data.putExtra("photo", file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }
}
