/*
 * Turns the calls of UserProfileHeaderItemPresenter into changes on child views, looked up by id
 * on each call, and sends the header's clicks back to that presenter. The public presenter and
 * imageLoader fields are assigned from outside and read only when a click arrives or loadImage
 * runs, so both must be set before then. Setters write text or images, and each show/hide pair
 * switches a view between VISIBLE and GONE. The follow and unfollow buttons share one text and one
 * click handler, so which of them is visible is what tells the two states apart.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.loader.ImageLoader;
import app.image.loader.ThumbnailSize;
import app.profile.header.presenter.UserProfileHeaderItemPresenter;
import unnamed.UserProfileHeaderClickListener;
import unnamed.UserProfileHeaderClickListener2;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * The header row of a user's profile screen: picture, name, location, gender, the own profile's
 * social counts, and the follow and like buttons of another user's profile, drawn by its presenter.
 */
public class UserProfileHeaderView extends LinearLayout implements UserProfileHeaderItemPresenter.View {

    /**
     * Read inside the click lambdas at click time, not when they are attached, so it may be
     * assigned after inflation as long as it is set before the first tap.
     */
    public UserProfileHeaderItemPresenter presenter;
    public ImageLoader imageLoader;

    public UserProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserProfileHeaderItemPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation has finished, so listeners are attached here; follow
        // and unfollow make the same presenter call, so the action does not depend on which of the
        // two was tapped.
        findViewById(R.id.follow_button).setOnClickListener(v -> presenter.onFollowClicked());
        findViewById(R.id.unfollow_button).setOnClickListener(v -> presenter.onFollowClicked());
        findViewById(R.id.like_button_container).setOnClickListener(v -> presenter.onLikeClicked());
        findViewById(R.id.user_profile_image).setOnClickListener(new UserProfileHeaderClickListener2(0, this));
        findViewById(R.id.name_container).setOnClickListener(new UserProfileHeaderClickListener(0, this));
    }

    private void show(int id, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view gives up its space and the rows below move
        // up.
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void text(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void loadImage(String imageUrl, int defaultImageResId) {
        imageLoader.loadThumbnail(imageUrl, ThumbnailSize.PROFILE_PICTURE_THUMB_220_220).placeholder(defaultImageResId)
                .into((ImageView) findViewById(R.id.user_profile_image));
    }

    @Override
    public void setImage(Bitmap bitmap) {
        ((ImageView) findViewById(R.id.user_profile_image)).setImageBitmap(bitmap);
    }

    @Override
    public void setName(String name) {
        text(R.id.name, name);
    }

    @Override
    public void hideName() {
        show(R.id.name, false);
    }

    @Override
    public void setLocation(String location) {
        text(R.id.location, location);
    }

    @Override
    public void hideLocation() {
        show(R.id.location, false);
    }

    @Override
    public void setGenderImage(int drawableResId) {
        ((ImageView) findViewById(R.id.gender_image)).setImageResource(drawableResId);
        // Also makes the icon visible again after hideGender, whereas setName and setLocation do
        // not undo hideName or hideLocation.
        show(R.id.gender_image, true);
    }

    @Override
    public void hideGender() {
        show(R.id.gender_image, false);
    }

    @Override
    public void setNumberOfFollowers(long count) {
        // Counts show as plain digits with no grouping, e.g. 15000 as 15000.
        text(R.id.followers_value, String.valueOf(count));
    }

    @Override
    public void setNumberOfFollowings(long count) {
        text(R.id.number_of_followings, String.valueOf(count));
    }

    @Override
    public void setNumberOfLikes(long count) {
        text(R.id.number_of_likes, String.valueOf(count));
    }

    @Override
    public void showSocialStats() {
        show(R.id.social_stats, true);
    }

    @Override
    public void hideClubStats() {
        // Hides the same social_stats view that showSocialStats shows, so the two form one pair.
        show(R.id.social_stats, false);
    }

    @Override
    public void showActionButtons() {
        show(R.id.actions, true);
    }

    @Override
    public void hideActionButtons() {
        show(R.id.actions, false);
    }

    @Override
    public void setFollowButtonText(int textResId) {
        ((TextView) findViewById(R.id.follow_button)).setText(textResId);
        ((TextView) findViewById(R.id.unfollow_button)).setText(textResId);
    }

    @Override
    public void showFollowButton() {
        show(R.id.follow_button, true);
        // This method and showUnfollowButton each leave exactly one of the two buttons visible.
        show(R.id.unfollow_button, false);
    }

    @Override
    public void showUnfollowButton() {
        show(R.id.follow_button, false);
        show(R.id.unfollow_button, true);
    }

    @Override
    public void showFollowingState() {
        // Only reveals follow_button_container; which of follow_button and unfollow_button is
        // visible stays as the last of the button calls left it.
        show(R.id.follow_button_container, true);
    }

    @Override
    public void hideUnfollowButton() {
        // Unlike showFollowButton, it does not reveal the follow button, so both buttons can end
        // up hidden.
        show(R.id.unfollow_button, false);
    }

    @Override
    public void setLikeButtonText(String text) {
        text(R.id.likers_button, text);
    }

    @Override
    public void showLikeButton() {
        // state_liked is toggled only by this method and showLikeState, like_button_liked only by
        // showUnlikeButton and hideLikeState, so the two views change independently.
        show(R.id.state_liked, false);
    }

    @Override
    public void showLikeState() {
        show(R.id.state_liked, true);
    }

    @Override
    public void showUnlikeButton() {
        show(R.id.like_button_liked, true);
    }

    @Override
    public void hideLikeState() {
        show(R.id.like_button_liked, false);
    }
}
