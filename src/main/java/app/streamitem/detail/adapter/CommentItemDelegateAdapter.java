/*
 * Turns comment list items into rows on the stream item detail screen. A new row inflates the
 * comment layout. Its view holder's constructor fetches the image loader, user profile, club flags
 * and accent color from the component attached to the view. Each bind first stores the item on the
 * holder, then fills the avatar, name, relative time, staff label, text, like icon and like count,
 * and wires click listeners. The holder's like helpers read the stored item and the holder's own
 * views, so they only work after a bind has set that item.
 */
package app.streamitem.detail.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velrato.android.common.structure.presentation.widget.image.BrandAwareImageView;
import velrato.android.common.structure.presentation.widget.image.RoundedImageView;
import velrato.android.common.structure.presentation.widget.text.BrandAwareTextView;
import velrato.android.virtuagym.pro.ryu.R;

import app.activity.rest.update.DependencyFactory;
import app.club.ClubFeatureFlags;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;
import app.common.adapter.ItemDelegate;
import velrato.android.common.structure.presentation.adapter.ListItem;
import app.di.component.AppComponentImpl;
import app.profile.store.UserProfile;
import app.streamitem.detail.model.CommentItem;
import app.streamitem.detail.CommentHelper;
import app.theme.color.AccentColor;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import dagger.internal.Preconditions;

import unnamed.CommentItemClickListener;

public final class CommentItemDelegateAdapter implements ItemDelegate {

    /**
     * Given by StreamItemDetailAdapter.getDelegates and readable through the getter below.
     */
    public final StreamItemDetailAdapter.Listener listener;

    public final StreamItemDetailAdapter.Listener getListener() {
        return this.listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Only inflation happens here; the holder's constructor fetches every dependency the bind
        // step reads.
        return new StreamItemDetailCommentItemViewHolder(ViewUtils.inflate(parent, R.layout.view_holder_comment_list_item, false, 2));
    }

    public CommentItemDelegateAdapter(StreamItemDetailAdapter.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // The item must be a CommentItem and the holder one from onCreateViewHolder, or the casts
        // throw ClassCastException.
        StreamItemDetailCommentItemViewHolder commentItemViewHolder = (StreamItemDetailCommentItemViewHolder) holder;
        // Stored before anything else because updateLikeCount and the click listeners get the
        // holder and read this field.
        commentItemViewHolder.commentItem = (CommentItem) item;
        ImageLoader imageLoader = commentItemViewHolder.imageLoader;
        CommentItem commentItem = commentItemViewHolder.commentItem;
        // A 64 by 64 thumbnail of the author's profile image is loaded into the round avatar view.
        ImageRequest imageRequest = imageLoader.loadThumbnail(commentItem.profileImageUrl, ThumbnailSize.ACTIVITY_STREAM_THUMB_64_64);
        imageRequest.applyDefaultOptions();
        View view = commentItemViewHolder.itemView;
        imageRequest.into((RoundedImageView) view.findViewById(R.id.user_profile_image));
        CharSequence username = commentItemViewHolder.commentItem.username;
        // An empty username shows as "-"; a null one would throw on length().
        CharSequence charSequence = username.length() == 0 ? "-" : username;
        View view2 = commentItemViewHolder.itemView;
        TextView textView = (TextView) view2.findViewById(R.id.username);
        textView.setText(charSequence);
        // The timestamp is in seconds and is scaled to milliseconds; multiplying by 1000L makes
        // the result long, so 1,700,000,000 seconds becomes 1,700,000,000,000 ms without int
        // overflow.
        CharSequence relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(
                commentItemViewHolder.commentItem.timestampSeconds * 1000L, System.currentTimeMillis(), 0L, 524288);
        View view3 = commentItemViewHolder.itemView;
        TextView textView2 = (TextView) view3.findViewById(R.id.posted_time);
        textView2.setText(relativeTimeSpanString);
        if (commentItemViewHolder.commentItem.isStaff) {
            Colored colored = commentItemViewHolder.accentColor;
            int color = colored.getColor();
            // Staff label background is a translucent tint of the accent color
            ColorDrawable colorDrawable = new ColorDrawable(color);
            // Alpha 50 out of 255 is about 20% opacity. ColorDrawable.getColor returns the color
            // with this alpha applied, so the tint below carries the translucency.
            colorDrawable.setAlpha(50);
            View view4 = commentItemViewHolder.itemView;
            TextView brandAwareTextView = (BrandAwareTextView) view4.findViewById(R.id.staff_label);
            brandAwareTextView.setBackgroundTintList(ColorStateList.valueOf(colorDrawable.getColor()));
            View view5 = commentItemViewHolder.itemView;
            BrandAwareTextView brandAwareTextView2 = (BrandAwareTextView) view5.findViewById(R.id.staff_label);
            ViewUtils.show(brandAwareTextView2);
        } else {
            View view6 = commentItemViewHolder.itemView;
            BrandAwareTextView brandAwareTextView3 = (BrandAwareTextView) view6.findViewById(R.id.staff_label);
            // The label must be hidden explicitly because holders are reused, and a row last bound
            // to a staff comment would still show it.
            ViewUtils.hide(brandAwareTextView3);
        }
        View view7 = commentItemViewHolder.itemView;
        TextView textView3 = (TextView) view7.findViewById(R.id.comment);
        textView3.setText(commentItemViewHolder.commentItem.text);
        if (commentItemViewHolder.commentItem.isLiked) {
            // A zero duration puts the icon straight into its final scale on bind, so a reused row
            // doesn't animate from its old state.
            commentItemViewHolder.showLikeIcon(0L);
        } else {
            commentItemViewHolder.hideLikeIcon(0L);
        }
        commentItemViewHolder.updateLikeCount();
        UserProfile userProfile = commentItemViewHolder.userDetails;
        // Avatar and name become clickable only when coaching is off for the user and the club is
        // not a non-fitness club.
        if (!userProfile.isCoachingEnabled()) {
            ClubFeatureFlags clubFeatureFlags = commentItemViewHolder.clubFeatures;
            if (!clubFeatureFlags.isNonFitnessClub()) {
                View view8 = commentItemViewHolder.itemView;
                ((RoundedImageView) view8.findViewById(R.id.user_profile_image)).setOnClickListener(new CommentItemClickListener(0, commentItemViewHolder));
                View view9 = commentItemViewHolder.itemView;
                ((TextView) view9.findViewById(R.id.username)).setOnClickListener(new CommentItemClickListener(1, commentItemViewHolder));
            }
        }
        View view10 = commentItemViewHolder.itemView;
        // The like area is wired on every bind, whatever the profile and club flags are.
        view10.findViewById(R.id.like_touch_area).setOnClickListener(new CommentItemClickListener(2, commentItemViewHolder));
    }

    /**
     * An inner class, so each holder also keeps a reference to its adapter.
     */
    public final class StreamItemDetailCommentItemViewHolder extends RecyclerView.ViewHolder {
        public CommentHelper commentHelper = new CommentHelper();
        /**
         * Null until the first bind; updateLikeCount called before then would throw a
         * NullPointerException.
         */
        public CommentItem commentItem;

        public ImageLoader imageLoader;
        public AccentColor accentColor;
        public ClubFeatureFlags clubFeatures;

        public UserProfile userDetails;

        public StreamItemDetailCommentItemViewHolder(View view) {
            super(view);
            // Dependencies come from the component attached to the view
            AppComponentImpl component = (AppComponentImpl) DependencyFactory.createViewComponent(view);
            this.imageLoader = component.createRequestHelper();
            // The user profile comes from a new ViewComponentImpl built on the application
            // component.
            this.userDetails = new app.di.component2.ViewComponentImpl(component.applicationComponent, null).userProfile();
            this.clubFeatures = component.clubFeatures();
            AccentColor accentColor = component.applicationComponent.accentColor();
            // A null accent color fails here with this message instead of failing later during a
            // staff-label bind.
            Preconditions.checkNotNull(accentColor, "Cannot return null from a non-@Nullable component method");
            this.accentColor = accentColor;
        }

        /**
         * Clearing first stops any running animation, then the icon shrinks to zero scale with an
         * accelerating curve; with duration 0 it disappears at once.
         */
        public final void hideLikeIcon(long duration) {
            View view = this.itemView;
            ((BrandAwareImageView) view.findViewById(R.id.state_liked)).clearAnimation();
            View view2 = this.itemView;
            ViewPropertyAnimator scaleY = ((BrandAwareImageView) view2.findViewById(R.id.state_liked)).animate().setInterpolator(new AccelerateInterpolator(1.2f)).scaleX(0.0f).scaleY(0.0f);
            scaleY.setDuration(duration);
        }

        public final void updateLikeCount() {
            View view = this.itemView;
            TextView textView = (TextView) view.findViewById(R.id.number_of_likes);
            CommentItem commentItem = this.commentItem;
            // The count is shown as a plain decimal string, for example 12 shows as "12".
            textView.setText(String.valueOf(commentItem.likeCount));
        }

        public final void showLikeIcon(long duration) {
            View view = this.itemView;
            ((BrandAwareImageView) view.findViewById(R.id.state_liked)).clearAnimation();
            View view2 = this.itemView;
            // Overshoot tension 4 makes the icon grow briefly past full size before settling at
            // scale 1.
            ViewPropertyAnimator scaleY = ((BrandAwareImageView) view2.findViewById(R.id.state_liked)).animate().setInterpolator(new OvershootInterpolator(4.0f)).scaleX(1.0f).scaleY(1.0f);
            scaleY.setDuration(duration);
        }
    }
}
