package app.challenge.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.challenge.items.ChallengeItem;
import app.challenge.overview.adapter.ChallengeGridAdapter;
import app.challenge.overview.adapter.ChallengeItemHandler;
import app.challenge.overview.adapter.OverviewAdapterListener;
import app.di.component.AppComponentImpl;
import app.image.loader.ImageLoader;
import app.resources.ids.ViewIds;
import app.theme.color.AccentColor;

import k1.h;
import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;

@h(bv = {1, 0, 3}, d1 = "\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u00012\u00020\u0002:\u0002-.B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J \u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u001d2\u0006\u0010\u001f\u001a\u00020 H\u0002J\u0010\u0010!\u001a\u00020\u001b2\u0006\u0010\"\u001a\u00020\u0004H\u0016J\u000e\u0010#\u001a\u00020\u001b2\u0006\u0010$\u001a\u00020\u0015J\u000e\u0010%\u001a\u00020\u001b2\u0006\u0010&\u001a\u00020\u0019J\u0010\u0010'\u001a\u00020\u001b2\u0006\u0010(\u001a\u00020)H\u0002J\u0010\u0010*\u001a\u00020\u001b2\u0006\u0010(\u001a\u00020)H\u0002J\b\u0010+\u001a\u00020\u001bH\u0002J\u000e\u0010,\u001a\u00020\u001b2\u0006\u0010(\u001a\u00020)R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u0010\u0010\f\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u000e\u001a\u00020\u000f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u0010\u0010\u0014\u001a\u0004\u0018\u00010\u0015X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0016\u001a\u0004\u0018\u00010\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006/", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/challenge/overview/ChallengeViewHolder;",
        "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "Landroid/view/View$OnClickListener;", "itemView",
        "Landroid/view/View;", "(Landroid/view/View;)V", "accentColor",
        "Ldigifit/android/common/structure/domain/branding/AccentColor;", "getAccentColor",
        "()Ldigifit/android/common/structure/domain/branding/AccentColor;", "setAccentColor",
        "(Ldigifit/android/common/structure/domain/branding/AccentColor;)V", "activeTimeRemainingTextView",
        "Landroid/widget/TextView;", "imageLoader",
        "Ldigifit/android/common/structure/presentation/image/loader/ImageLoader;", "getImageLoader",
        "()Ldigifit/android/common/structure/presentation/image/loader/ImageLoader;", "setImageLoader",
        "(Ldigifit/android/common/structure/presentation/image/loader/ImageLoader;)V", "itemClickListener",
        "Ldigifit/android/virtuagym/structure/presentation/screen/challenge/overview/ChallengeViewHolder$OnItemClickListener;",
        "mUpdateTime", "Lrx/Subscription;", "onJoinButtonClickListener",
        "Ldigifit/android/virtuagym/structure/presentation/screen/challenge/overview/ChallengeViewHolder$OnJoinClickListener;",
        "animateProgressPercentage", "", "perc", "", "secundairyPerc", "progressBar", "Landroid/widget/ProgressBar;",
        "onClick", "view", "setItemClickListener", "mItemClickListener", "setOnJoinButtonClick", "onJoinButtonClick",
        "setTimeRemainingText", "challenge", "Ldigifit/android/virtuagym/structure/domain/model/challenge/Challenge;",
        "showJoinedContent", "showUnJoinedContent", "updateView", "OnItemClickListener", "OnJoinClickListener",
        "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class ChallengeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public OnItemClickListener itemClickListener;
    public OnJoinClickListener onJoinButtonClickListener;
    public TextView activeTimeRemainingTextView;
    public Subscription mUpdateTime;
    public ImageLoader imageLoader;
    public AccentColor accentColor;

    public interface OnItemClickListener {
    }

    public interface OnJoinClickListener {
    }

    public static final TextView access$getActiveTimeRemainingTextView$p(ChallengeViewHolder challengeViewHolder) {
        return challengeViewHolder.activeTimeRemainingTextView;
    }

    public ChallengeViewHolder(View view) {
        super(view);
        AppComponentImpl challengeViewComponent = (AppComponentImpl) DependencyFactory.createViewComponent(view);
        this.imageLoader = challengeViewComponent.createImageLoader();
        AccentColor accentColor = challengeViewComponent.applicationComponent.accentColor();
        dagger.internal.Preconditions.checkNotNull(accentColor, "Cannot return null from a non-@Nullable component method");
        this.accentColor = accentColor;
        this.itemView.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        OnItemClickListener onItemClickListener = this.itemClickListener;
        if (onItemClickListener != null && onItemClickListener != null) {
            Intrinsics.checkNotNull(this.itemView, "this.itemView");
            int position = getPosition();
            View itemView = this.itemView;
            Intrinsics.checkNotNull(itemView, "itemView");
            ImageView challengeAvatar = (ImageView) itemView.findViewById(ViewIds.challenge_avatar);
            OverviewAdapterListener adapterListener = (OverviewAdapterListener) onItemClickListener;
            ChallengeItemHandler itemHandler = ChallengeGridAdapter.getItemHandler(adapterListener.adapter);
            ChallengeItem item = ChallengeGridAdapter.getItem(adapterListener.adapter, position);
            Intrinsics.checkNotNull(item, "getItem(position)");
            itemHandler.onItemClicked(item);
        }
    }
}
