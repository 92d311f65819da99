/*
 * Receives the outcome of a Picasso icon load for one service row. On success it puts the bitmap
 * into the row's icon view and paints the icon background with the holder's accent color; on
 * failure it hides the icon view. Nothing happens while the load is pending.
 */
package app.clubdetail.services;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.resources.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import app.theme.color.ColorProvider;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class ServiceIconCallback implements Target {
    public final ServiceViewHolder viewHolder;

    public ServiceIconCallback(ServiceViewHolder serviceViewHolder) {
        this.viewHolder = serviceViewHolder;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The icon view is looked up in the holder's itemView when the result arrives, not when
        // the load started.
        View view = this.viewHolder.itemView;
        Intrinsics.checkNotNull(view, "itemView");
        ((ImageView) view.findViewById(ViewIds.icon)).setImageBitmap(bitmap);
        view = this.viewHolder.itemView;
        Intrinsics.checkNotNull(view, "itemView");
        ImageView imageView = (ImageView) view.findViewById(ViewIds.icon);
        // A null accent color throws after the bitmap has already been set.
        ColorProvider c = this.viewHolder.accentColor;
        if (c != null) {
            imageView.setBackgroundColor(c.getColor());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accentColor");
            throw null;
        }
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
        // GONE (value 8) hides the icon and also frees its layout space.
        View view = this.viewHolder.itemView;
        Intrinsics.checkNotNull(view, "itemView");
        ((ImageView) view.findViewById(ViewIds.icon)).setVisibility(8);
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }
}
