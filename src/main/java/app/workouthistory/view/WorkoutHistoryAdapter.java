/*
 * Binds plan-progress items to the rows of a RecyclerView list, one inflated layout per row,
 * filled from each item's description, dates, thumbnail and activity counts. On each bind the
 * item's dates are compared with today to pick the expired, future or current wording. Expired
 * rows are dimmed, a completion percentage is computed, and the remove button is hooked to the
 * shared listener. The listener and items fields are set from outside. Binding needs the listener
 * and the holder's image loader and resource retriever to be non-null, otherwise a Kotlin
 * exception is thrown.
 */
package app.workouthistory.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.workout.filter.progress.BribeRioProgress;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.fitness.units.Timestamp;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;
import app.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed into each holder on bind; the remove button's click handler later reads it from
     * there.
     */
    public WorkoutHistoryViewHolder.Listener listener;
    /**
     * Starts empty, so the adapter shows zero rows until a list is assigned; the adapter itself
     * never changes the list's contents.
     */
    public List<? extends BribeRioProgress> items = new ArrayList();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored because every row uses the same item layout; a null parent throws
        // instead of inflating.
        if (viewGroup != null) {
            return new WorkoutHistoryViewHolder(ViewUtils.inflate(viewGroup, R.layout.view_holder_workout_history_item, false, 2));
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkoutHistoryViewHolder holder = (WorkoutHistoryViewHolder) viewHolder;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        BribeRioProgress bribeRioProgress = this.items.get(position);
        WorkoutHistoryViewHolder.Listener listener = this.listener;
        // The adapter's listener must be set before any bind; a null listener ends in a
        // NullPointerException.
        if (listener != null) {
            if (bribeRioProgress != null) {
                TextView textView = (TextView) holder.itemView.findViewById(R.id.title);
                Intrinsics.checkNotNull(textView, "itemView.title");
                // The item's description, not its title, fills the title text; the title is used
                // further down as the thumbnail source.
                textView.setText(bribeRioProgress.getDescription());
                TextView textView2 = (TextView) holder.itemView.findViewById(R.id.duration);
                Intrinsics.checkNotNull(textView2, "itemView.duration");
                Timestamp timestamp = bribeRioProgress.startDate;
                Intrinsics.checkNotNull(timestamp, "workoutHistoryItem.startDate");
                // Both dates are formatted by the holder and later substituted, start first, into
                // the duration format string.
                String startText = holder.formatDate(timestamp);
                Timestamp timestamp2 = bribeRioProgress.endDate;
                Intrinsics.checkNotNull(timestamp2, "workoutHistoryItem.endDate");
                String endText = holder.formatDate(timestamp2);
                Timestamp now = Timestamp.now();
                Intrinsics.checkNotNull(now, "Timestamp.now()");
                Timestamp endOfDay = now.endOfDay();
                Timestamp timestamp3 = bribeRioProgress.startDate;
                Intrinsics.checkNotNull(timestamp3, "workoutHistoryItem.startDate");
                // isBefore is true when the workout's start day begins after today ends, that is,
                // it starts tomorrow or later.
                boolean isBefore = endOfDay.isBefore(timestamp3.startOfDay());
                Timestamp now2 = Timestamp.now();
                Intrinsics.checkNotNull(now2, "Timestamp.now()");
                Timestamp startOfDay = now2.startOfDay();
                Timestamp timestamp4 = bribeRioProgress.endDate;
                Intrinsics.checkNotNull(timestamp4, "workoutHistoryItem.endDate");
                // isAfter is true when today began after the workout's end day finished, that is,
                // it ended yesterday or earlier; a range that includes today leaves both flags
                // false.
                boolean isAfter = startOfDay.isAfter(timestamp4.endOfDay());
                View view = holder.itemView;
                Intrinsics.checkNotNull(view, "itemView");
                // Expired is checked before future, so if both flags were true the expired wording
                // would win; otherwise the plain start and end wording is used.
                String durationFormat = view.getResources().getString(isAfter ? R.string.current_workout_start_end_expired : isBefore ? R.string.current_workout_start_end_future : R.string.current_workout_start_end);
                Intrinsics.checkNotNull(durationFormat, "itemView.resources.getString(resId)");
                Object[] objArr = {startText, endText};
                String format = String.format(durationFormat, Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkNotNull(format, "java.lang.String.format(format, *args)");
                textView2.setText(format);
                String title = bribeRioProgress.getTitle();
                // A non-empty title is passed to the image loader as the source at
                // ThumbnailSize.IMAGE_1280_720 and center-cropped; a null or empty title shows the
                // fallback workout drawable instead.
                if (!TextUtils.isEmpty(title)) {
                    ImageLoader imageLoader = holder.imageLoader;
                    if (imageLoader != null) {
                        ImageRequest loadThumbnail = imageLoader.loadThumbnail(title, ThumbnailSize.IMAGE_1280_720);
                        loadThumbnail.centerCrop();
                        View view2 = holder.itemView;
                        Intrinsics.checkNotNull(view2, "itemView");
                        loadThumbnail.into((ImageView) view2.findViewById(R.id.image));
                    } else {
                        // The holder's image loader must be injected before binding; otherwise
                        // this throws naming imageLoader.
                        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                        throw null;
                    }
                } else {
                    View view3 = holder.itemView;
                    Intrinsics.checkNotNull(view3, "itemView");
                    ((ImageView) view3.findViewById(R.id.image)).setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.workout_fallback_image));
                }
                Timestamp now3 = Timestamp.now();
                Intrinsics.checkNotNull(now3, "Timestamp.now()");
                Timestamp startOfDay2 = now3.startOfDay();
                Timestamp timestamp5 = bribeRioProgress.endDate;
                Intrinsics.checkNotNull(timestamp5, "item.endDate");
                // Expired is recomputed from a fresh Timestamp.now(). Expired rows get the
                // holder's colour filter and 80% opacity, and other rows get the filter cleared
                // and full opacity. Both branches are needed because recycled holders keep the
                // previous row's settings.
                boolean isAfter2 = startOfDay2.isAfter(timestamp5.endOfDay());
                View view4 = holder.itemView;
                Intrinsics.checkNotNull(view4, "itemView");
                ImageView imageView = (ImageView) view4.findViewById(R.id.image);
                Intrinsics.checkNotNull(imageView, "itemView.image");
                imageView.setColorFilter(isAfter2 ? holder.expiredColorFilter : null);
                View view5 = holder.itemView;
                Intrinsics.checkNotNull(view5, "itemView");
                view5.setAlpha(isAfter2 ? 0.8f : 1.0f);
                double totalActivities = bribeRioProgress.getTotalActivities();
                // doneActivities is divided by a double total, so the division is floating point:
                // 3 done of 4 gives 0.75 * 100 = 75.0, rounded to 75. That value drives both the
                // progress bar and the percentage text. 0 done of 0 gives NaN, which Math.round
                // turns into 0.
                int round = (int) Math.round(bribeRioProgress.doneActivities / totalActivities * 100.0f);
                View view6 = holder.itemView;
                Intrinsics.checkNotNull(view6, "itemView");
                ProgressBar progressBar = (ProgressBar) view6.findViewById(R.id.progress);
                Intrinsics.checkNotNull(progressBar, "itemView.progress");
                progressBar.setProgress(round);
                View view7 = holder.itemView;
                Intrinsics.checkNotNull(view7, "itemView");
                TextView textView3 = (TextView) view7.findViewById(R.id.done_percentage);
                Intrinsics.checkNotNull(textView3, "itemView.done_percentage");
                ResourceRetriever resourceRetriever = holder.resourceRetriever;
                if (resourceRetriever != null) {
                    // The retriever is cast to ResourceRetrieverImpl, so any other
                    // ResourceRetriever implementation fails here with a ClassCastException.
                    String percentageFormat = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.percentage);
                    Intrinsics.checkNotNull(percentageFormat, "resourceRetriever.getString(R.string.percentage)");
                    Object[] objArr2 = {Integer.valueOf(round)};
                    String format2 = String.format(percentageFormat, Arrays.copyOf(objArr2, objArr2.length));
                    Intrinsics.checkNotNull(format2, "java.lang.String.format(format, *args)");
                    textView3.setText(format2);
                    View view8 = holder.itemView;
                    Intrinsics.checkNotNull(view8, "itemView");
                    TextView textView4 = (TextView) view8.findViewById(R.id.done_exercises);
                    Intrinsics.checkNotNull(textView4, "itemView.done_exercises");
                    int doneActivities = bribeRioProgress.doneActivities;
                    ResourceRetriever resourceRetriever2 = holder.resourceRetriever;
                    if (resourceRetriever2 != null) {
                        // Only the done count, not the total, is substituted into the
                        // exercises-done text.
                        String exercisesFormat = ((ResourceRetrieverImpl) resourceRetriever2).getString(R.string.current_workout_exercises_done);
                        Intrinsics.checkNotNull(exercisesFormat, "resourceRetriever.getStr…t_workout_exercises_done)");
                        Object[] objArr3 = {Integer.valueOf(doneActivities)};
                        String format3 = String.format(exercisesFormat, Arrays.copyOf(objArr3, objArr3.length));
                        Intrinsics.checkNotNull(format3, "java.lang.String.format(format, *args)");
                        textView4.setText(format3);
                        // The listener is stored on the holder before the click handler is
                        // installed, because the handler reads it from the holder at click time.
                        holder.listener = listener;
                        if (holder.listener != null) {
                            View view9 = holder.itemView;
                            Intrinsics.checkNotNull(view9, "itemView");
                            ((ImageView) view9.findViewById(R.id.remove_button)).setOnClickListener(new RemoveButtonClickListener(holder, bribeRioProgress));
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                    throw null;
                }
                // Both string lookups need the holder's resourceRetriever; a missing one throws
                // naming resourceRetriever.
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                throw null;
            } else {
                // A null item at this position throws a null-parameter exception naming item.
                Intrinsics.checkNotNullParameter(null, "item");
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
