package com.android.photo.magic.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.util2.DeviceInfo;
import com.android.photo.magic.app.web.WebViewActivity;

/**
 * 链接类型span
 */
public class WebLinkSpan extends ClickableSpan {
    private String path;
    private String title;
    private int color;

    public WebLinkSpan(String title, String path, int color) {
        this.path = path;
        this.title = title;
        this.color = color;
    }

    private void openWebPage(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("data_title", title);
        // The path is appended as given, with the channel id straight after it, so the path must
        // end where the id belongs; "/p?ch=" gives "/p?ch=<id>&is_new=true".
        intent.putExtra("data_url", System.getProperty("photo.h5.camera_api_host", "http://camera-api.example") + path + DeviceInfo.getInstance().getChannelId() + "&is_new=true");
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        openWebPage(view.getContext());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color); //设置文本颜色
        ds.setUnderlineText(false); //去除下划线
        // 0 is transparent, so the span paints no background of its own.
        ds.bgColor = 0;
    }
}
