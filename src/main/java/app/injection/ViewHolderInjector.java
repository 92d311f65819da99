/*
 * Overloads of one static inject method, each assigning a single field of a StreamItemViewHolder.
 * The compile-time type of the second argument picks the overload, and so the field that is set.
 */
package app.injection;

import app.club.ClubFeatureFlags;
import app.deeplink.DeepLinkRouter;
import app.image.loader.ImageLoader;
import app.profile.store.UserProfile;
import app.stream.likes.presenter.StreamItemBasePresenter;
import app.stream.ui.card.StreamItemViewHolder;
import app.theme.color.Colored;

/** Stores one dependency on a stream card holder, by its type. */
public final class ViewHolderInjector {

    /**
     * The class has only static methods, so no instance is ever made.
     */
    private ViewHolderInjector() {
    }

    public static void inject(StreamItemViewHolder holder, DeepLinkRouter linkUtils) {
        holder.linkUtils = linkUtils;
    }

    public static void inject(StreamItemViewHolder holder, ImageLoader imageLoader) {
        holder.imageLoader = imageLoader;
    }

    /**
     * A UserProfile is stored in the holder's userDetails field.
     */
    public static void inject(StreamItemViewHolder holder, UserProfile userDetails) {
        holder.userDetails = userDetails;
    }

    public static void inject(StreamItemViewHolder holder, ClubFeatureFlags clubFeatures) {
        holder.clubFeatures = clubFeatures;
    }

    public static void inject(StreamItemViewHolder holder, StreamItemBasePresenter presenter) {
        holder.presenter = presenter;
    }

    public static void inject(StreamItemViewHolder holder, Colored accentColor) {
        holder.accentColor = accentColor;
    }
}
