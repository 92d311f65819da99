package app.stream.likes.presenter;

import android.widget.TextView;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.deeplink.ActivityNavigator;
import app.resources.ids.ViewIds;
import app.stream.likes.StreamItemLikeInteractor;
import app.stream.likes.StreamItemLikersInteractor;
import app.stream.model.StreamItem;
import app.stream.ui.card.StreamItemViewHolder;
import h2.i;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.subscriptions.CompositeSubscription;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\r\u0018\u00002\u00020\u0001:\u0001(B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u0015\u001a\u00020\u0016J\u0006\u0010\u001d\u001a\u00020\u001cJ\b\u0010\u001e\u001a\u00020\u001cH\u0002J\b\u0010\u001f\u001a\u00020\u001cH\u0002J\u0006\u0010 \u001a\u00020\u001cJ\u0006\u0010!\u001a\u00020\u001cJ\u0006\u0010\"\u001a\u00020\u001cJ\u0006\u0010#\u001a\u00020\u001cJ\u0006\u0010$\u001a\u00020\u001cJ\b\u0010%\u001a\u00020\u001cH\u0002J\b\u0010&\u001a\u00020\u001cH\u0002J\b\u0010'\u001a\u00020\u001cH\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\u001aX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006)", d2 = {"Ldigifit/android/virtuagym/structure/presentation/widget/stream/view/viewholder/base/presenter/StreamItemBasePresenter;",
        "", "()V", "likeInteractor",
        "Ldigifit/android/virtuagym/structure/presentation/widget/stream/view/viewholder/base/model/StreamItemLikeInteractor;",
        "getLikeInteractor",
        "()Ldigifit/android/virtuagym/structure/presentation/widget/stream/view/viewholder/base/model/StreamItemLikeInteractor;",
        "setLikeInteractor",
        "(Ldigifit/android/virtuagym/structure/presentation/widget/stream/view/viewholder/base/model/StreamItemLikeInteractor;)V",
        "likersInteractor",
        "Ldigifit/android/virtuagym/structure/presentation/widget/stream/view/viewholder/base/model/StreamItemLikersInteractor;",
        "getLikersInteractor",
        "()Ldigifit/android/virtuagym/structure/presentation/widget/stream/view/viewholder/base/model/StreamItemLikersInteractor;",
        "setLikersInteractor",
        "(Ldigifit/android/virtuagym/structure/presentation/widget/stream/view/viewholder/base/model/StreamItemLikersInteractor;)V",
        "navigator", "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "getNavigator",
        "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator",
        "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "streamItem",
        "Ldigifit/android/virtuagym/structure/presentation/widget/stream/model/StreamItem;", "subscriptions",
        "Lrx/subscriptions/CompositeSubscription;", "view",
        "Ldigifit/android/virtuagym/structure/presentation/widget/stream/view/viewholder/base/presenter/StreamItemBasePresenter$View;",
        "bind", "", "commentClicked", "goToUserProfile", "likePost", "onItemClicked", "onLikeClicked",
        "onLikersClicked", "onProfileClicked", "onUserNameClicked", "setLikersButtonText", "setPostedTime",
        "unlikePost", "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class StreamItemBasePresenter {
    public StreamItem streamItem;

    public View view;

    public ActivityNavigator navigator;

    public StreamItemLikeInteractor likeInteractor;

    public StreamItemLikersInteractor likersInteractor;

    public final CompositeSubscription subscriptions = new CompositeSubscription();

    // Returns the stream item, failing when it has not been set yet.
    public static final StreamItem getStreamItem(StreamItemBasePresenter presenter) {
        StreamItem streamItem2 = presenter.streamItem;
        if (streamItem2 != null) {
            return streamItem2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("streamItem");
        throw null;
    }

    // Returns the view, failing when it has not been set yet.
    public static final View getView(StreamItemBasePresenter presenter) {
        View view2 = presenter.view;
        if (view2 != null) {
            return view2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public interface View {
    }

    public final void goToUserProfile() {
        ActivityNavigator activityNavigator = navigator;
        if (activityNavigator != null) {
            StreamItem streamItem2 = this.streamItem;
            if (streamItem2 != null) {
                activityNavigator.openUserProfile(streamItem2.rentaTor.userId);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("streamItem");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    /** The item's content after the holder's own views: the likers text, where likers show. */
    public final void bindContent() {
        if (getStreamItem(this).showLikers) {
            setLikersButtonText();
        }
    }

    public final void setLikersButtonText() {
        CompositeSubscription compositeSubscription = subscriptions;
        StreamItemLikersInteractor likesTextLoader = likersInteractor;
        if (likesTextLoader != null) {
            StreamItem streamItem2 = this.streamItem;
            if (streamItem2 != null) {
                i<String> loadLikesText = likesTextLoader.retrieveLikersText(streamItem2);
                Intrinsics.checkNotNullExpressionValue((Object) loadLikesText, "likersInteractor.retrieveLikersText(streamItem)");
                final class LikersTextBinder extends Lambda implements Function1 {
                    public LikersTextBinder() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String str) {
                        View view = StreamItemBasePresenter.this.view;
                        if (view != null) {
                            Intrinsics.checkNotNullParameter(str, "it");
                            android.view.View itemView = ((StreamItemViewHolder) view).itemView;
                            Intrinsics.checkNotNullParameter((Object) itemView, "itemView");
                            TextView textView = (TextView) itemView.findViewById(ViewIds.likers_button);
                            Intrinsics.checkNotNullExpressionValue((Object) textView, "itemView.likers_button");
                            textView.setText(str);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                }

                compositeSubscription.add(ViewUtils.subscribe(loadLikesText, new LikersTextBinder()));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("streamItem");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("likersInteractor");
        throw null;
    }
}
