/*
 * Binds one stream item to a feed card view. The constructor records the layout height of the
 * bottom shadow and pulls its dependencies from the view's component. bind then fills the avatar,
 * name, staff badge, message, link, like, comment and likers controls, the footer layout and the
 * click listeners. Last, it hands itself and the item to the presenter and writes the posted time.
 * The presenter uses this holder as its view and calls back into updateLikeIcon, updateLikers, the
 * like animations and setContent. Holders are recycled, so every bind sets each control's state in
 * both directions rather than only showing things.
 */
package app.stream.ui.card;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.activity.stream.DeeplinkSpan;
import app.club.ClubFeatureFlags;
import app.common.injection.DaggerUtils;
import app.deeplink.DeepLinkRouter;
import app.di.component.StreamItemViewComponent;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;
import app.injection.ViewHolderInjector;
import app.profile.store.UserProfile;
import app.stream.likes.presenter.StreamItemBasePresenter;
import app.stream.model.StreamItem;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import velrato.android.common.structure.presentation.widget.image.BrandAwareImageView;
import velrato.android.common.structure.presentation.widget.image.RoundedImageView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StreamItemActionListener;
import unnamed.StreamItemLikeListener;

public class StreamItemViewHolder extends RecyclerView.ViewHolder implements StreamItemBasePresenter.View {
    /**
     * Tints the staff badge and the link span. It is set in the constructor and read only during
     * bind, which throws if it is still unset.
     */
    public Colored accentColor;

    public ClubFeatureFlags clubFeatures;
    public DeepLinkRouter linkUtils;
    public ImageLoader imageLoader;
    public boolean isLoaded;
    public StreamItemBasePresenter presenter;
    public StreamItem streamItem;
    public UserProfile userDetails;
    /**
     * Height of the bottom shadow as inflated, taken before any bind can set it to 0. Clickable
     * items restore this value.
     */
    private final int bottomShadowHeight;

    public StreamItemViewHolder(View view) {
        super(view);
        // The height is read here, in the constructor, while the layout params still hold the
        // layout's own value. Read after a bind of a non-clickable item, it would already be 0.
        bottomShadowHeight = view.findViewById(R.id.bottom_shadow).getLayoutParams().height;

        // Inject the dependencies of this view holder
        StreamItemViewComponent component = (StreamItemViewComponent) DaggerUtils.getViewComponent(view);
        // Each call hands one component-provided dependency to the holder. bind, the getters and
        // the click listeners throw an uninitialized-property exception for any field they read
        // that is still unset.
        ViewHolderInjector.inject(this, component.getDeepLinkRouter());
        ViewHolderInjector.inject(this, component.getImageLoader());
        ViewHolderInjector.inject(this, component.getUserDetails());
        ViewHolderInjector.inject(this, component.getClubFeatures());
        ViewHolderInjector.inject(this, component.getStreamItemPresenter());

        // Inject the accent color from the application component
        Colored colored = component.applicationComponent.getAccentColor();
        // A null accent color fails here, at construction, with this message, instead of later
        // when a staff or link item is bound.
        dagger.internal.Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
        ViewHolderInjector.inject(this, colored);
    }

    /**
     * Stores the item first because every later step rereads this.streamItem. Each nested check
     * throws for an unset field. The method returns normally only from the innermost branch, after
     * the presenter has the item. Steps run in a fixed order: header, message and link, then like
     * and comment state, footer layout, listeners, and finally the presenter with the posted time.
     */
    public void bind(StreamItem streamItem) {
        Intrinsics.checkParameterIsNotNull(streamItem, "streamItem");

        this.streamItem = streamItem;

        // Set profile photo
        ImageLoader imageLoader = this.imageLoader;
        // imageLoader is the first dependency read. If it is unset, bind throws before any view is
        // touched, though streamItem has already been replaced.
        if (imageLoader != null) {
            StreamItem streamItem2 = this.streamItem;
            if (streamItem2 != null) {
                // Requests the author's avatar at the ACTIVITY_STREAM_THUMB_64_64 size,
                // center-cropped into the rounded profile image.
                ImageRequest imageRequest = imageLoader.loadThumbnail(streamItem2.rentaTor.avatarUrl, ThumbnailSize.ACTIVITY_STREAM_THUMB_64_64);
                imageRequest.centerCrop();
                imageRequest.into((RoundedImageView) this.itemView.findViewById(R.id.user_profile_image));

                // Set username
                StreamItem streamItem3 = this.streamItem;
                if (streamItem3 != null) {
                    CharSequence charSequence = streamItem3.rentaTor.username;
                    // An empty username is shown as "-" so the name view never shows blank text
                    // for an author.
                    if (charSequence.length() == 0) {
                        charSequence = "-";
                    }
                    TextView textView = (TextView) this.itemView.findViewById(R.id.username);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.username");
                    textView.setText(charSequence);

                    // Set staff
                    StreamItem streamItem4 = this.streamItem;
                    if (streamItem4 != null) {
                        // Staff authors get the badge shown in the accent color. Everyone else has
                        // it hidden so a recycled card does not keep an earlier author's badge.
                        if (streamItem4.rentaTor.isStaff) {
                            Colored colored = this.accentColor;
                            if (colored != null) {
                                // The background tint is the accent color at alpha 50 of 255. For
                                // an opaque accent this keeps the same RGB at roughly 20 percent
                                // opacity, while the badge text uses the full accent color.
                                ColorDrawable colorDrawable = new ColorDrawable(colored.getColor());
                                colorDrawable.setAlpha(50);
                                TextView textView2 = (TextView) this.itemView.findViewById(R.id.staff);
                                Intrinsics.checkExpressionValueIsNotNull(textView2, "itemView.staff");
                                textView2.setBackgroundTintList(ColorStateList.valueOf(colorDrawable.getColor()));
                                TextView textView3 = (TextView) this.itemView.findViewById(R.id.staff);
                                Colored colored2 = this.accentColor;
                                if (colored2 != null) {
                                    textView3.setTextColor(colored2.getColor());
                                    TextView textView4 = (TextView) this.itemView.findViewById(R.id.staff);
                                    Intrinsics.checkExpressionValueIsNotNull(textView4, "itemView.staff");
                                    ViewUtils.show(textView4);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("accentColor");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("accentColor");
                                throw null;
                            }
                        } else {
                            TextView textView5 = (TextView) this.itemView.findViewById(R.id.staff);
                            Intrinsics.checkExpressionValueIsNotNull(textView5, "itemView.staff");
                            ViewUtils.hide(textView5);
                        }
                        StreamItem streamItem5 = this.streamItem;
                        if (streamItem5 != null) {
                            CharSequence charSequence2 = streamItem5.rentaTor.message;
                            // A non-empty message shows the main text view and sets it. An empty
                            // one hides the view so the previous item's message does not stay
                            // visible.
                            if (charSequence2.length() > 0) {
                                View findViewById = this.itemView.findViewById(R.id.stream_main_text);
                                Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.stream_main_text");
                                ViewUtils.show(findViewById);
                                ((TextView) this.itemView.findViewById(R.id.stream_main_text)).setText(charSequence2);
                            } else {
                                View findViewById2 = this.itemView.findViewById(R.id.stream_main_text);
                                Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.stream_main_text");
                                ViewUtils.hide(findViewById2);
                            }
                            StreamItem streamItem6 = this.streamItem;
                            if (streamItem6 != null) {
                                String str = streamItem6.rentaTor.linkText;
                                // A null link label becomes the empty string so linkify always
                                // receives a non-null label.
                                if (str == null) {
                                    str = "";
                                }
                                StreamItem streamItem7 = this.streamItem;
                                if (streamItem7 != null) {
                                    String str2 = streamItem7.rentaTor.linkUrl;
                                    // Only link URLs that match a deep link path, and only for
                                    // users without coaching enabled, become a span in the main
                                    // text. userDetails is read only when the URL matches, so an
                                    // unset value throws only in that case.
                                    if (DeepLinkRouter.matchesDeepLinkPath(Uri.parse(str2))) {
                                        UserProfile userProfile = this.userDetails;
                                        if (userProfile != null) {
                                            if (!userProfile.isCoachingEnabled()) {
                                                TextView textView6 = (TextView) this.itemView.findViewById(R.id.stream_main_text);
                                                Colored colored3 = this.accentColor;
                                                if (colored3 != null) {
                                                    int color = colored3.getColor();
                                                    // The span uses the link label as its text and the
                                                    // accent color. Its target is a UrlClickListener
                                                    // carrying this holder and the raw URL.
                                                    DeeplinkSpan.linkify(textView6, str, color, new UrlClickListener(this, str2));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("accentColor");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                                            throw null;
                                        }
                                    }
                                    // Snaps the liked marker to its current state with zero
                                    // duration and writes the like count before the comment and
                                    // likers controls are set.
                                    updateLikeIcon();
                                    StreamItem streamItem8 = this.streamItem;
                                    if (streamItem8 != null) {
                                        boolean commentsEnabled = streamItem8.rentaTor.commentsEnabled;
                                        // The comment icon, touch area and count are shown only
                                        // when comments are enabled and the card is not in likers
                                        // mode. For example, commentsEnabled true with showLikers
                                        // true hides all three.
                                        if (commentsEnabled && !streamItem8.showLikers) {
                                            ImageView imageView = (ImageView) this.itemView.findViewById(R.id.comment_icon);
                                            Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.comment_icon");
                                            ViewUtils.show(imageView);
                                            View findViewById3 = this.itemView.findViewById(R.id.comment_touch_area);
                                            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.comment_touch_area");
                                            ViewUtils.show(findViewById3);
                                            TextView textView7 = (TextView) this.itemView.findViewById(R.id.number_of_comments);
                                            Intrinsics.checkExpressionValueIsNotNull(textView7, "itemView.number_of_comments");
                                            ViewUtils.show(textView7);
                                            TextView textView8 = (TextView) this.itemView.findViewById(R.id.number_of_comments);
                                            Intrinsics.checkExpressionValueIsNotNull(textView8, "itemView.number_of_comments");
                                            StreamItem streamItem9 = this.streamItem;
                                            if (streamItem9 != null) {
                                                // The comment count is written as plain decimal
                                                // text, for example 3 becomes "3".
                                                textView8.setText(String.valueOf(streamItem9.rentaTor.commentCount));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                                                throw null;
                                            }
                                        } else {
                                            ImageView imageView2 = (ImageView) this.itemView.findViewById(R.id.comment_icon);
                                            Intrinsics.checkExpressionValueIsNotNull(imageView2, "itemView.comment_icon");
                                            ViewUtils.hide(imageView2);
                                            View findViewById4 = this.itemView.findViewById(R.id.comment_touch_area);
                                            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemView.comment_touch_area");
                                            ViewUtils.hide(findViewById4);
                                            TextView textView9 = (TextView) this.itemView.findViewById(R.id.number_of_comments);
                                            Intrinsics.checkExpressionValueIsNotNull(textView9, "itemView.number_of_comments");
                                            ViewUtils.hide(textView9);
                                        }
                                        // Shows the likers button only in likers mode with at
                                        // least one like, independent of the comment controls just
                                        // set.
                                        updateLikers();
                                        StreamItem streamItem10 = this.streamItem;
                                        if (streamItem10 != null) {
                                            // Non-clickable items lose the bottom shadow by
                                            // setting its height to 0, and their bottom spacing is
                                            // hidden. Clickable items get both back, so a recycled
                                            // holder does not keep the collapsed layout.
                                            if (!streamItem10.enableItemClick) {
                                                View findViewById5 = this.itemView.findViewById(R.id.bottom_shadow);
                                                Intrinsics.checkExpressionValueIsNotNull(findViewById5, "itemView.bottom_shadow");
                                                ViewGroup.LayoutParams layoutParams = findViewById5.getLayoutParams();
                                                layoutParams.height = 0;
                                                View findViewById6 = this.itemView.findViewById(R.id.bottom_shadow);
                                                Intrinsics.checkExpressionValueIsNotNull(findViewById6, "itemView.bottom_shadow");
                                                // The params object is changed in place and then set
                                                // again so the view requests a new layout with the
                                                // new height.
                                                findViewById6.setLayoutParams(layoutParams);
                                                Space space = (Space) this.itemView.findViewById(R.id.bottom_spacing);
                                                Intrinsics.checkExpressionValueIsNotNull(space, "itemView.bottom_spacing");
                                                ViewUtils.hide(space);
                                            } else {
                                                View findViewById9 = this.itemView.findViewById(R.id.bottom_shadow);
                                                ViewGroup.LayoutParams layoutParams2 = findViewById9.getLayoutParams();
                                                // bottomShadowHeight is the inflated height captured
                                                // in the constructor. A holder zeroed by an earlier
                                                // bind gets its original shadow back.
                                                layoutParams2.height = this.bottomShadowHeight;
                                                findViewById9.setLayoutParams(layoutParams2);
                                                ViewUtils.show((Space) this.itemView.findViewById(R.id.bottom_spacing));
                                            }
                                            StreamItem streamItem11 = this.streamItem;
                                            if (streamItem11 != null) {
                                                // A clickable card is enabled and gets a new
                                                // CardClickListener on each bind. A non-clickable
                                                // card is only disabled, and a disabled view does
                                                // not deliver clicks to its listener.
                                                if (streamItem11.enableItemClick) {
                                                    View findViewById7 = this.itemView.findViewById(R.id.card);
                                                    Intrinsics.checkExpressionValueIsNotNull(findViewById7, "itemView.card");
                                                    findViewById7.setEnabled(true);
                                                    this.itemView.findViewById(R.id.card).setOnClickListener(new CardClickListener(this));
                                                } else {
                                                    View findViewById8 = this.itemView.findViewById(R.id.card);
                                                    Intrinsics.checkExpressionValueIsNotNull(findViewById8, "itemView.card");
                                                    findViewById8.setEnabled(false);
                                                }
                                                // The like and comment touch areas get new listeners
                                                // on every bind, with codes 0 and 1. The comment
                                                // area gets one even when it was hidden above.
                                                this.itemView.findViewById(R.id.like_touch_area).setOnClickListener(new StreamItemLikeListener(0, this));
                                                this.itemView.findViewById(R.id.comment_touch_area).setOnClickListener(new StreamItemLikeListener(1, this));
                                                UserProfile userProfile2 = this.userDetails;
                                                if (userProfile2 != null) {
                                                    // Avatar, name and likers button get action
                                                    // listeners, codes 0 to 2, only for users without
                                                    // coaching and only outside non-fitness clubs.
                                                    // clubFeatures is read only when coaching is off, so
                                                    // an unset value throws only then.
                                                    if (!userProfile2.isCoachingEnabled()) {
                                                        ClubFeatureFlags clubFeatureFlags = this.clubFeatures;
                                                        if (clubFeatureFlags == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
                                                            throw null;
                                                        } else if (!clubFeatureFlags.isNonFitnessClub()) {
                                                            ((RoundedImageView) this.itemView.findViewById(R.id.user_profile_image)).setOnClickListener(new StreamItemActionListener(0, this));
                                                            ((TextView) this.itemView.findViewById(R.id.username)).setOnClickListener(new StreamItemActionListener(1, this));
                                                            ((TextView) this.itemView.findViewById(R.id.likers_button)).setOnClickListener(new StreamItemActionListener(2, this));
                                                        }
                                                    }
                                                    StreamItemBasePresenter streamItemBasePresenter = this.presenter;
                                                    if (streamItemBasePresenter != null) {
                                                        StreamItem streamItem12 = this.streamItem;
                                                        if (streamItem12 != null) {
                                                            // The presenter receives its view and item only
                                                            // after every control and listener is set. From here
                                                            // on, CardClickListener and the presenter's own
                                                            // calls see this holder and the current item.
                                                            streamItemBasePresenter.view = this;
                                                            streamItemBasePresenter.streamItem = streamItem12;

                                                            // Show when the item was posted, the timestamp is in seconds
                                                            String postedTimeText = DateUtils.getRelativeTimeSpanString(
                                                                    streamItemBasePresenter.streamItem.rentaTor.timestamp * 1000L,
                                                                    System.currentTimeMillis(), 0L, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
                                                            // The view is read back through the presenter and
                                                            // cast. The cast holds because the presenter's view
                                                            // was set to this holder a few lines above.
                                                            StreamItemViewHolder holder = (StreamItemViewHolder) streamItemBasePresenter.view;
                                                            TextView postedTimeView = (TextView) holder.itemView.findViewById(R.id.posted_time);
                                                            Intrinsics.checkExpressionValueIsNotNull(postedTimeView, "itemView.posted_time");
                                                            postedTimeView.setText(postedTimeText);
                                                            // bindContent is the last step of bind and runs with
                                                            // the presenter already holding this item.
                                                            streamItemBasePresenter.bindContent();
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("streamItem");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }

    /**
     * Called from bind and by the presenter. A liked item scales the marker to 1 and an unliked
     * one scales it to 0, both with duration 0, so the state snaps without a visible animation.
     * The count is refreshed afterwards.
     */
    public final void updateLikeIcon() {
        StreamItem streamItem2 = this.streamItem;
        if (streamItem2 != null) {
            if (streamItem2.rentaTor.likedByUser) {
                showLikeAnimation(0);
            } else {
                hideLikeAnimation(0);
            }
            updateLikeCount();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("streamItem");
            throw null;
        }
    }

    /**
     * The likers button is visible only when showLikers is set and likeCount is above 0. For
     * example, showLikers with 0 likes hides it, and showLikers false hides it whatever the count.
     */
    public final void updateLikers() {
        StreamItem streamItem2 = this.streamItem;
        if (streamItem2 != null) {
            if (streamItem2.showLikers) {
                StreamItem streamItem3 = this.streamItem;
                if (streamItem3 != null) {
                    if (streamItem3.rentaTor.likeCount > 0) {
                        TextView textView = (TextView) this.itemView.findViewById(R.id.likers_button);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.likers_button");
                        ViewUtils.show(textView);
                        return;
                    }
                    TextView textView2 = (TextView) this.itemView.findViewById(R.id.likers_button);
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "itemView.likers_button");
                    ViewUtils.hide(textView2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                throw null;
            }
            TextView textView3 = (TextView) this.itemView.findViewById(R.id.likers_button);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "itemView.likers_button");
            ViewUtils.hide(textView3);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("streamItem");
        throw null;
    }

    /** Shows the like marker and count for the item's like state again. */
    public final void showLikeButton() {
        updateLikeIcon();
    }

    /**
     * Hook for the presenter that recomputes the likers button from the current item, for example
     * after the like count changes.
     */
    public final void showLikersButton() {
        updateLikers();
    }

    /**
     * Writes likeCount as plain decimal text, for example 12 becomes "12". It is reached through
     * updateLikeIcon, so the count is refreshed whenever the marker is.
     */
    public final void updateLikeCount() {
        TextView textView = (TextView) this.itemView.findViewById(R.id.number_of_likes);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.number_of_likes");
        StreamItem streamItem2 = this.streamItem;
        if (streamItem2 != null) {
            textView.setText(String.valueOf(streamItem2.rentaTor.likeCount));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("streamItem");
            throw null;
        }
    }

    /**
     * Returns the injected loader. It throws an uninitialized-property exception if the
     * constructor's injection never set it.
     */
    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }

    /**
     * Used by CardClickListener on every tap. It throws if the presenter was never injected.
     */
    public final StreamItemBasePresenter getPresenter() {
        StreamItemBasePresenter streamItemBasePresenter = this.presenter;
        if (streamItemBasePresenter != null) {
            return streamItemBasePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Valid only after bind has stored an item; before that it throws.
     */
    public final StreamItem getStreamItem() {
        StreamItem streamItem2 = this.streamItem;
        if (streamItem2 != null) {
            return streamItem2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("streamItem");
        throw null;
    }

    /**
     * Clears any view animation on the liked marker, then animates it to full scale with a strong
     * overshoot (tension 4) over j milliseconds. bind passes 0 to snap it into place.
     */
    public final void showLikeAnimation(long j) {
        ((BrandAwareImageView) this.itemView.findViewById(R.id.state_liked)).clearAnimation();
        BrandAwareImageView brandAwareImageView = (BrandAwareImageView) this.itemView.findViewById(R.id.state_liked);
        ViewPropertyAnimator scaleY = brandAwareImageView.animate().setInterpolator(new OvershootInterpolator(4.0f)).scaleX(1.0f).scaleY(1.0f);
        Intrinsics.checkExpressionValueIsNotNull(scaleY, "itemView.state_liked.ani…              .scaleY(1F)");
        scaleY.setDuration(j);
    }

    /**
     * The reverse of showLikeAnimation. It accelerates the marker down to scale 0 over j
     * milliseconds, which hides it visually without changing its visibility.
     */
    public final void hideLikeAnimation(long j) {
        ((BrandAwareImageView) this.itemView.findViewById(R.id.state_liked)).clearAnimation();
        BrandAwareImageView brandAwareImageView = (BrandAwareImageView) this.itemView.findViewById(R.id.state_liked);
        ViewPropertyAnimator scaleY = brandAwareImageView.animate().setInterpolator(new AccelerateInterpolator(1.2f)).scaleX(0.0f).scaleY(0.0f);
        Intrinsics.checkExpressionValueIsNotNull(scaleY, "itemView.state_liked.ani…              .scaleY(0F)");
        scaleY.setDuration(j);
    }

    /**
     * Removes every child of the content frame before adding the given view, so after each call
     * the frame holds exactly this one content view.
     */
    public final void setContent(View view) {
        Intrinsics.checkParameterIsNotNull(view, "contentView");
        ((FrameLayout) this.itemView.findViewById(R.id.content)).removeAllViews();
        ((FrameLayout) this.itemView.findViewById(R.id.content)).addView(view);
    }
}
