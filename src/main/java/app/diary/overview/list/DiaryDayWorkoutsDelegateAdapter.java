package app.diary.overview.list;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import velrato.android.virtuagym.pro.ryu.R;

import app.diary.items.DiaryDayWorkoutsItem;
import app.common.adapter.ItemDelegate;
import velrato.android.common.structure.presentation.adapter.ListItem;
import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import kotlin.text.StringsKt;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/* Adapter for the diary entry that shows a day's workouts in a card with a background picture. */
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u0010\u0010\r\u001a\u00020\n2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006¨\u0006\u0011"}, d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/diary/overview/view/list/DiaryDayWorkoutsDelegateAdapter;", "Ldigifit/android/common/structure/presentation/adapter/ViewTypeDelegateAdapter;", "listener", "Ldigifit/android/virtuagym/structure/presentation/screen/diary/overview/view/list/DiaryAdapter$Listener;", "(Ldigifit/android/virtuagym/structure/presentation/screen/diary/overview/view/list/DiaryAdapter$Listener;)V", "getListener", "()Ldigifit/android/virtuagym/structure/presentation/screen/diary/overview/view/list/DiaryAdapter$Listener;", "onBindViewHolder", "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "item", "Ldigifit/android/common/structure/presentation/adapter/ListItem;", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "ViewHolder", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class DiaryDayWorkoutsDelegateAdapter implements ItemDelegate {
    public final DiaryAdapter.Listener listener;

    public DiaryDayWorkoutsDelegateAdapter(DiaryAdapter.Listener listener) {
        if (listener == null) {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
        this.listener = listener;
    }

    public final class ViewHolder extends DiaryBaseViewHolder {
        public DiaryDayWorkoutsItem item;
        public ImageLoader imageLoader;

        public ViewHolder(View view) {
            super(view);
            imageLoader = ((AppComponentImpl) DependencyFactory.fromView(view)).createRequestHelper();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        View view = ViewUtils.inflate(viewGroup, R.layout.view_holder_diary_with_bg_picture, false, 2);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        DiaryDayWorkoutsItem diaryDayWorkoutsItem = (DiaryDayWorkoutsItem) listItem;
        holder.item = diaryDayWorkoutsItem;
        CardView card = (CardView) holder.itemView.findViewById(ViewIds.card);
        holder.setUpCard(card, diaryDayWorkoutsItem.cardStyle);

        // Without an image URL the fallback picture is shown directly
        if (diaryDayWorkoutsItem.getImageUrl().length() == 0) {
            Drawable drawable = AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.workout_fallback_image);
            ((RoundedImageView) holder.itemView.findViewById(ViewIds.background_picture)).setImageDrawable(drawable);
        } else {
            ImageRequest request = holder.imageLoader.loadThumbnail(diaryDayWorkoutsItem.getImageUrl(), ThumbnailSize.IMAGE_1280_720).placeholder(R.drawable.workout_fallback_image);
            request.into((RoundedImageView) holder.itemView.findViewById(ViewIds.background_picture));
        }

        TextView textView = (TextView) holder.itemView.findViewById(ViewIds.title);
        textView.setText(diaryDayWorkoutsItem.getTitle());

        // "Day x/y | " prefix only for items spanning more than one day
        String charSequence;
        if (diaryDayWorkoutsItem.dayCount > 1) {
            StringBuilder sb = new StringBuilder();
            String string = holder.itemView.getResources().getString(R.string.day);
            Intrinsics.checkNotNull(string, "itemView.resources.getString(R.string.day)");
            sb.append(StringsKt.capitalize(string));
            sb.append(' ');
            sb.append(diaryDayWorkoutsItem.getDay());
            sb.append('/');
            sb.append(diaryDayWorkoutsItem.dayCount);
            sb.append(" | ");
            charSequence = sb.toString();
        } else {
            charSequence = "";
        }

        CharSequence description = diaryDayWorkoutsItem.description;
        if (description == null || description.length() == 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(charSequence);
            Resources resources = holder.itemView.getResources();
            int count = diaryDayWorkoutsItem.getActivityCount();
            Object[] objArr = new Object[1];
            objArr[0] = diaryDayWorkoutsItem.getActivityCount();
            sb2.append(resources.getQuantityString(R.plurals.number_activities, count, objArr));
            charSequence = sb2.toString();
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(charSequence);
            sb3.append(diaryDayWorkoutsItem.description);
            charSequence = sb3.toString();
        }
        TextView textView2 = (TextView) holder.itemView.findViewById(ViewIds.subtitle);
        textView2.setText(charSequence);

        Drawable icon = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_workout);
        ((ImageView) holder.itemView.findViewById(ViewIds.icon)).setImageDrawable(icon);

        CardView cardView = (CardView) holder.itemView.findViewById(ViewIds.card);
        ViewUtils.setOnClick(cardView, new DiaryDayWorkoutsCardClickListener(holder));
        holder.bind(diaryDayWorkoutsItem);
    }
}
