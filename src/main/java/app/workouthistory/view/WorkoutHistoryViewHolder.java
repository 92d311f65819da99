package app.workouthistory.view;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fitness.units.Timestamp;
import app.image.loader.ImageLoader;
import app.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;
import app.server.ServerUrls;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** One workout history row; the adapter binds it and gives it the screen's listener. */
public final class WorkoutHistoryViewHolder extends RecyclerView.ViewHolder {

    /** Events of a history row, handled by the screen's presenter. */
    public interface Listener {
    }

    public Listener listener;
    public ResourceRetriever resourceRetriever;
    public ImageLoader imageLoader;
    /** Greys out the thumbnail of an expired plan. */
    public ColorFilter expiredColorFilter;

    public WorkoutHistoryViewHolder(View itemView) {
        super(itemView);
        resourceRetriever = new ResourceRetrieverImpl(itemView.getContext());
        imageLoader = new ImageLoader(itemView.getContext());
        imageLoader.cacheStore = new ServerUrls();
        imageLoader.cacheStore.resources = new ResourceRetrieverImpl(itemView.getContext());
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0f);
        expiredColorFilter = new ColorMatrixColorFilter(grey);
    }

    /** Day then short month name, for example "9 Mar". */
    public String formatDate(Timestamp timestamp) {
        return new SimpleDateFormat("d MMM", Locale.getDefault()).format(timestamp.toDate());
    }
}
