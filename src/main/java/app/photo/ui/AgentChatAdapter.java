package app.photo.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.AgentChatMessage;
import com.android.photo.magic.api.model.entity.VideoInfo;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ItemAgentMessageBinding;
import com.zenmenix.photo.magic.databinding.ItemUserMessageBinding;

import java.util.List;

import app.util2.AnimationUtils;
import app.util2.GlideImageLoader;
import app.util2.StringUtils2;

import session.SessionManager;

/**
 * - Agent 消息聊天列表
 */
public class AgentChatAdapter extends RecyclerView.Adapter {

    /**
     * For image and video taps, type carries the item's index within its grid. For result and
     * resource cards, it carries the message position.
     */
    public interface MessageClickListener {

        void onMediaClick(String url, int type, boolean isVideo);
    }

    public class AgentMessageViewHolder extends RecyclerView.ViewHolder {

        public View root;
        private AgentImageAdapter imageAdapter;
        private VideoAdapter2 videoAdapter;
        private ItemAgentMessageBinding binding;

        public AgentMessageViewHolder(ItemAgentMessageBinding b) {
            super(b.getRoot());
            root = b.getRoot();
            binding = b;
        }

        /**
         * Passes the tapped image url and its grid index.
         */
        private void onImageClick(String url, int index) {
            if (listener != null) {
                listener.onMediaClick(url, index, false);
            }
        }

        /**
         * Passes the tapped video's url and its grid index.
         */
        private void onVideoClick(VideoInfo videoInfo, int index) {
            if (listener != null) {
                listener.onMediaClick(videoInfo.getVideoUrl(), index, true);
            }
        }

        /**
         * Always uses the first video. This is reached only when the list is non-empty and a
         * listener was present at bind time.
         */
        private void onFinalResultClick(AgentChatMessage item, int index, View view) {
            getListener().onMediaClick(item.getVideoUrls().get(0).getVideoUrl(), index, true);
        }

        /**
         * Uses the first video, which bind has already read for the cover before attaching this
         * handler.
         */
        private void onResourceClick(AgentChatMessage item, int index, View view) {
            getListener().onMediaClick(item.getVideoUrls().get(0).getVideoUrl(), index, false);
        }

        /**
         * Step 0 marks a resource message that shows only the cover card. Any other step shows the
         * step header, the status and one content block chosen by content type. Exceptions are
         * printed and leave the row partly bound.
         */
        public void bind(AgentChatMessage item, int index) {
            if (item == null) {
                return;
            }

            try {
                if (item.getStep() != 0) {
                    binding.ivStep.setVisibility(View.VISIBLE);
                    // ivStatus is made visible here first because the fail and done branches below
                    // hide it again on recycled rows.
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.rlResource.setVisibility(View.GONE);
                    // Steps 1 to 6 each have an icon. Any other value leaves ivStep with the image
                    // it already had.
                    if (item.getStep() == 1) {
                        binding.ivStep.setImageResource(R.drawable.icon_agent_step1);
                    } else if (item.getStep() == 2) {
                        binding.ivStep.setImageResource(R.drawable.icon_agent_step2);
                    } else if (item.getStep() == 3) {
                        binding.ivStep.setImageResource(R.drawable.icon_agent_step3);
                    } else if (item.getStep() == 4) {
                        binding.ivStep.setImageResource(R.drawable.icon_agent_step4);
                    } else if (item.getStep() == 5) {
                        binding.ivStep.setImageResource(R.drawable.icon_agent_step5);
                    } else if (item.getStep() == 6) {
                        binding.ivStep.setImageResource(R.drawable.icon_agent_step6);
                    }
                    binding.tvStepDesc.setText(item.getTitle());

                    // Status 1 shows a rotating icon, status 3 shows the fail icon, and any other
                    // value is shown as done.
                    if (item.getStatus() == 1) {
                        binding.ivStatus.setImageResource(R.drawable.icon_agent_content_producing);
                        AnimationUtils.startRotation(binding.ivStatus);
                        binding.ivStatusDone.setVisibility(View.GONE);
                    } else if (item.getStatus() == 3) {
                        binding.ivStatus.setVisibility(View.GONE);
                        binding.ivStatusDone.setVisibility(View.VISIBLE);
                        binding.ivStatusDone.setImageResource(R.drawable.icon_agent_status_fail);
                    } else {
                        binding.ivStatus.setVisibility(View.GONE);
                        binding.ivStatusDone.setVisibility(View.VISIBLE);
                        binding.ivStatusDone.setImageResource(R.drawable.icon_agent_status_done);
                    }

                    // Content type 1 is text only. Empty text shows the two hint images instead.
                    if (item.getContentType() == 1) {
                        binding.llMessage.setVisibility(View.VISIBLE);
                        binding.rlFinalResult.setVisibility(View.GONE);
                        binding.rvResult.setVisibility(View.GONE);

                        if (StringUtils2.hasText(item.getText())) {
                            binding.ivHint1.setVisibility(View.GONE);
                            binding.ivHint2.setVisibility(View.GONE);
                            binding.tvMessage.setVisibility(View.VISIBLE);
                            binding.tvMessage.setText(item.getText());
                        } else {
                            binding.tvMessage.setVisibility(View.GONE);
                            binding.ivHint1.setVisibility(View.VISIBLE);
                            binding.ivHint2.setVisibility(View.VISIBLE);
                        }
                    } else if (item.getContentType() == 2) {
                        binding.ivHint1.setVisibility(View.GONE);
                        binding.ivHint2.setVisibility(View.GONE);
                        binding.llMessage.setVisibility(View.VISIBLE);
                        binding.rlFinalResult.setVisibility(View.GONE);
                        binding.rvResult.setVisibility(View.VISIBLE);

                        binding.tvMessage.setVisibility(View.VISIBLE);
                        binding.tvMessage.setText(item.getText());
                        // A new two-column grid adapter is built on every bind from the message's
                        // image urls.
                        imageAdapter = new AgentImageAdapter(item.getImageUrls());
                        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                        binding.rvResult.setLayoutManager(layoutManager);
                        imageAdapter.setListener((url, index2) -> onImageClick(url, index2));
                        binding.rvResult.setAdapter(imageAdapter);
                    } else if (item.getContentType() == 3) {
                        binding.ivHint1.setVisibility(View.GONE);
                        binding.ivHint2.setVisibility(View.GONE);
                        binding.llMessage.setVisibility(View.VISIBLE);
                        binding.rlFinalResult.setVisibility(View.GONE);
                        binding.rvResult.setVisibility(View.VISIBLE);

                        binding.tvMessage.setVisibility(View.VISIBLE);
                        binding.tvMessage.setText(item.getText());
                        // Same as the image case, but built from the message's videos.
                        videoAdapter = new VideoAdapter2(item.getVideoUrls());
                        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                        binding.rvResult.setLayoutManager(layoutManager);
                        videoAdapter.setListener((videoInfo, index3) -> onVideoClick(videoInfo, index3));
                        binding.rvResult.setAdapter(videoAdapter);
                    } else if (item.getContentType() == 5) {
                        binding.ivHint1.setVisibility(View.GONE);
                        binding.ivHint2.setVisibility(View.GONE);
                        binding.llMessage.setVisibility(View.GONE);
                        binding.rlFinalResult.setVisibility(View.VISIBLE);
                        binding.rvResult.setVisibility(View.GONE);

                        binding.tvComplete.setText(item.getText());
                        // The handler is set only with at least one video and a listener, which
                        // guards the get(0) in onFinalResultClick.
                        binding.rlFinalResult.setOnClickListener(null);
                        if (item.getVideoUrls() != null && item.getVideoUrls().size() > 0) {
                            GlideImageLoader.loadCenterCropRounded(binding.ivResultCover, item.getVideoUrls().get(0).getCoverUrl(), 12);
                            if (getListener() != null) {
                                binding.rlFinalResult.setOnClickListener((view) -> onFinalResultClick(item, index, view));
                            }
                        } else {
                            binding.ivResultCover.setImageDrawable(null);
                        }
                    }
                } else {
                    binding.ivStep.setVisibility(View.GONE);
                    binding.ivStatus.setVisibility(View.GONE);
                    binding.ivStatusDone.setVisibility(View.GONE);
                    binding.rlFinalResult.setVisibility(View.GONE);
                    binding.llMessage.setVisibility(View.GONE);
                    binding.rlResource.setVisibility(View.VISIBLE);
                    binding.tvStepDesc.setText(item.getText());
                    // Step 0 messages must carry at least one video; otherwise this line throws
                    // and the catch below ends the bind.
                    GlideImageLoader.loadCenterCropRounded(binding.ivResourceCover, item.getVideoUrls().get(0).getCoverUrl(), 16);
                    if (getListener() != null) {
                        binding.rlResource.setOnClickListener((view) -> onResourceClick(item, index, view));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class UserMessageViewHolder extends RecyclerView.ViewHolder {

        public View root;

        private ItemUserMessageBinding binding;

        public UserMessageViewHolder(ItemUserMessageBinding b) {
            super(b.getRoot());
            root = b.getRoot();
            binding = b;
        }

        /**
         * Always opens the first image; the handler is attached only when one exists.
         */
        private void onImageClick(AgentChatMessage item, int index, View view) {
            getListener().onMediaClick(item.getImageUrls().get(0), index, false);
        }

        public void bind(AgentChatMessage item, int index) {
            if (item == null) {
                return;
            }

            try {
                // The avatar comes from the session, not the message, so every user row shows the
                // current user's avatar.
                if (!TextUtils.isEmpty(SessionManager.getInstance().getAvatarUrl())) {
                    GlideImageLoader.loadImage(binding.ivAvatar, SessionManager.getInstance().getAvatarUrl());
                } else {
                    binding.ivAvatar.setImageResource(R.drawable.icon_agent_user_default_avatar);
                }
                itemView.setOnClickListener(null);
                if (item.getImageUrls() != null && item.getImageUrls().size() > 0) {
                    binding.ivUserImage.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadCenterCropRounded(binding.ivUserImage, item.getImageUrls().get(0), 12);
                    if (getListener() != null) {
                        itemView.setOnClickListener((view) -> onImageClick(item, index, view));
                    }
                } else {
                    binding.ivUserImage.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Activity activity;

    private List messages;

    private MessageClickListener listener;

    private LayoutInflater inflater;

    public AgentChatAdapter(Activity activity, List data) {
        this.activity = activity;
        this.messages = data;
        this.inflater = LayoutInflater.from(activity);
    }

    public MessageClickListener getListener() {
        return listener;
    }

    public void setListener(MessageClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty data is ignored, so the list cannot be cleared through this method.
     */
    public void updateMessages(List data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        this.messages = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    /**
     * Sender type 2 maps to the user layout (type 1). Null messages and every other sender use the
     * agent layout (type 0).
     */
    @Override
    public int getItemViewType(int position) {
        if (messages == null) {
            return super.getItemViewType(position);
        }
        AgentChatMessage message = (AgentChatMessage)messages.get(position);
        if (message != null && message.getSenderType() == 2) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder's own type, which matches the layout it was created with.
        final int type =holder.getItemViewType();
        switch(type) {
            case 0: {
                AgentMessageViewHolder ch = (AgentMessageViewHolder) holder;
                ch.bind((AgentChatMessage) messages.get(position), position);
                break;
            }
            case 1: {
                UserMessageViewHolder mh = (UserMessageViewHolder) holder;
                mh.bind((AgentChatMessage) messages.get(position), position);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
            case 0: {
                ItemAgentMessageBinding b = ItemAgentMessageBinding.inflate(inflater, parent, false);
                AgentMessageViewHolder viewHolder = new AgentMessageViewHolder(b);
                return viewHolder;
            }
            case 1: {
                ItemUserMessageBinding b = ItemUserMessageBinding.inflate(inflater, parent, false);
                UserMessageViewHolder viewHolder = new UserMessageViewHolder(b);
                return viewHolder;
            }
        }

        // Unknown view types fall back to the agent layout, matching type 0 in getItemViewType.
        ItemAgentMessageBinding b = ItemAgentMessageBinding.inflate(inflater, parent, false);
        return new AgentMessageViewHolder(b);
    }

}
