/*
 * Holds the state of one list row: the item the adapter sets on each bind, an image loader taken
 * from a component built from the row view, and a UserSearchBus instance created for this holder.
 * A null row view throws.
 */
package app.usersearch.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.image.loader.ImageLoader;
import app.usersearch.UserSearchBus;
import app.usersearch.model.UserSearchItem;

import kotlin.jvm.internal.Intrinsics;

/*
    View holder for one row of the user search list
 */
public final class UserSearchViewHolder extends RecyclerView.ViewHolder
{
    public UserSearchItem item;

    public ImageLoader imageLoader;

    public UserSearchBus userListBus;


    public UserSearchViewHolder(View view)
    {
        super(view);

        if (view != null) {
            AppComponentImpl appComponent = (AppComponentImpl) DependencyFactory.createViewComponent(view);
            imageLoader = appComponent.createImageLoader();
            userListBus = new UserSearchBus();
        } else {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }

    }

}
