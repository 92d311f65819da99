package app.profile.header.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.club.ClubFeatures;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.data.rx.ErrorAction;
import app.deeplink.Navigator;
import app.resources.ResourceRetriever;
import app.timestamp.result.TimestampResult;
import app.profile.UserProfileBus;
import app.profile.actions.ItemFollowedAction;
import app.profile.actions.ItemLikedAction;
import app.profile.actions.ItemUnfollowedAction;
import app.profile.actions.ItemUnlikedAction;
import app.profile.actions.UserProfileFollowInteractor;
import app.profile.actions.UserProfileLikeInteractor;
import app.profile.view.header.model.UserProfileHeaderItem;
import app.profile.store.UserDetails;
import app.users.profile.UserProfile;
import app.api.userprofile.UserProfileRequester;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.Locale;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@Metadata(bv = {1, 0, 3}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b!\u0018\u00002\u00020\u0001:\u0001TB\u0007\b\u0007¢\u0006\u0002\u0010\u0002J\u0010\u00103\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u00105\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u00106\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u00107\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u00108\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\b\u00109\u001a\u000204H\u0002J\u0010\u0010:\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u0010;\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u0010<\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u0010=\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u0010>\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u0010?\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u0010@\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u0010A\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0010\u0010B\u001a\u0002042\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\u0006\u0010C\u001a\u000204J\b\u0010D\u001a\u00020\u0010H\u0002J\u0006\u0010E\u001a\u000204J\u0006\u0010F\u001a\u000204J\u0006\u0010G\u001a\u000204J\u0006\u0010H\u001a\u000204J\u0006\u0010I\u001a\u000204J\u0006\u0010J\u001a\u000204J\u0006\u0010K\u001a\u000204J\u0006\u0010L\u001a\u000204J\u0006\u0010M\u001a\u000204J\u0018\u0010N\u001a\u0002042\u0006\u00101\u001a\u0002022\b\u0010O\u001a\u0004\u0018\u00010\u0010J\b\u0010P\u001a\u000204H\u0002J\u0010\u0010Q\u001a\u0002042\u0006\u00101\u001a\u000202H\u0002J\u0006\u0010R\u001a\u000204J\u0006\u0010S\u001a\u000204R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.¢\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.¢\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u000e\u0010\u000f\u001a\u00020\u0010X\u0082.¢\u0006\u0002\n\0R\u001e\u0010\u0011\u001a\u00020\u00128\u0006@\u0006X\u0087.¢\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u001e\u0010\u0017\u001a\u00020\u00188\u0006@\u0006X\u0087.¢\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u001e\u0010\u001d\u001a\u00020\u001e8\u0006@\u0006X\u0087.¢\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R\u000e\u0010#\u001a\u00020$X\u0082\u0004¢\u0006\u0002\n\0R\u001e\u0010%\u001a\u00020&8\u0006@\u0006X\u0087.¢\u0006\u000e\n\0\u001a\u0004\b'\u0010(\"\u0004\b)\u0010*R\u001e\u0010+\u001a\u00020,8\u0006@\u0006X\u0087.¢\u0006\u000e\n\0\u001a\u0004\b-\u0010.\"\u0004\b/\u00100R\u000e\u00101\u001a\u000202X\u0082.¢\u0006\u0002\n\0¨\u0006U", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/profile/view/header/presenter/UserProfileHeaderItemPresenter;", "", "()V", "clubFeatures", "Ldigifit/android/common/structure/domain/model/club/ClubFeatures;", "getClubFeatures", "()Ldigifit/android/common/structure/domain/model/club/ClubFeatures;", "setClubFeatures", "(Ldigifit/android/common/structure/domain/model/club/ClubFeatures;)V", "followInteractor", "Ldigifit/android/virtuagym/structure/presentation/screen/profile/model/UserProfileFollowInteractor;", "getFollowInteractor", "()Ldigifit/android/virtuagym/structure/presentation/screen/profile/model/UserProfileFollowInteractor;", "setFollowInteractor", "(Ldigifit/android/virtuagym/structure/presentation/screen/profile/model/UserProfileFollowInteractor;)V", "item", "Ldigifit/android/virtuagym/structure/presentation/screen/profile/view/header/model/UserProfileHeaderItem;", "likeInteractor", "Ldigifit/android/virtuagym/structure/presentation/screen/profile/model/UserProfileLikeInteractor;", "getLikeInteractor", "()Ldigifit/android/virtuagym/structure/presentation/screen/profile/model/UserProfileLikeInteractor;", "setLikeInteractor", "(Ldigifit/android/virtuagym/structure/presentation/screen/profile/model/UserProfileLikeInteractor;)V", "navigator", "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "getNavigator", "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator", "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "resourceRetriever", "Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;", "getResourceRetriever", "()Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;", "setResourceRetriever", "(Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;)V", "subscriptions", "Lrx/subscriptions/CompositeSubscription;", "userDetails", "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails", "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails", "(Ldigifit/android/common/structure/domain/UserDetails;)V", "userProfileBus", "Ldigifit/android/virtuagym/structure/presentation/screen/profile/UserProfileBus;", "getUserProfileBus", "()Ldigifit/android/virtuagym/structure/presentation/screen/profile/UserProfileBus;", "setUserProfileBus", "(Ldigifit/android/virtuagym/structure/presentation/screen/profile/UserProfileBus;)V", "view", "Ldigifit/android/virtuagym/structure/presentation/screen/profile/view/header/presenter/UserProfileHeaderItemPresenter$View;", "bindButtonVisibility", "", "bindFollowButton", "bindFollowButtonFollowState", "bindFollowButtonText", "bindFollowButtonVisibility", "bindGender", "bindImage", "bindItem", "bindLikeButton", "bindLikeButtonLikeState", "bindLikeButtonText", "bindLikeButtonVisibility", "bindLocation", "bindName", "bindSocialStats", "follow", "getLoggedInUserProfile", "like", "onFollowClicked", "onFollowersClicked", "onFollowingsClicked", "onImageClicked", "onLikeClicked", "onLikesClicked", "onNameContainerClicked", "onViewPaused", "onViewResumed", "userProfileHeaderItem", "setNameContainerState", "subscribeNewProfileImagePicked", "unfollow", "unlike", "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class UserProfileHeaderItemPresenter {
    public UserProfileHeaderItem item;
    public View view;
    public UserProfileBus userProfileBus;
    public ResourceRetriever resourceRetriever;
    public UserDetails userDetails;
    public UserProfileFollowInteractor followInteractor;
    public UserProfileLikeInteractor likeInteractor;
    public Navigator navigator;
    public ClubFeatures clubFeatures;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /* Returns the bound item, failing when none has been bound yet. */
    public static final UserProfileHeaderItem getItem(UserProfileHeaderItemPresenter presenter) {
        UserProfileHeaderItem item = presenter.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        return item;
    }

    public final void bindItem(UserProfileHeaderItem userProfileHeaderItem) {
        this.item = userProfileHeaderItem;
        AppPreferences prefs = BaseApplication.prefs;
        Intrinsics.checkExpressionValueIsNotNull(prefs, "VelratoAppBase.prefs");
        int defaultImageResId = prefs.isNotFemale() ? R.drawable.img_profile_default_male : R.drawable.img_profile_default_female;
        View view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.loadImage(userProfileHeaderItem.getImageUrl(), defaultImageResId);
        bindName(userProfileHeaderItem);
        bindLocation(userProfileHeaderItem);
        bindGender(userProfileHeaderItem);
        bindSocialStats(userProfileHeaderItem);
        bindFollowButton(userProfileHeaderItem);
        bindLikeButton(userProfileHeaderItem);
        bindButtonVisibility(userProfileHeaderItem);
    }

    private final void bindName(UserProfileHeaderItem userProfileHeaderItem) {
        View view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.setName(userProfileHeaderItem.profile.displayName);
    }

    private final void bindLocation(UserProfileHeaderItem userProfileHeaderItem) {
        UserProfile userProfile = userProfileHeaderItem.profile;
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(userProfile.city)) {
            stringBuilder.append(userProfile.city);
        }
        if (!TextUtils.isEmpty(userProfile.countryCode)) {
            Locale locale = new Locale("", userProfile.countryCode);
            String displayCountry = locale.getDisplayCountry();
            if (!TextUtils.isEmpty(displayCountry)) {
                if (!TextUtils.isEmpty(userProfile.city)) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(displayCountry);
            }
        }
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkExpressionValueIsNotNull(stringBuilder2, "builder.toString()");
        View view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.setLocation(stringBuilder2);
    }

    private final void bindGender(UserProfileHeaderItem userProfileHeaderItem) {
        UserDetails userDetails = this.userDetails;
        if (userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        }
        View view;
        if (userProfileHeaderItem.profile.id == userDetails.getProfileUserId()) {
            view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            UserDetails details = this.userDetails;
            if (details == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            }
            view.setGenderImage(details.getGender().getDrawableResId());
            return;
        }
        view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.hideGender();
    }

    private final void bindSocialStats(UserProfileHeaderItem userProfileHeaderItem) {
        UserDetails userDetails = this.userDetails;
        if (userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        }
        View view;
        if (userProfileHeaderItem.profile.id == userDetails.getProfileUserId()) {
            ClubFeatures clubFeatures = this.clubFeatures;
            if (clubFeatures == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
            }
            if (!clubFeatures.isNonFitnessClub()) {
                view = this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                UserDetails details = this.userDetails;
                if (details == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                }
                view.setNumberOfFollowers(details.getFollowersCount());
                view = this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                details = this.userDetails;
                if (details == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                }
                view.setNumberOfFollowings(details.getFollowingCount());
                view = this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                details = this.userDetails;
                if (details == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                }
                view.setNumberOfLikes(details.getLikesCount());
                view = this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                view.showSocialStats();
                return;
            }
        }
        view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.hideClubStats();
    }

    private final void bindFollowButton(UserProfileHeaderItem userProfileHeaderItem) {
        bindFollowButtonText(userProfileHeaderItem);
        bindFollowButtonFollowState(userProfileHeaderItem);
        bindFollowButtonVisibility(userProfileHeaderItem);
    }

    private final void bindFollowButtonText(UserProfileHeaderItem userProfileHeaderItem) {
        View view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.setFollowButtonText(userProfileHeaderItem.profile.private_profile ? R.string.social_user_profile_unfollow : R.string.social_user_profile_follow);
    }

    private final void bindFollowButtonFollowState(UserProfileHeaderItem userProfileHeaderItem) {
        View view;
        if (userProfileHeaderItem.profile.private_profile) {
            view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showUnfollowButton();
            return;
        }
        view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.showFollowButton();
    }

    private final void bindFollowButtonVisibility(UserProfileHeaderItem userProfileHeaderItem) {
        if (userProfileHeaderItem.isFollowing()) {
            View view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showFollowingState();
            return;
        }
        View view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view2.hideUnfollowButton();
    }

    private final void bindLikeButton(UserProfileHeaderItem userProfileHeaderItem) {
        bindLikeButtonText(userProfileHeaderItem);
        bindLikeButtonLikeState(userProfileHeaderItem);
        bindLikeButtonVisibility(userProfileHeaderItem);
    }

    private final void bindLikeButtonText(UserProfileHeaderItem userProfileHeaderItem) {
        String plurals;
        if (userProfileHeaderItem.profile.active) {
            ResourceRetriever resourceRetriever = this.resourceRetriever;
            if (resourceRetriever == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            }
            plurals = resourceRetriever.getPlurals(R.plurals.social_user_profile_thumbs_up_amount, userProfileHeaderItem.getNumberOfLikes());
            Intrinsics.checkExpressionValueIsNotNull(plurals, "resourceRetriever.getStr\u2026 item.getNumberOfLikes())");
        } else {
            StringBuilder textBuilder = new StringBuilder().append(String.valueOf(userProfileHeaderItem.getNumberOfLikes())).append(" ");
            ResourceRetriever resourceRetriever = this.resourceRetriever;
            if (resourceRetriever == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            }
            plurals = textBuilder.append(resourceRetriever.getString(R.string.social_user_profile_thumbs_up)).toString();
        }
        View view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.setLikeButtonText(plurals);
    }

    private final void bindLikeButtonLikeState(UserProfileHeaderItem userProfileHeaderItem) {
        View view;
        if (userProfileHeaderItem.profile.active) {
            view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showUnlikeButton();
            return;
        }
        view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.hideLikeState();
    }

    private final void bindLikeButtonVisibility(UserProfileHeaderItem userProfileHeaderItem) {
        if (userProfileHeaderItem.isLiked()) {
            View view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showLikeState();
            return;
        }
        View view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view2.showLikeButton();
    }

    private final void bindButtonVisibility(UserProfileHeaderItem userProfileHeaderItem) {
        UserDetails userDetails = this.userDetails;
        if (userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        }
        View view;
        if ((userProfileHeaderItem.profile.id != userDetails.getProfileUserId()) && (userProfileHeaderItem.isFollowing() || userProfileHeaderItem.isLiked())) {
            view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showActionButtons();
            return;
        }
        view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.hideActionButtons();
    }

    public final void onFollowClicked() {
        UserProfileHeaderItem userProfileHeaderItem = this.item;
        if (userProfileHeaderItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        if (userProfileHeaderItem.profile.private_profile) {
            unfollow();
        } else {
            follow();
        }
    }

    public final void onImageClicked() {
        UserProfileBus.UserProfileBusPoster.imageClicks.onNext(getItem(this));
    }

    public final void onNameContainerClicked() {
        UserProfileBus.UserProfileBusPoster.nameClicks.onNext(getItem(this));
    }

    public final void onLikeClicked() {
        UserProfileHeaderItem userProfileHeaderItem = this.item;
        if (userProfileHeaderItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        if (userProfileHeaderItem.profile.active) {
            unlike();
        } else {
            like();
        }
    }

    private final void follow() {
        UserProfileHeaderItem userProfileHeaderItem = this.item;
        if (userProfileHeaderItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        userProfileHeaderItem.markFollowed();
        UserProfileHeaderItem updatedItem = this.item;
        if (updatedItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        bindItem(updatedItem);
        UserProfileFollowInteractor userProfileFollowInteractor = this.followInteractor;
        if (userProfileFollowInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followInteractor");
        }
        UserProfileHeaderItem headerItem = this.item;
        if (headerItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        UserProfileRequester userProfileRequester = userProfileFollowInteractor.userProfileRequester;
        if (userProfileRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileRequester");
        }
        Observable<TimestampResult> request = userProfileRequester.follow(headerItem.profile.id).toObservable();
        Intrinsics.checkExpressionValueIsNotNull(request, "userProfileRequester.fol\u2026w(headerItem.getUserId())");
        Subscription subscription = userProfileFollowInteractor.prepareRequest(request, new ItemFollowedAction(headerItem)).subscribe(new FollowSuccessAction(this), new ErrorAction());
        this.subscriptions.add(subscription);
    }

    private final void unfollow() {
        UserProfileHeaderItem userProfileHeaderItem = this.item;
        if (userProfileHeaderItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        userProfileHeaderItem.markUnfollowed();
        UserProfileHeaderItem updatedItem = this.item;
        if (updatedItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        bindItem(updatedItem);
        UserProfileFollowInteractor userProfileFollowInteractor = this.followInteractor;
        if (userProfileFollowInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followInteractor");
        }
        UserProfileHeaderItem headerItem = this.item;
        if (headerItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        UserProfileRequester userProfileRequester = userProfileFollowInteractor.userProfileRequester;
        if (userProfileRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileRequester");
        }
        Observable<TimestampResult> request = userProfileRequester.unfollow(headerItem.profile.id).toObservable();
        Intrinsics.checkExpressionValueIsNotNull(request, "userProfileRequester.unf\u2026w(headerItem.getUserId())");
        Subscription subscription = userProfileFollowInteractor.prepareRequest(request, new ItemUnfollowedAction(headerItem)).subscribe(new UnfollowSuccessAction(this), new ErrorAction());
        this.subscriptions.add(subscription);
    }

    private final void like() {
        UserProfileHeaderItem userProfileHeaderItem = this.item;
        if (userProfileHeaderItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        userProfileHeaderItem.markLiked();
        UserProfileHeaderItem updatedItem = this.item;
        if (updatedItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        bindItem(updatedItem);
        LikeSuccessAction onLikeSuccess = new LikeSuccessAction<>(this);
        UserProfileLikeInteractor userProfileLikeInteractor = this.likeInteractor;
        if (userProfileLikeInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("likeInteractor");
        }
        UserProfileHeaderItem headerItem = this.item;
        if (headerItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        UserProfileRequester userProfileRequester = userProfileLikeInteractor.userProfileRequester;
        if (userProfileRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileRequester");
        }
        Observable<TimestampResult> request = userProfileRequester.like(headerItem.profile.id).toObservable();
        Intrinsics.checkExpressionValueIsNotNull(request, "userProfileRequester.like(headerItem.getUserId())");
        Subscription subscription = userProfileLikeInteractor.prepareRequest(request, new ItemLikedAction(headerItem)).subscribe(onLikeSuccess, new ErrorAction());
        this.subscriptions.add(subscription);
    }

    private final void unlike() {
        UserProfileHeaderItem userProfileHeaderItem = this.item;
        if (userProfileHeaderItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        userProfileHeaderItem.markUnliked();
        UserProfileHeaderItem updatedItem = this.item;
        if (updatedItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        bindItem(updatedItem);
        UserProfileLikeInteractor userProfileLikeInteractor = this.likeInteractor;
        if (userProfileLikeInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("likeInteractor");
        }
        UserProfileHeaderItem headerItem = this.item;
        if (headerItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        UserProfileRequester userProfileRequester = userProfileLikeInteractor.userProfileRequester;
        if (userProfileRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileRequester");
        }
        Observable<TimestampResult> request = userProfileRequester.unlike(headerItem.profile.id).toObservable();
        Intrinsics.checkExpressionValueIsNotNull(request, "userProfileRequester.unl\u2026e(headerItem.getUserId())");
        Subscription subscription = userProfileLikeInteractor.prepareRequest(request, new ItemUnlikedAction(headerItem)).subscribe(new UnlikeSuccessAction(this), new ErrorAction());
        this.subscriptions.add(subscription);
    }

    public interface View {
        void showSocialStats();

        void loadImage(String imageUrl, int defaultImageResId);

        void hideLocation();

        void showUnfollowButton();

        void showLikeButton();

        void hideGender();

        void hideName();

        void showFollowingState();

        void hideActionButtons();

        void showUnlikeButton();

        void showFollowButton();

        void showActionButtons();

        void hideLikeState();

        void hideClubStats();

        void hideUnfollowButton();

        void showLikeState();

        void setFollowButtonText(int textResId);

        void setGenderImage(int drawableResId);

        void setImage(Bitmap bitmap);

        void setLikeButtonText(String text);

        void setLocation(String location);

        void setName(String name);

        void setNumberOfFollowers(long count);

        void setNumberOfFollowings(long count);

        void setNumberOfLikes(long count);
    }
}
