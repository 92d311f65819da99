/*
 * Receives the icon bitmap for one service row from Picasso. On success it shows the bitmap in the
 * row's icon view over a black background, and on failure it hides the icon. Nothing is done while
 * the load is pending.
 */
package app.priderel.services;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ServiceImageTarget implements Target {

    public final ServiceViewHolder holder;

    public ServiceImageTarget(ServiceViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        holder.icon.setImageBitmap(bitmap);
        holder.icon.setBackgroundResource(android.R.color.black);
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
        holder.icon.setVisibility(View.GONE);
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {

    }
}
