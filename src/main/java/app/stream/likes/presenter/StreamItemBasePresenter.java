/*
 * Presents one stream item's likes. It holds the item, its view, a navigator and the like and
 * likers interactors, all set from outside before use. Each access path checks its field and
 * throws Kotlin's uninitialized-property exception, naming the field, when the field is still
 * null. setLikersButtonText is the shared refresh step: bindContent and the like and unlike
 * callbacks call it, and each call starts a new load whose text lands in the view's likers_button.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.subscriptions.CompositeSubscription;

public final class StreamItemBasePresenter {
    public StreamItem streamItem;

    /**
     * Declared as the empty View interface, but every shown user casts it to StreamItemViewHolder,
     * so only such holders work here.
     */
    public View view;

    public ActivityNavigator navigator;

    public StreamItemLikeInteractor likeInteractor;

    public StreamItemLikersInteractor likersInteractor;

    /**
     * Receives the subscription from every likers-text load that setLikersButtonText starts.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    // Returns the stream item, failing when it has not been set yet.
    public static final StreamItem getStreamItem(StreamItemBasePresenter presenter) {
        StreamItem streamItem2 = presenter.streamItem;
        if (streamItem2 != null) {
            return streamItem2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("streamItem");
        // This line is not reached, since the call above always throws; it lets the method end
        // without returning a value.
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
        // The navigator is checked before the stream item, so when both are missing the error
        // names navigator.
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
        // Items that hide likers never start a load.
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
                // Throws, naming the expression, if retrieveLikersText returned null.
                Intrinsics.checkNotNullExpressionValue(loadLikesText, "likersInteractor.retrieveLikersText(streamItem)");
                // Kotlin function object that takes the loaded text. Its generic invoke casts the
                // argument to String and returns Unit.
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
                        // The view is read when the text arrives, not when the load starts, and it
                        // must still be set at that point.
                        View view = StreamItemBasePresenter.this.view;
                        if (view != null) {
                            Intrinsics.checkNotNullParameter(str, "it");
                            android.view.View itemView = ((StreamItemViewHolder) view).itemView;
                            Intrinsics.checkNotNullParameter(itemView, "itemView");
                            TextView textView = (TextView) itemView.findViewById(ViewIds.likers_button);
                            Intrinsics.checkNotNullExpressionValue(textView, "itemView.likers_button");
                            textView.setText(str);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                }

                // Each call adds one more entry to subscriptions, next to those from earlier
                // loads.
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
