/*
 * Click listener on a stream item card: index 1 opens the item's detail screen through the
 * presenter's navigator, and index 0 toggles the like on the item. The toggle is optimistic: it
 * updates the local like state and refreshes the card first. It then subscribes to the
 * LikeInteractor call and registers the subscription in the presenter's CompositeSubscription,
 * with success and error subscribers built around the presenter. Other indexes throw
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.deeplink.ActivityNavigator;
import app.rentator.db.RentaTor;
import app.stream.likes.LikeInteractor;
import app.stream.likes.presenter.OnLikeError;
import app.stream.likes.presenter.OnLikeSuccess;
import app.stream.likes.presenter.StreamItemBasePresenter;
import app.stream.likes.presenter.OnUnlikeError;
import app.stream.likes.presenter.OnUnlikeSuccess;
import app.stream.model.StreamItem;
import app.stream.ui.card.StreamItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

import rx.subscriptions.CompositeSubscription;

public final class StreamItemLikeListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                StreamItemBasePresenter presenter = ((StreamItemViewHolder) this.target).getPresenter();
                ActivityNavigator activityNavigator = presenter.navigator;
                if (activityNavigator != null) {
                    StreamItem streamItem = presenter.streamItem;
                    if (streamItem != null) {
                        // The whole StreamItem goes to the detail screen, unlike the likers
                        // screen, which takes only its rentaTor.
                        activityNavigator.openStreamItemDetail(streamItem);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            StreamItemBasePresenter presenter = ((StreamItemViewHolder) this.target).getPresenter();
            StreamItem streamItem = presenter.streamItem;
            if (streamItem != null) {
                RentaTor rentaTor = streamItem.rentaTor;
                // The current liked flag decides the direction: true unlikes and false likes, so
                // repeated clicks alternate.
                if (rentaTor.liked) {
                    // The local state changes before the view and likeInteractor checks, so if
                    // either is unset, the change has already been made when the
                    // UninitializedPropertyAccessException is raised.
                    rentaTor.unlikeLocally();
                    StreamItemBasePresenter.View itemView = presenter.view;
                    if (itemView != null) {
                        // The presenter's view is taken to be the StreamItemViewHolder itself; a
                        // different View implementation throws ClassCastException.
                        StreamItemViewHolder streamItemViewHolder = (StreamItemViewHolder) itemView;
                        // The holder's item is set first so that the count and likers refresh
                        // below read the item that was just changed.
                        streamItemViewHolder.streamItem = streamItem;
                        // Hides the like animation with 160L, the same value the like branch
                        // passes to showLikeAnimation.
                        streamItemViewHolder.hideLikeAnimation(160L);
                        streamItemViewHolder.updateLikeCount();
                        streamItemViewHolder.updateLikers();
                        OnUnlikeError unlikeSubscriber = new OnUnlikeError(presenter);
                        CompositeSubscription compositeSubscription = presenter.subscriptions;
                        LikeInteractor likeInteractor = presenter.likeInteractor;
                        if (likeInteractor != null) {
                            // The unlike request starts only after the card shows the new state;
                            // OnUnlikeSuccess and OnUnlikeError receive its outcome, and the
                            // subscription is kept in the presenter's CompositeSubscription with
                            // its others.
                            compositeSubscription.add(likeInteractor.unlike(rentaTor).subscribe(new OnUnlikeSuccess(presenter), unlikeSubscriber));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("likeInteractor");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    // The like branch mirrors the unlike branch step for step, using likeLocally,
                    // showLikeAnimation and the interactor's like call.
                    rentaTor.likeLocally();
                    StreamItemBasePresenter.View itemView = presenter.view;
                    if (itemView != null) {
                        StreamItemViewHolder streamItemViewHolder = (StreamItemViewHolder) itemView;
                        streamItemViewHolder.streamItem = streamItem;
                        streamItemViewHolder.showLikeAnimation(160L);
                        streamItemViewHolder.updateLikeCount();
                        streamItemViewHolder.updateLikers();
                        OnLikeError likeSubscriber = new OnLikeError(presenter);
                        CompositeSubscription compositeSubscription = presenter.subscriptions;
                        LikeInteractor likeInteractor = presenter.likeInteractor;
                        if (likeInteractor != null) {
                            compositeSubscription.add(likeInteractor.like(rentaTor).subscribe(new OnLikeSuccess(presenter), likeSubscriber));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("likeInteractor");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                throw null;
            }
        }
    }

    public StreamItemLikeListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
