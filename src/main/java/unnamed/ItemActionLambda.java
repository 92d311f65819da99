/*
 * View.OnClickListener for a ConnectionViewHolder. On click it takes the holder's current item and
 * listener, treats the listener as a ConnectionOverviewView and passes the item to that view's
 * activity presenter. Case 0 reports a card click and case 1 a right-button click.
 */
package unnamed;

import android.view.View;

import connection.overview.adapter.ConnectionOverviewView;
import connection.overview.adapter.ConnectionViewHolder;
import connection.list.model.ConnectionListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for a connection item; actionType selects which presenter action gets the item.
 */
public final class ItemActionLambda implements View.OnClickListener {
    /**
     * 0 calls onCardClicked and 1 calls onRightButtonClicked. Other values throw a
     * NullPointerException.
     */
    public final int actionType;

    public final Object owner;

    public ItemActionLambda(int actionType, Object owner) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0: {
                ConnectionViewHolder viewHolder = (ConnectionViewHolder)this.owner;
                ConnectionViewHolder.ConnectionListener listener = viewHolder.listener;
                ConnectionListItem item = ConnectionViewHolder.getItem(viewHolder);
                // The cast assumes the holder's listener is a ConnectionOverviewView; any other
                // listener type throws ClassCastException.
                ConnectionOverviewView overviewView = (ConnectionOverviewView)listener;
                // A holder without an item makes the null check throw, so the presenter never
                // receives null.
                if (item == null) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    throw null;
                }
                overviewView.activity.getPresenter().onCardClicked(item);
                return;
            }
            case 1: {
                ConnectionViewHolder viewHolder = (ConnectionViewHolder)this.owner;
                ConnectionViewHolder.ConnectionListener listener = viewHolder.listener;
                ConnectionListItem item = ConnectionViewHolder.getItem(viewHolder);
                ConnectionOverviewView overviewView = (ConnectionOverviewView)listener;
                if (item == null) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    throw null;
                }
                overviewView.activity.getPresenter().onRightButtonClicked(item);
                return;
            }
            default:
                throw null;
        }
    }
}
