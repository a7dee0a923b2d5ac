// Stand-in for Tencent's desk chat kit (not served by any registry): a chat page: the conversation's messages, an input and a send button.
package com.tencent.qcloud.tuikit.deskchat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.deskchat.R;
import com.tencent.qcloud.tuikit.deskchat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.deskchat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.deskchat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.deskcustomerserviceplugin.classicui.widget.StreamTextHolder;

public class DeskTUIBaseChatFragment extends Fragment {
    protected ChatInfo chatInfo;
    protected ChatPresenter presenter;
    private MessageRecyclerView messageList;

    protected void bindChat(ChatInfo chatInfo, ChatPresenter presenter) {
        this.chatInfo = chatInfo;
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout holds only a message list, an input and a send button, taken from the app's
        // linked resources. The kit's chat page also has a title bar and a fuller input panel.
        View view = inflater.inflate(R.layout.desk_chat_fragment, container, false);
        messageList = view.findViewById(R.id.message_list);
        messageList.setAdapter(new MessageAdapter());
        EditText input = view.findViewById(R.id.chat_input);
        // The draft is only shown here and never written back when the page closes, unlike the
        // kit, which saves the unsent input as the chat's draft.
        if (chatInfo.getDraft() != null && chatInfo.getDraft().getDraftText() != null) {
            input.setText(chatInfo.getDraft().getDraftText());
        }
        view.findViewById(R.id.send_btn).setOnClickListener(v -> {
            presenter.sendTextMessage(input.getText().toString());
            input.setText("");
        });
        presenter.setChatEventListener(() -> {
            messageList.getAdapter().notifyDataSetChanged();
            messageList.scrollToPosition(presenter.getMessages().size() - 1);
        });
        return view;
    }

    private class MessageAdapter extends RecyclerView.Adapter<StreamTextHolder> {
        @NonNull
        @Override
        public StreamTextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            StreamTextHolder holder = new StreamTextHolder(row);
            holder.setRecyclerView(messageList);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull StreamTextHolder holder, int position) {
            holder.layoutVariableViews(presenter.getMessages().get(position), position);
        }

        @Override
        public void onViewRecycled(@NonNull StreamTextHolder holder) {
            holder.onRecycled();
        }

        @Override
        public int getItemCount() {
            return presenter.getMessages().size();
        }
    }
}
