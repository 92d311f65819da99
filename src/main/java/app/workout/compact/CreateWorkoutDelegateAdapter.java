package app.workout.compact;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.color.ColorProvider;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter;
import velrato.android.common.structure.presentation.widget.image.BrandAwareImageView;
import velrato.android.common.structure.presentation.widget.text.BrandAwareTextView;
import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.navigation.bus.Navigator;
import app.resources.ids.ViewIds;

import k1.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\u0000(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\r"},
        d2 = {"Ldigifit/android/virtuagym/structure/presentation/adapter/workoutcompact/CreateWorkoutDelegateAdapter;", "Ldigifit/android/common/structure/presentation/adapter/ViewTypeDelegateAdapter;", "()V", "onBindViewHolder", "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "item", "Ldigifit/android/common/structure/presentation/adapter/ListItem;", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "CompactWorkoutActionViewHolder", "app-fitness_cmaRelease"},
        k = 1,
        mv = {1, 1, 15}
)
public final class CreateWorkoutDelegateAdapter implements ViewTypeDelegateAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        View view = ViewUtils.inflate(parent, R.layout.view_holder_action_workout_item, false, 2);

        final float width = parent.getMeasuredWidth() * 0.725F;
        view.getLayoutParams().width = (int)width;
        return new CompactWorkoutActionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        final CompactWorkoutActionViewHolder viewHolder = (CompactWorkoutActionViewHolder)holder;

        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNull(itemView, "itemView");
        ((BrandAwareImageView) itemView.findViewById(ViewIds.card_icon)).setImageResource(R.drawable.ic_add_black_24dp);
        itemView = viewHolder.itemView;
        Intrinsics.checkNotNull(itemView, "itemView");
        TextView cardText = (BrandAwareTextView)itemView.findViewById(ViewIds.card_text);
        Intrinsics.checkNotNull(cardText, "itemView.card_text");
        itemView = viewHolder.itemView;
        Intrinsics.checkNotNull(itemView, "itemView");
        cardText.setText(itemView.getResources().getString(R.string.create_workout));

        final GradientDrawable gradientDrawable = new GradientDrawable();
        final int strokeWidth = (int)viewHolder.itemView.getResources().getDimension(R.dimen.empty_state_stroke_width);
        final ColorProvider color = viewHolder.accentColor;
        if (color == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accentColor");
            throw null;
        } else {
            final int colorValue = color.getColor();
            final float dashWidth = viewHolder.itemView.getResources().getDimension(R.dimen.empty_state_dash_width);
            itemView = viewHolder.itemView;
            Intrinsics.checkNotNull(itemView, "itemView");
            final float gap = itemView.getResources().getDimension(R.dimen.empty_state_dash_gap);
            gradientDrawable.setStroke(strokeWidth, colorValue, dashWidth, gap);
            itemView = viewHolder.itemView;
            Intrinsics.checkNotNull(itemView, "itemView");
            final float radius = itemView.getResources().getDimension(R.dimen.items_corner_radius);
            gradientDrawable.setCornerRadius(radius);
            itemView = viewHolder.itemView;
            Intrinsics.checkNotNull(itemView, "itemView");
            View strokeView = itemView.findViewById(ViewIds.stroke_view);
            Intrinsics.checkNotNull(strokeView, "itemView.stroke_view");
            strokeView.setBackground(gradientDrawable);
            itemView = viewHolder.itemView;
            Intrinsics.checkNotNull(itemView, "itemView");
            ((CardView)itemView.findViewById(ViewIds.card)).setOnClickListener(new CreateWorkoutClickListener(viewHolder));
        }
    }

    public final class CompactWorkoutActionViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public Navigator workoutBus;
        public Colored accentColor;

        public CompactWorkoutActionViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            }
            this.view = view;
            AppComponentImpl appComponent = (AppComponentImpl) DependencyFactory.createViewComponent(this.view);
            workoutBus = new Navigator();
            Colored colored = appComponent.applicationComponent.accentColor();
            dagger.internal.Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
            accentColor = colored;
        }
    }
}
