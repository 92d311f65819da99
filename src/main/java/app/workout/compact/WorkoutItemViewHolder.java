/*
 * Binds one plan item into a compact workout card: the constructor pulls an image loader from the
 * view's dependency component, and bind fills the thumbnail, pro badge, title and subtitle, then
 * wires the card click. bind stores the item in a field first, because later steps and the click
 * listener read it from there. The subtitle joins one amount text, chosen by reps, then sets, then
 * duration, with the difficulty title.
 */
package app.workout.compact;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.units.Duration;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;
import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import velrato.android.virtuagym.pro.ryu.R;
import app.plan.items.PlanItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.navigation.bus.Navigator;
import app.resources.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class WorkoutItemViewHolder extends RecyclerView.ViewHolder {

    public Navigator workoutBus;
    /**
     * Last item passed to bind; null until the first bind, and WorkoutItemClickListener reads it
     * at click time.
     */
    public PlanItem item;
    public ImageLoader imageLoader;

    public WorkoutItemViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        // Each construction calls createViewComponent and createImageLoader anew for this holder's
        // view.
        AppComponentImpl appComponent = (AppComponentImpl) DependencyFactory.createViewComponent(view);
        imageLoader = appComponent.createImageLoader();
        workoutBus = new Navigator();
    }

    public final void bind(PlanItem item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        // Stored before anything else so that this.item.hidden and the later re-reads below see
        // the new item.
        this.item = item;
        ImageLoader imageLoader = this.imageLoader;

        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // Requests the 1280x720 thumbnail keyed by item.tag, with the workout fallback drawable
        // set as placeholder.
        ImageRequest request = imageLoader.loadThumbnail(item.tag, ThumbnailSize.IMAGE_1280_720).placeholder(R.drawable.workout_fallback_image);
        View imageView = itemView;
        Intrinsics.checkNotNull(imageView, "itemView");
        request.into((RoundedImageView)imageView.findViewById(ViewIds.workout_image));
        // Both branches run on every bind because holders are recycled: hiding the icon for a
        // non-hidden item clears a badge left from an earlier item.
        if (this.item.hidden) {
            imageView = itemView;
            Intrinsics.checkNotNull(imageView, "itemView");
            ImageView proIcon = (ImageView)imageView.findViewById(ViewIds.pro_icon);
            Intrinsics.checkNotNull(proIcon, "itemView.pro_icon");
            ViewUtils.show(proIcon);
        } else {
            imageView = itemView;
            Intrinsics.checkNotNull(imageView, "itemView");
            ImageView proIcon = (ImageView)imageView.findViewById(ViewIds.pro_icon);
            Intrinsics.checkNotNull(proIcon, "itemView.pro_icon");
            ViewUtils.hide(proIcon);
        }
        imageView = itemView;
        Intrinsics.checkNotNull(imageView, "itemView");
        TextView workoutName = (TextView)imageView.findViewById(ViewIds.workout_name);
        Intrinsics.checkNotNull(workoutName, "itemView.workout_name");
        workoutName.setText(item.getName());
        imageView = itemView;
        Intrinsics.checkNotNull(imageView, "itemView");
        Resources resources = imageView.getResources();
        item = this.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        // The difficulty title is resolved first so it can be appended after whichever amount text
        // is chosen below.
        String difficulty = resources.getString(item.difficulty.getTitleResId());
        Intrinsics.checkNotNull(difficulty, "itemView.resources.getSt…em.difficulty.titleResId)");
        imageView = itemView;
        Intrinsics.checkNotNull(imageView, "itemView");
        TextView workoutSubtitle = (TextView)imageView.findViewById(ViewIds.workout_subtitle);
        Intrinsics.checkNotNull(workoutSubtitle, "itemView.workout_subtitle");
        StringBuilder subtitleBuilder = new StringBuilder();
        int i;
        String amountText;
        // Reps take precedence over sets: reps 3 with sets 5 gives the weeks plural with 3; reps 1
        // with sets 4 gives the day plural with 4; reps 1 and sets 1 fall through to duration
        // minutes.
        if (item.getReps() > 1) {
            item = this.item;
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            i = item.getReps();
            int j = i;
            imageView = itemView;
            Intrinsics.checkNotNull(imageView, "itemView");
            // The count is passed twice: once to pick the plural form, once as the format
            // argument.
            amountText = imageView.getResources().getQuantityString(R.plurals.workoutdetails_repeat_weeks, i, j);
            Intrinsics.checkNotNull(amountText, "itemView.resources.getQu…ntOfWeeks, amountOfWeeks)");
        } else {
            item = this.item;
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            if (item.getSets() > 1) {
                item = this.item;
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                i = item.getSets();
                int j = i;
                imageView = itemView;
                Intrinsics.checkNotNull(imageView, "itemView");
                amountText = imageView.getResources().getQuantityString(R.plurals.day, i, j);
                Intrinsics.checkNotNull(amountText, "itemView.resources.getQu…ountOfDays, amountOfDays)");
            } else {
                item = this.item;
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                // Last case uses the item length in minutes, rounded by Duration.roundMinutes with
                // the arguments 15 and 5.
                i = (new Duration(item.lengthMillis, TimeUnit.SECONDS)).roundMinutes(15, 5);
                imageView = itemView;
                Intrinsics.checkNotNull(imageView, "itemView");
                Resources resourcesInAfterBlock = imageView.getResources();
                int j = i;
                amountText = resourcesInAfterBlock.getQuantityString(R.plurals.duration_minutes_short, i, j);
                Intrinsics.checkNotNull(amountText, "itemView.resources.getQu…_short, minutes, minutes)");
            }
        }

        // The result has the form amount text, a spaced pipe separator, then the difficulty title.
        workoutSubtitle.setText(subtitleBuilder.append(amountText).append(" | ").append(difficulty).toString());
        // A fresh listener is attached on each bind; it holds this holder, not the item, so a
        // click reports whatever item was bound last.
        imageView = itemView;
        Intrinsics.checkNotNull(imageView, "itemView");
        ((CardView)imageView.findViewById(ViewIds.card)).setOnClickListener(new WorkoutItemClickListener(this));
    }
}
