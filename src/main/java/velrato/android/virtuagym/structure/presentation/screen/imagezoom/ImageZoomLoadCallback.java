package velrato.android.virtuagym.structure.presentation.screen.imagezoom;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;
import velrato.android.virtuagym.pro.ryu.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/** Shows the loaded image on the zoom screen, zoomable, and hides the progress spinner. */
public class ImageZoomLoadCallback implements Target {

    public final ImageZoomActivity activity;

    public ImageZoomLoadCallback(ImageZoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        ImageView image = activity.findViewById(R.id.image);
        image.setImageBitmap(bitmap);
        activity.attacher = new PhotoViewAttacher(image);
        activity.findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        activity.findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
