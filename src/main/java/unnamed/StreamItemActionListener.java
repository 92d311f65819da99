/*
 * Click listener on a stream item card: indexes 0 and 1 both call the card presenter's
 * goToUserProfile, and index 2 opens the likers list for the current stream item through the
 * presenter's ActivityNavigator. Other indexes throw NullPointerException.
 */
package unnamed;

import android.view.View;

import app.deeplink.ActivityNavigator;
import app.stream.likes.presenter.StreamItemBasePresenter;
import app.stream.model.StreamItem;
import app.stream.ui.card.StreamItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class StreamItemActionListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                ((StreamItemViewHolder) this.target).getPresenter().goToUserProfile();
                return;
            } else if (i == 2) {
                // The navigator is checked before the stream item, and either one being unset
                // raises UninitializedPropertyAccessException naming that property; the likers
                // screen receives the item's rentaTor rather than the whole item.
                StreamItemBasePresenter presenter = ((StreamItemViewHolder) this.target).getPresenter();
                ActivityNavigator activityNavigator = presenter.navigator;
                if (activityNavigator != null) {
                    StreamItem streamItem = presenter.streamItem;
                    if (streamItem != null) {
                        activityNavigator.openStreamItemLikers(streamItem.rentaTor);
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
            ((StreamItemViewHolder) this.target).getPresenter().goToUserProfile();
        }
    }

    public StreamItemActionListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
