/*
 * Holds one service row view plus the image loader and accent color that binding and the icon
 * callback use, both fetched from the activity's dependency component when the holder is built.
 */
package app.clubdetail.services;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.image.loader.ImageLoader;
import app.theme.color.Colored;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public ImageLoader imageLoader;
    public Colored accentColor;

    public ServiceViewHolder(View view) {
        super(view);
        // The component is reached through the view, so the view must belong to a context whose
        // component is an AppComponentImpl, or the cast fails.
        AppComponentImpl activityComponent = (AppComponentImpl) DependencyFactory.getActivityComponent(view);
        this.imageLoader = activityComponent.createRequestHelper();
        Colored colored = activityComponent.applicationComponent.createColored();
        // A null color fails here with this message rather than later during binding.
        dagger.internal.Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
        this.accentColor = colored;
    }
}
