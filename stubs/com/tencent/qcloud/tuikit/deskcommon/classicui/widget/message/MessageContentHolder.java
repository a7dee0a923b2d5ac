// Stand-in for Tencent's desk chat kit (not served by any registry): a message row; the message type's own layout goes into msgArea.
package com.tencent.qcloud.tuikit.deskcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.deskcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected ViewGroup msgArea;
    private RecyclerView recyclerView;

    /** itemView is the row's container: the layout of getVariableLayout() is inflated into it. */
    public MessageContentHolder(View itemView) {
        super(itemView);
        msgArea = (ViewGroup) itemView;
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgArea, true);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void onRecycled() {
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
