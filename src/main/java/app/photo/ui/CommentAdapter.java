package app.photo.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.GlideImageLoader;
import app.util2.StringUtils2;

import com.android.photo.magic.api.model.entity.CommentInfo;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ItemCommentBinding;
import com.zenmenix.photo.magic.databinding.ItemUserMessageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows CommentInfo rows. The constructor copies the given list into a list of its own, so later
 * changes to the caller's list are not seen until replaceComments.
 */
public class CommentAdapter extends RecyclerView.Adapter {

    private List comments = new ArrayList<>();
    private Activity activity;
    private CommentActionListener listener;
    private LayoutInflater inflater;
    /**
     * One flag for all rows. It is set while a translation request is pending, and any row's
     * translate tap is ignored until a bind with translated text clears it.
     */
    private boolean translating;

    /**
     * A null list leaves the adapter empty.
     */
    public CommentAdapter(Activity activity, List comments) {
        this.activity = activity;
        if (comments != null) {
            this.comments.addAll(comments);
        }
        this.inflater = LayoutInflater.from(this.activity);
    }

    // A collapsed comment shows 3 lines; toggles between full text and 3 lines.
    private void toggleExpand(TextView txt, TextView expandButton) {
        // Exactly 3 lines counts as collapsed and expands. Any other count is capped back to 3.
        // Setting the same text again reapplies it under the lifted limit.
        if (txt.getLineCount() == 3) {
            txt.setMaxLines(Integer.MAX_VALUE);
            txt.setText(txt.getText());
            expandButton.setText(this.activity.getString(R.string.collapse));
            expandButton.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.getDrawable(R.drawable.icon_comment_collapse), null);
        } else {
            txt.setMaxLines(3);
            expandButton.setText(this.activity.getString(R.string.expand));
            expandButton.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.getDrawable(R.drawable.icon_expand), null);
        }
    }

    /**
     * Inserts at the top and notifies only position 0, so existing rows shift down without a full
     * rebind.
     */
    public void addComment(CommentInfo comment) {
        if (this.comments.isEmpty()) {
            this.comments = new ArrayList<>();
        }
        this.comments.add(0, comment);
        this.notifyItemInserted(0);
    }

    public class UserMessageViewHolder extends RecyclerView.ViewHolder {
        private ItemUserMessageBinding binding;
        public View rootView;

        public UserMessageViewHolder(ItemUserMessageBinding binding) {
            super(binding.getRoot());
            rootView = binding.getRoot();
            this.binding = binding;
        }

        public void bind(CommentInfo comment, int position) {
        }

    }

    /**
     * comments is only ever assigned a new ArrayList, so every row gets type 0 (the comment
     * layout).
     */
    @Override
    public int getItemViewType(int position) {
        if (this.comments != null) {
            return 0;
        }
        return super.getItemViewType(position);
    }

    /**
     * Returns null for an empty list. On a non-empty list, an out-of-range position still throws.
     */
    public CommentInfo getComment(int position) {
        if (this.comments != null && !this.comments.isEmpty()) {
            return (CommentInfo) this.comments.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.comments != null ? this.comments.size() : 0;
    }

    /**
     * position must be a current index. Because it is an int, List.remove(int) runs, not
     * remove(Object).
     */
    public void removeComment(int position) {
        this.comments.remove(position);
        this.notifyItemRemoved(position);
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty list is ignored, so this cannot clear the adapter. When start > 0, end is
     * passed as the item count. For example, start 20 and end 10 reports items 20 to 29 as
     * inserted. Otherwise the whole list is refreshed.
     */
    public void replaceComments(List comments, int start, int end) {
        if (comments != null && !comments.isEmpty()) {
            this.comments.clear();
            this.comments.addAll(comments);
            if (start > 0) {
                this.notifyItemRangeInserted(start, end);
            } else {
                this.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the item in place. position must already exist.
     */
    public void updateComment(int position, CommentInfo comment) {
        this.comments.set(position, comment);
        this.notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's view type was fixed in onCreateViewHolder from getItemViewType.
        switch (holder.getItemViewType()) {
            case 0:
                ((CommentAdapter.CommentViewHolder) holder).bind(((CommentInfo) this.comments.get(position)), position);
                break;
            case 1:
                ((CommentAdapter.UserMessageViewHolder) holder).bind(((CommentInfo) this.comments.get(position)), position);
                break;
            default:
                break;
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unknown type falls back to the comment layout.
        switch (viewType) {
            case 0:
            default:
                return new CommentViewHolder(ItemCommentBinding.inflate(this.inflater, parent, false));
            case 1:
                return new UserMessageViewHolder(ItemUserMessageBinding.inflate(this.inflater, parent, false));
        }
    }

    public interface CommentActionListener {
        void onLongPress(CommentInfo comment, int position);

        void onTranslate(CommentInfo comment, int position);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        private ItemCommentBinding binding;

        public CommentViewHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            rootView = binding.getRoot();
            this.binding = binding;
        }

        /**
         * A null comment or binding returns early and leaves the recycled row's old content. Any
         * exception is printed and swallowed, which can leave the row partly filled.
         */
        public void bind(final CommentInfo comment, final int position) {
            try {
                if (comment == null || this.binding == null) {
                    return;
                }

                // With no avatar URL the image view is cleared.
                if (StringUtils2.hasText(comment.getAvatar())) {
                    GlideImageLoader.loadCroppedNoCache(this.binding.ivAvatar, comment.getAvatar());
                } else {
                    this.binding.ivAvatar.setImageDrawable(null);
                }

                if (StringUtils2.hasText(comment.getNickName())) {
                    this.binding.tvNickName.setVisibility(View.VISIBLE);
                    this.binding.tvNickName.setText(comment.getNickName());
                } else {
                    this.binding.tvNickName.setVisibility(View.GONE);
                }
                // Type 1 shows the owner badge and type 2 the mine badge. Every other value hides
                // the badge.
                if (comment.getCommentType() == 1) {
                    this.binding.tvOwner.setVisibility(View.VISIBLE);
                    this.binding.tvOwner.setText(activity.getString(R.string.owner));
                    this.binding.tvOwner.setTextColor(activity.getColor(R.color.color_111));
                    this.binding.tvOwner.setBackground(activity.getDrawable(R.drawable.shape_53ff6d_radius_4));
                } else if (comment.getCommentType() == 2) {
                    this.binding.tvOwner.setVisibility(View.VISIBLE);
                    this.binding.tvOwner.setText(activity.getString(R.string.mine));
                    this.binding.tvOwner.setTextColor(activity.getColor(R.color.color_666));
                    this.binding.tvOwner.setBackground(activity.getDrawable(R.drawable.shape_f2f2f2_radius_4));
                } else {
                    this.binding.tvOwner.setVisibility(View.GONE);
                }
                if (StringUtils2.hasText(comment.getCreateTime())) {
                    this.binding.tvDate.setText(comment.getCreateTime());
                    this.binding.tvDate.setVisibility(View.VISIBLE);
                } else {
                    this.binding.tvDate.setVisibility(View.GONE);
                }

                // Translated text is shown only when it is flagged and non-empty. Binding it also
                // clears the shared pending flag.
                if (comment.isHasTranslate() && StringUtils2.hasText(comment.getTranslateContent())) {
                    translating = false;
                    this.binding.tvContent.setText(comment.getTranslateContent());
                    this.binding.tvTranslate.setText(activity.getString(R.string.look_orginal));
                } else {
                    this.binding.tvContent.setText(comment.getContent());
                    this.binding.tvTranslate.setText(activity.getString(R.string.translate));
                }

                // Deferred until after layout, when getLineCount reflects the newly bound text.
                // The expand button is shown only above 3 lines.
                this.binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                this.binding.tvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        toggleExpand(binding.tvContent, binding.tvExpend);
                        binding.tvExpend.setVisibility(binding.tvContent.getLineCount() > 3 ? View.VISIBLE : View.GONE);
                    }
                });
                this.binding.tvExpend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleExpand(binding.tvContent, binding.tvExpend);
                    }
                });

                // Without a listener, taps do nothing.
                this.binding.tvTranslate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener == null) {
                            return;
                        }
                        // With no translation yet, the tap marks the comment, shows "translate..."
                        // and asks the listener once. Repeat taps are ignored while the request is
                        // pending.
                        if (!StringUtils2.hasText(comment.getTranslateContent())) {
                            if (!translating) {
                                comment.setHasTranslate(true);
                                translating = true;
                                binding.tvTranslate.setText(activity.getString(R.string.translate) + "...");
                                listener.onTranslate(comment, getAdapterPosition());
                            }
                            return;
                        }

                        // Once a translation exists, taps switch between original and translated
                        // text locally, without calling the listener.
                        if (comment.isHasTranslate()) {
                            comment.setHasTranslate(false);
                            binding.tvContent.setText(comment.getContent());
                            binding.tvTranslate.setText(activity.getString(R.string.translate));
                        } else {
                            comment.setHasTranslate(true);
                            binding.tvContent.setText(comment.getTranslateContent());
                            binding.tvTranslate.setText(activity.getString(R.string.look_orginal));
                        }
                    }
                });
                this.binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The long press is consumed only when a listener exists. Otherwise false
                        // lets the event go on.
                        if (listener != null) {
                            listener.onLongPress(comment, getAdapterPosition());
                            v.setBackgroundColor(activity.getColor(R.color.color_f2f2f2));
                            Handler h = new Handler(Looper.getMainLooper());
                            // The highlight lasts 500 ms and is then reset to transparent on the
                            // main thread.
                            h.postDelayed(() -> {
                                this.resetBackground(v);
                            }, 500L);
                            return true;
                        }
                        return false;
                    }

                    private void resetBackground(View view) {
                        view.setBackgroundColor(activity.getColor(R.color.transparent));
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
